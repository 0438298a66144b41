/*
 * Fills the seven view fields of a PageAdapter.ViewHolder from one inflated item_page row and
 * clears them again in unbind. ButterKnife.bind in the holder's constructor reaches this
 * constructor, so the fields are set as soon as the holder exists. No click listeners are attached
 * here; PageAdapter sets them itself in bind and configureReadMoreButton.
 */
package com.jallenia.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jallenia.R;

public class PageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PageAdapter.ViewHolder target;

  @UiThread
  public PageAdapter$ViewHolder_ViewBinding(PageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view has another type; the quoted
    // label names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'titleView'", TextView.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingView'", SimpleRatingBar.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", TextView.class);
    // descriptionLayout is looked up without a type cast because the field is a plain View.
    target.descriptionLayout = Utils.findRequiredView(source, R.id.description_layout, "field 'descriptionLayout'");
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.readMoreView = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMoreView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageAdapter.ViewHolder target = this.target;
    // unbind works once; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.ratingView = null;
    target.actionButton = null;
    target.descriptionLayout = null;
    target.descriptionView = null;
    target.readMoreView = null;
  }
}
