/*
 * Connects ConnectActivity's annotated fields and handler methods to views in its layout. The
 * constructor looks up each required view by id, stores it into the activity's field, and attaches
 * listeners that call emailEditorAction or onViewClick. It also keeps its own reference to each
 * view that received a listener. unbind reverses all of this by clearing the fields and detaching
 * the listeners, and it can run only once.
 */
package com.jallenia.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallenia.R;
import com.jallenia.ui.view.ProgressView;

public class ConnectActivity_ViewBinding implements Unbinder {
  private ConnectActivity target;

  private View emailEditView;

  private View fbButtonView;

  private View googleButtonView;

  private View skipButtonView;

  private View connectButtonView;

  @UiThread
  public ConnectActivity_ViewBinding(ConnectActivity target) {
    // The one-argument form searches the window's decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectActivity_ViewBinding(final ConnectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.email, "field 'emailView' and method 'emailEditorAction'");
    target.emailView = Utils.castView(view, R.id.email, "field 'emailView'", EditText.class);
    emailEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded; the TextView and the KeyEvent are dropped.
        return target.emailEditorAction(p1);
      }
    });
    target.fullNameView = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullNameView'", EditText.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.connect_with_fb_button, "field 'fbButton' and method 'onViewClick'");
    target.fbButton = view;
    fbButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClick, which
    // applies its own clickController check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_with_google_button, "field 'googleButton' and method 'onViewClick'");
    target.googleButton = view;
    googleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.separatorView = Utils.findRequiredView(source, R.id.separator, "field 'separatorView'");
    target.emailLayout = Utils.findRequiredView(source, R.id.email_layout, "field 'emailLayout'");
    // The skip and connect buttons have no field in the activity, so this binding's reference is
    // the only one kept for them.
    view = Utils.findRequiredView(source, R.id.skip_button, "method 'onViewClick'");
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_button, "method 'onViewClick'");
    connectButtonView = view;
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
    ConnectActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailView = null;
    target.fullNameView = null;
    target.progressView = null;
    target.messageView = null;
    target.fbButton = null;
    target.googleButton = null;
    target.separatorView = null;
    target.emailLayout = null;

    ((TextView) emailEditView).setOnEditorActionListener(null);
    emailEditView = null;
    fbButtonView.setOnClickListener(null);
    fbButtonView = null;
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    connectButtonView.setOnClickListener(null);
    connectButtonView = null;
  }
}
