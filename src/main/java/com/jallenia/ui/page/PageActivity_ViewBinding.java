/*
 * Assigns PageActivity's annotated view fields from views looked up by id and routes back-button
 * clicks to onViewClick. unbind reverses all of it and may run only once.
 */
package com.jallenia.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallenia.R;
import com.jallenia.ui.view.StripView;

public class PageActivity_ViewBinding implements Unbinder {
  private PageActivity target;

  private View view2131165236;

  @UiThread
  public PageActivity_ViewBinding(PageActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageActivity_ViewBinding(final PageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has another type, and the quoted
    // label names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stripView = Utils.findRequiredViewAsType(source, R.id.stripView, "field 'stripView'", StripView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClick'");
    // The back button view is kept so unbind can detach its listener later.
    view2131165236 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after the
    // previous one, ahead of the activity's own clickController check.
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
    PageActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.stripView = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view2131165236.setOnClickListener(null);
    view2131165236 = null;
  }
}
