package com.jallenia.ui.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.arellomobile.mvp.MvpDelegate;

import java.util.List;

/**
 * Adapter over a fixed list. The parent delegate and tag are for the holders, which the subclass
 * makes.
 */
public abstract class BaseMvpRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected LayoutInflater inflater;

    private List<T> items;

    public BaseMvpRecyclerViewAdapter(Context context, MvpDelegate parentDelegate, String tag, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    protected T getObject(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
