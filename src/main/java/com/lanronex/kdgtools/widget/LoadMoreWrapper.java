/*
 * Wraps another RecyclerView adapter and adds one footer row after its items. The footer shows a
 * loading layout while the state is LOADING and collapses otherwise. Positions before the footer
 * are passed unchanged to the wrapped adapter for view type, creation and binding. Callers switch
 * the footer with setLoadStateNotify, which redraws the whole list.
 */
package com.lanronex.kdgtools.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.kdgtools.databinding.LayoutLoadingBinding;
import com.lanronex.kdgtools.databinding.LayoutLoadingFooterBinding;

/**
 * 给列表加一个底部加载状态：1 正在加载，2 加载完成
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int LOADING = 1;
    public static final int LOADING_COMPLETE = 2;
    /**
     * -1 marks the footer. The wrapped adapter must not use -1 as a view type, or its rows would
     * be created and bound as footers.
     */
    private static final int TYPE_FOOTER = -1;

    /**
     * This wrapper does not observe the wrapped adapter, so data changes there must be followed by
     * a notify call on the wrapper.
     */
    private final RecyclerView.Adapter adapter;
    /**
     * The state starts as complete, so the footer is hidden until LOADING is set.
     */
    private int loadState = LOADING_COMPLETE;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at the index equal to the inner count. For example, 5 items give
        // positions 0–4 from the inner adapter and position 5 as the footer.
        return position == adapter.getItemCount() ? TYPE_FOOTER : adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        LayoutLoadingFooterBinding footer = LayoutLoadingFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the footer
        // binding's root.
        return new RecyclerView.ViewHolder(footer.getRoot()) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            adapter.onBindViewHolder(holder, position);
            return;
        }
        // The cast requires the footer layout's root to be a ViewGroup. Its children are cleared
        // on every bind, so a rebound footer never keeps an old loading view.
        ViewGroup footer = (ViewGroup) holder.itemView;
        footer.removeAllViews();
        if (loadState == LOADING) {
            LayoutLoadingBinding.inflate(LayoutInflater.from(footer.getContext()), footer, true);
        }
        // In LOADING_COMPLETE, or any other value, the footer is GONE but still counted, which
        // keeps the item count one above the inner adapter's.
        footer.setVisibility(loadState == LOADING ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + 1;
    }

    public void setLoadStateNotify(int loadState) {
        this.loadState = loadState;
        // notifyDataSetChanged rebinds every row, not only the footer.
        notifyDataSetChanged();
    }
}
