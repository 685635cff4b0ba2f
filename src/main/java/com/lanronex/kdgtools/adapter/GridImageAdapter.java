/*
 * Binds the picked media list to a grid with one cell per item, plus a trailing add cell while the
 * list is under selectMax. The position equal to list.size() is the add cell: binding it shows the
 * add icon and routes taps to openPicture. Every other position loads its media path through
 * GlideEngine and routes taps to onItemClick. The delete cross removes from the list directly and
 * redraws the whole grid, so a caller holding getData() sees the removal at once.
 */
package com.lanronex.kdgtools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.databinding.GvFilterImageBinding;
import com.lanronex.kdgtools.pictureselector.engine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片网格：未到上限时最后一格是“添加”，点它选图；点图片预览；点角上的叉删除
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.Holder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    /**
     * 与界面共用同一个列表，界面恢复数据时直接写进来
     */
    private final ArrayList<LocalMedia> list;
    /**
     * Defaults to 9. setSelectMax does not call notify, so the grid shows a new cap only after the
     * next refresh.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, List<LocalMedia> result) {
        mInflater = LayoutInflater.from(context);
        // A caller's ArrayList is kept as is, so both sides share one list. Any other List is
        // copied, and later changes to the caller's original are not seen here.
        list = result instanceof ArrayList ? (ArrayList<LocalMedia>) result : new ArrayList<>(result);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Ignores positions outside the list. Unlike the delete cross it does not notify, so the
     * caller must refresh the grid after it.
     */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9 and 4 picks there are 5 cells, 4 images plus the add cell.
        // With 9 picks there are 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The count includes a cell at list.size() only while the list is under selectMax, so
        // TYPE_ADD is returned only then.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(GvFilterImageBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GvFilterImageBinding binding = holder.binding;
        if (getItemViewType(position) == TYPE_ADD) {
            binding.fiv.setImageResource(R.drawable.ic_add_image);
            binding.ivDel.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture();
                }
            });
            return;
        }
        binding.ivDel.setVisibility(View.VISIBLE);
        binding.ivDel.setOnClickListener(v -> {
            // Reads the holder's position at tap time, not the bound one, because earlier removals
            // shift rows. The checks skip a tap on a row that is no longer in the adapter.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyDataSetChanged();
            }
        });
        LocalMedia media = list.get(position);
        GlideEngine.createGlideEngine().loadGridImage(holder.itemView.getContext(), media.getAvailablePath(), binding.fiv);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // Passes the holder's current adapter position, read when the image is tapped.
                mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 点了一张已选图片
         */
        void onItemClick(View v, int position);

        /**
         * 点了“添加”
         */
        void openPicture();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        Holder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
