/*
 * Recycler adapter that renders each PageItem as an item_page row with a title, description,
 * rating, action label and banner image. onCreateViewHolder inflates one row and wraps it in a
 * ViewHolder. onBindViewHolder passes that holder the item at the position, together with the
 * shared image loader, tag and click listener. A row tap goes to onPageItemClick. A read-more link
 * appears only when the description text is ellipsized after layout, and tapping the description
 * area then calls onReadMoreClick.
 */
package com.jallenia.ui.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpDelegate;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jallenia.R;
import com.jallenia.model.PageItem;
import com.jallenia.ui.base.BaseHolder;
import com.jallenia.ui.base.BaseMvpRecyclerViewAdapter;
import com.jallenia.utils.UiUtils;
import com.jallenia.utils.image.ImageLoader;

import java.util.List;

class PageAdapter extends BaseMvpRecyclerViewAdapter<PageItem, PageAdapter.ViewHolder> {

    private ImageLoader imageLoader;
    private MvpDelegate mvpDelegate;
    private String imageLoaderTag;
    /**
     * Used by bind for row taps and read directly by configureReadMoreButton for the read-more
     * tap.
     */
    private OnItemClickListener onItemClickListener;

    PageAdapter(Context context, MvpDelegate mvpDelegate, String imageLoaderTag, List<PageItem> items, ImageLoader imageLoader,
                OnItemClickListener itemClick) {
        super(context, mvpDelegate, imageLoaderTag, items);
        this.mvpDelegate = mvpDelegate;
        this.imageLoader = imageLoader;
        this.imageLoaderTag = imageLoaderTag;
        this.onItemClickListener = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_page, parent, false);
        return new ViewHolder(view, mvpDelegate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled, so bind resets the content and listeners for the new item on every
        // call.
        holder.bind(getObject(position), imageLoader, imageLoaderTag, onItemClickListener);
    }

    interface OnItemClickListener {

        void onPageItemClick(PageItem item);

        void onReadMoreClick(PageItem item);
    }

    /**
     * The class is non-static so the read-more handler can reach the adapter's onItemClickListener
     * field.
     */
    class ViewHolder extends BaseHolder {

        final static int LAYOUT_RES = R.layout.item_page;

        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.header_title)
        TextView titleView;
        @BindView(R.id.rating)
        SimpleRatingBar ratingView;
        @BindView(R.id.action_button)
        TextView actionButton;
        @BindView(R.id.description_layout)
        View descriptionLayout;
        @BindView(R.id.description)
        TextView descriptionView;
        @BindView(R.id.read_more)
        TextView readMoreView;

        private ViewHolder(View itemView, MvpDelegate mvpDelegate) {
            super(itemView, mvpDelegate);
            // ButterKnife.bind fills the @BindView fields from itemView; it must run before bind
            // touches any of them.
            ButterKnife.bind(this, itemView);
        }

        private void bind(PageItem pageItem, ImageLoader imageLoader, String imageLoaderTag, OnItemClickListener listener) {
            titleView.setText(pageItem.getTitle());
            descriptionView.setText(pageItem.getDescription());
            ratingView.setRating(pageItem.getRating());
            actionButton.setText(pageItem.getCfaText());
            configureReadMoreButton(pageItem);
            showImage(pageItem, imageLoader, imageLoaderTag);
            // The listener is replaced on each bind, so a recycled row never reports the item it
            // showed earlier.
            itemView.setOnClickListener(v -> {
                listener.onPageItemClick(pageItem);
            });
        }

        private void configureReadMoreButton(PageItem pageItem) {
            // Reset first because a recycled holder may still show the link and click handler left
            // by an earlier, ellipsized item.
            readMoreView.setVisibility(View.GONE);
            descriptionLayout.setOnClickListener(null);
            // Whether the text is ellipsized is known only after layout, so the check waits for a
            // global layout pass.
            descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            if (UiUtils.isTextEllipsized(descriptionView)) {
                                readMoreView.setVisibility(View.VISIBLE);
                                descriptionLayout.setOnClickListener(v -> onItemClickListener.onReadMoreClick(pageItem));
                            }
                            // The listener removes itself after the first pass whether or not the
                            // text was cut, so each bind checks only once.
                            descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } catch (NullPointerException | IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                });
        }

        private void showImage(PageItem pageItem, ImageLoader imageLoader, String imageLoaderTag) {
            // The image is loaded with the image view's own context and tagged with the hosting
            // activity's tag.
            imageLoader.loadWithoutAnimation(imageView.getContext(), imageView, pageItem.getBannerImageURL(), imageLoaderTag);
        }
    }
}
