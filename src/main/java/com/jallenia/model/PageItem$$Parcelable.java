/*
 * Lets a PageItem travel through an Android Parcel by wrapping it. write and read share Parceler's
 * IdentityCollection, so an item seen twice in one parcel is written in full once and then
 * referenced by an integer identity. Fields go out as six strings, a float, then pageType, and are
 * read back in that same order, so the two methods must change together.
 */
package com.jallenia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PageItem$$Parcelable
    implements Parcelable, ParcelWrapper<PageItem>
{

    private PageItem pageItem;

    public static final Parcelable.Creator<PageItem$$Parcelable> CREATOR = (new Creator<PageItem$$Parcelable>() {


        public PageItem$$Parcelable createFromParcel(Parcel parcel) {
            // Every top-level unparcel starts a fresh IdentityCollection, so identities are shared
            // only among references within one parcel.
            return new PageItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PageItem$$Parcelable[] newArray(int size) {
            return new PageItem$$Parcelable[size] ;
        }

    });

    public PageItem$$Parcelable(PageItem item) {
        pageItem = item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pageItem, parcel, flags, new IdentityCollection());
    }

    /**
     * A general description of the contents of this Parcelable.
     * @return A bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Writes the given item to the parcel, or only its identity if it was already written.
     */
    public static void write(PageItem item, Parcel parcel, int flags, IdentityCollection identities) {
        int identity = identities .getKey(item);
        // getKey gives -1 for an item not yet written. Writing one PageItem twice produces its
        // identity and eight fields, then just the identity again.
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            // The new identity is written before the fields so read can register the instance
            // under it.
            identity = identities .put(item);
            parcel .writeInt(identity);
            parcel .writeString(item.title);
            parcel .writeString(item.description);
            parcel .writeString(item.bannerURL);
            parcel .writeString(item.bannerImageURL);
            parcel .writeString(item.bannerCFAImageUrl);
            parcel .writeString(item.cfaText);
            parcel .writeFloat(item.rating);
            parcel .writeString(item.pageType);
        }
    }

    /**
     * Returns the wrapped item.
     */
    public PageItem getParcel() {
        return pageItem;
    }

    /**
     * Reads an item from the parcel, reusing an already read instance with the same identity.
     */
    public static PageItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A key that is still reserved with no instance stored means this item is being read
            // higher in the call stack, which is a reference loop. It cannot be resolved because
            // the PageItem only exists once all fields are read.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((PageItem) identityMap .get(identity));
            }
        } else {
            // Reserving first makes a nested reference to this identity, met during reading, hit
            // the loop check above.
            int key = identityMap .reserve();
            java.lang.String title = parcel .readString();
            java.lang.String description = parcel .readString();
            java.lang.String bannerURL = parcel .readString();
            java.lang.String bannerImageURL = parcel .readString();
            java.lang.String bannerCFAImageUrl = parcel .readString();
            java.lang.String cfaText = parcel .readString();
            float rating = parcel .readFloat();
            java.lang.String pageType = parcel .readString();
            PageItem item = new PageItem(title, description, bannerURL, bannerImageURL, bannerCFAImageUrl, cfaText, rating, pageType);
            // Storing under both keys fills the reservation and lets later references in the
            // parcel reuse this instance.
            identityMap .put(key, item);
            identityMap .put(identity, item);
            return item;
        }
    }

}
