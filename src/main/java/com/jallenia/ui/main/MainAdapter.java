/*
 * Lists AdapterItems for the main screen, using the logo layout for a LogoItem and the menu layout
 * for anything else. Each bind hands the item, the image loader with its tag and the click
 * listener to the holder. The holder loads the icon, fills the title for menu rows, and sets a
 * click handler that calls the listener's logo or menu method.
 */
package com.jallenia.ui.main;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpDelegate;
import com.jallenia.R;
import com.jallenia.model.AdapterItem;
import com.jallenia.model.LogoItem;
import com.jallenia.model.MenuItem;
import com.jallenia.ui.base.BaseHolder;
import com.jallenia.ui.base.BaseMvpRecyclerViewAdapter;
import com.jallenia.utils.image.ImageLoader;

import java.util.List;

/**
 * Shows the logo row and the menu rows. Taps go to the OnItemClickListener given at construction.
 */
class MainAdapter extends BaseMvpRecyclerViewAdapter<AdapterItem, MainAdapter.ViewHolder> {

    /**
     * View types: a LogoItem maps to 0 and every other item to 1, and onCreateViewHolder picks the
     * layout from this value.
     */
    private static final int TYPE_LOGO = 0;
    private static final int TYPE_MENU = 1;

    private ImageLoader imageLoader;
    private MvpDelegate mvpDelegate;
    private String imageLoaderTag;
    private OnItemClickListener onItemClickListener;

    MainAdapter(Context context, MvpDelegate mvpDelegate, String imageLoaderTag, List<AdapterItem> items, ImageLoader imageLoader,
                OnItemClickListener itemClick) {
        super(context, mvpDelegate, imageLoaderTag, items);
        this.mvpDelegate = mvpDelegate;
        this.imageLoader = imageLoader;
        this.imageLoaderTag = imageLoaderTag;
        this.onItemClickListener = itemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a logo counts as a menu row, and bind later casts it to MenuItem.
        // Another AdapterItem type would throw ClassCastException there.
        return getObject(position) instanceof LogoItem ? TYPE_LOGO : TYPE_MENU;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_LOGO ? R.layout.item_logo : R.layout.item_menu;
        View view = inflater.inflate(layout, parent, false);
        // Both layouts share one holder class, so a field whose view a layout lacks stays null.
        return new ViewHolder(view, mvpDelegate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getObject(position), imageLoader, imageLoaderTag, onItemClickListener);
    }

    interface OnItemClickListener {

        void onLogoClick(LogoItem item);

        void onMenuItemClick(MenuItem item);
    }

    class ViewHolder extends BaseHolder {

        @BindView(R.id.image)
        ImageView imageView;
        @Nullable
        @BindView(R.id.title)
        TextView titleView;

        private ViewHolder(View itemView, MvpDelegate mvpDelegate) {
            super(itemView, mvpDelegate);
            // Binds the fields after the base holder is set up. The title lookup is optional, so
            // titleView may be null.
            ButterKnife.bind(this, itemView);
        }

        private void bind(AdapterItem item, ImageLoader imageLoader, String imageLoaderTag, OnItemClickListener listener) {
            if (item instanceof LogoItem) {
                LogoItem logoItem = (LogoItem) item;
                showImage(logoItem.getIconURL(), imageLoader, imageLoaderTag);
                // The click handler is replaced on each bind, so a recycled holder calls back with
                // its current item.
                itemView.setOnClickListener(v -> listener.onLogoClick(logoItem));
            } else {
                MenuItem menuItem = (MenuItem) item;
                // titleView is touched only on this branch. A menu layout without a title view
                // would throw NullPointerException here.
                titleView.setText(menuItem.getTitle());
                showImage(menuItem.getIconURL(), imageLoader, imageLoaderTag);
                itemView.setOnClickListener(v -> listener.onMenuItemClick(menuItem));
            }
        }

        private void showImage(String url, ImageLoader imageLoader, String imageLoaderTag) {
            // Icons load without an animation, and the tag given at construction is passed along.
            imageLoader.loadWithoutAnimation(imageView.getContext(), imageView, url, imageLoaderTag);
        }
    }
}
