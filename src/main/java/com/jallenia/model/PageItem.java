/*
 * Holds one page entry, built either from raw values or from an AppDataResponse.PageItem plus a
 * caller-chosen page type. Neither constructor checks pageType against the four type constants.
 */
package com.jallenia.model;

import com.jallenia.data.rest.response.AppDataResponse;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Parceler pairs this class with PageItem$$Parcelable, which writes and reads its fields directly.
 */
@Parcel
public class PageItem {

    public final static String VIDEO_TYPE = "video";
    public final static String BROWSER_TYPE = "browser";
    public final static String CLIPBOARD_LOCAL_TYPE = "clipboard";
    public final static String WEBVIEW_TYPE = "webview";

    /**
     * Package-private access is required because PageItem$$Parcelable reads these fields. A new
     * field must be added to both its write and read in matching order.
     */
    String title;
    String description;
    String bannerURL;
    String bannerImageURL;
    String bannerCFAImageUrl;
    String cfaText;
    float rating;
    String pageType;

    /**
     * PageItem$$Parcelable.read calls this constructor, and its parameter order matches that read
     * order.
     */
    @ParcelConstructor PageItem(String title, String description, String bannerURL, String bannerImageURL, String bannerCFAImageUrl, String cfaText, float rating, String pageType) {
        this.title = title;
        this.description = description;
        this.bannerURL = bannerURL;
        this.bannerImageURL = bannerImageURL;
        this.bannerCFAImageUrl = bannerCFAImageUrl;
        this.cfaText = cfaText;
        this.rating = rating;
        this.pageType = pageType;
    }


    /**
     * Copies each value from the response item and tags it with pageType. A null item throws a
     * NullPointerException on the first getter.
     */
    PageItem(AppDataResponse.PageItem item, String pageType) {
        this.title = item.getTitle();
        this.description = item.getDescription();
        this.bannerURL = item.getBannerURL();
        this.bannerImageURL = item.getBannerImageURL();
        this.bannerCFAImageUrl = item.getBannerCFAImageUrl();
        this.cfaText = item.getCfaText();
        this.rating = item.getRating();
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBannerURL() {
        return bannerURL;
    }

    public String getBannerImageURL() {
        return bannerImageURL;
    }

    public String getBannerCFAImageUrl() {
        return bannerCFAImageUrl;
    }

    public String getCfaText() {
        return cfaText;
    }

    public String getPageType() {
        return pageType;
    }

    public float getRating() {
        return rating;
    }
}
