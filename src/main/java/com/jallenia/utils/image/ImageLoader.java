/*
 * Loads remote images into views through Picasso, labelling each request with a tag so callers can
 * pause, resume or cancel a group together.
 */
package com.jallenia.utils.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

public class ImageLoader {

    @Inject
    public ImageLoader(Context context) {

    }

    public void loadWithoutAnimation(
            Context context,
            ImageView imageView, String url, String tag) {
        // A null or empty url skips the request, so the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(url)) {
            RequestCreator request = getPicasso(context)
                    .load(url)
                    .tag(tag);
            request.into(imageView);
        }
    }

    public void resumeTag(Context context, String tag) {
        getPicasso(context).resumeTag(tag);
    }

    public void pauseTag(Context context, String tag) {
        getPicasso(context).pauseTag(tag);
    }

    public void cancelTag(Context context, String tag) {
        getPicasso(context).cancelTag(tag);
    }

    /**
     * Picasso.with returns one shared instance, so tag calls reach requests made with any context.
     */
    private Picasso getPicasso(Context context) {
        return Picasso.with(context);
    }
}
