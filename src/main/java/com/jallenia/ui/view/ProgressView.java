/*
 * Progress bar with show and hide helpers that switch its visibility.
 */
package com.jallenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * A spinning indicator shown while a request runs.
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        setVisibility(View.GONE);
    }
}
