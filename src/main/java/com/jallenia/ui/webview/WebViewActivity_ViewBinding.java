/*
 * Connects a WebViewActivity to its layout. The header title and web view are looked up by id and
 * stored into the activity, and the back button gets a debounced listener that calls onViewClick.
 * unbind clears all of this and may run only once.
 */
package com.jallenia.ui.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallenia.R;

/**
 * Binds WebViewActivity's views by id and routes back-button clicks to onViewClick. unbind
 * releases them.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Holds the back button so that unbind can remove its listener.
   */
  private View view2131165236;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The decor view is the search root when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws, and the message names the field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'titleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClick'");
    view2131165236 = view;
    // Debouncing drops a click that comes right after another, so one tap cannot run onViewClick
    // twice.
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
    WebViewActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.webView = null;

    // Removing the listener drops its reference to the activity.
    view2131165236.setOnClickListener(null);
    view2131165236 = null;
  }
}
