/*
 * Keeps items in its own private list. resetData and addData fill it by copying, and getData hands
 * out the list itself. Subclasses inflate the row binding and fill a row in bindViewHolder. This
 * class wraps the binding in a ViewHolder and routes both bind overloads into the payload one. On
 * each bind it also attaches a click listener that reports the bound item and the holder's current
 * position.
 */
package com.lanronex.kdgtools.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanronex.kdgtools.adapter.ViewHolder;
import com.lanronex.kdgtools.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ViewBinding 列表适配器的基类：持有数据，点击条目回调 OnItemClickListener
 */
public abstract class BaseNormalAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<ViewHolder<VB>> {
    private final ArrayList<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;
    /**
     * 创建第一个条目时取得，子类用它填充条目里的子布局
     */
    protected LayoutInflater layoutInflater;

    public abstract VB getViewBinding(LayoutInflater layoutInflater, ViewGroup parent);

    public abstract void bindViewHolder(ViewHolder<VB> viewHolder, T item, int position, List<Object> payloads);

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set again on every holder creation from the parent's context.
        layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder<>(getViewBinding(layoutInflater, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VB> holder, int position) {
        // Forwards an empty payload list, so subclasses always get a non-null list and have one
        // bind path.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VB> holder, int position, @NonNull List<Object> payloads) {
        T item = data.get(position);
        bindViewHolder(holder, item, position, payloads);
        // Set on each bind, which replaces the listener of a recycled row, so a tap reports the
        // item bound to that row.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClicked(v, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ArrayList<T> getData() {
        return data;
    }

    // DownloadListActivity 传入的 Aria 下载记录在第一次下载前为 null
    public void resetData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items and redraws the whole list. Unlike resetData, the list
     * passed must not be null.
     */
    public void addData(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * position must lie between 0 and size - 1. Later items move up by one.
     */
    public void deleteItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void updateItem(int position, T item) {
        data.set(position, item);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }
}
