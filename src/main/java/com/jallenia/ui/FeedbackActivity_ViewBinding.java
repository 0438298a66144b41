/*
 * Connects FeedbackActivity's layout to its fields and its click handler. The constructor looks up
 * the three required views and casts them to their field types, then attaches debouncing click
 * listeners to the back and send buttons, both of which call onViewClick. The two button views are
 * kept in fields so unbind can later detach their listeners; unbind also nulls the activity's view
 * fields and may run only once.
 */
package com.jallenia.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallenia.R;
import com.jallenia.ui.view.ProgressView;
import com.jallenia.ui.view.StripView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view2131165236;

  private View view2131165365;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The one-argument form searches the whole window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or holds another view
    // type; the string names the field in that error.
    target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedbackView'", EditText.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressView.class);
    target.stripView = Utils.findRequiredViewAsType(source, R.id.stripView, "field 'stripView'", StripView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClick'");
    view2131165236 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a handled one, on top of
    // the clickController check inside onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button, "method 'onViewClick'");
    view2131165365 = view;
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
    FeedbackActivity target = this.target;
    // A second unbind fails fast here instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above catches every later call.
    this.target = null;

    target.feedbackView = null;
    target.progressView = null;
    target.stripView = null;

    // Removing the listeners releases the activity reference held by the anonymous listener
    // classes.
    view2131165236.setOnClickListener(null);
    view2131165236 = null;
    view2131165365.setOnClickListener(null);
    view2131165365 = null;
  }
}
