/*
 * Fills a MainAdapter holder's image and title fields from its item view, and unbind clears both.
 * unbind may run only once.
 */
package com.jallenia.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallenia.R;

/**
 * Looks up the holder's views in its item view. The logo row has no title, so that one is
 * optional.
 */
public class MainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.ViewHolder target;

  @UiThread
  public MainAdapter$ViewHolder_ViewBinding(MainAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image is required in every row layout, and lookup throws if it is absent.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    // An absent title leaves the field null instead of failing.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
  }
}
