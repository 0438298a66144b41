/*
 * Connects a MainActivity to its layout. The constructor looks up the recycler and progress views
 * by id, stores them in the activity, and gives the feedback button a debounced listener that
 * calls onViewClick. unbind undoes all of this and may run only once.
 */
package com.jallenia.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallenia.R;
import com.jallenia.ui.view.ProgressView;

/**
 * Binds MainActivity's views by id and routes feedback-button clicks to onViewClick. unbind
 * releases them.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can detach the listener it set.
   */
  private View feedbackButtonView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // When no source view is given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws here, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.feedback_button, "method 'onViewClick'");
    feedbackButtonView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap runs
    // onViewClick once.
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
    MainActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressView = null;

    // Clearing the listener releases its reference to the activity.
    feedbackButtonView.setOnClickListener(null);
    feedbackButtonView = null;
  }
}
