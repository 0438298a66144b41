/*
 * Connects PageDetailsActivity's seven annotated view fields to views found by id in a source
 * view. It also routes back-button clicks to onViewClick through a debouncing listener. The
 * single-argument constructor uses the window's decor view as that source. unbind nulls every
 * field and detaches the back listener, and it may be called only once.
 */
package com.jallenia.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jallenia.R;
import com.jallenia.ui.view.StripView;

public class PageDetailsActivity_ViewBinding implements Unbinder {
  private PageDetailsActivity target;

  private View view2131165236;

  @UiThread
  public PageDetailsActivity_ViewBinding(PageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageDetailsActivity_ViewBinding(final PageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view type does not match; the quoted
    // label names the field in that message.
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitleView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingView'", SimpleRatingBar.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.stripView = Utils.findRequiredViewAsType(source, R.id.stripView, "field 'stripView'", StripView.class);
    // The back button has no field on the activity; it is found only to attach the click handler
    // and is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClick'");
    view2131165236 = view;
    // DebouncingOnClickListener ignores clicks that come before it re-enables itself after the
    // previous one; the activity's clickController check then applies on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageDetailsActivity target = this.target;
    // A second unbind throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleView = null;
    target.titleView = null;
    target.imageView = null;
    target.ratingView = null;
    target.actionButton = null;
    target.descriptionView = null;
    target.stripView = null;

    // Detaching drops the anonymous listener, which holds the final target reference to the
    // activity.
    view2131165236.setOnClickListener(null);
    view2131165236 = null;
  }
}
