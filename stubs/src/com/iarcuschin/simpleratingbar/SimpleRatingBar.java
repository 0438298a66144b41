// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar), which no registry serves: the
// platform's RatingBar under that name, for the layouts that show a page item's rating.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SimpleRatingBar extends RatingBar {

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
