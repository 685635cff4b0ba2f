/*
 * Shows one RecyclerView row per color entry of a shop's stock: the color name, its total, and a
 * strip of size labels. The constructor keeps the color list and the size label list as given.
 * onCreateViewHolder inflates a row and the holder binds its views. onBindViewHolder then fills
 * them and rebuilds the strip from sizeLengthList on every bind, so each row shows the same labels
 * in the same order.
 */
package com.lanronex.kdgtools.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.model.ShopStockInforModel;

import java.util.List;

public class KcAdapter extends RecyclerView.Adapter<KcAdapter.NormalTextViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    List<ShopStockInforModel.DataBean.ColorListBean> TList;
    List<String> sizeLengthList;
    /**
     * One params object is shared by every size label. Width 0 with weight 1 makes the labels
     * split the strip's free width evenly, so four labels get a quarter each.
     */
    private LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

    public KcAdapter(Context context, List<ShopStockInforModel.DataBean.ColorListBean> TList, List<String> sizeLengthList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.TList = TList;
        this.sizeLengthList = sizeLengthList;
    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.kc_size_num_linearlayout, parent, false));
    }

    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, int position) {
        ShopStockInforModel.DataBean.ColorListBean shopStockInforModel = TList.get(position);
        holder.colorNameTv.setText(shopStockInforModel.getColor());
        // Wrapped in String.valueOf so setText always receives a CharSequence built from the
        // total.
        holder.colorSaleNumTv.setText(String.valueOf(shopStockInforModel.getTotal()));
        // A recycled holder still holds the previous row's labels. Clearing first keeps them from
        // piling up on each rebind.
        holder.sizeNumLl.removeAllViews();
        // 添加size和个数
        for (int i = 0; i < sizeLengthList.size(); i++) {
            String sizeLength = sizeLengthList.get(i);
            TextView textview = new TextView(mContext);
            textview.setLayoutParams(lp);
            textview.setTextSize(20);
            textview.setGravity(Gravity.CENTER);
            textview.setTextColor(mContext.getResources().getColor(R.color.glory_text_color_red));
            textview.setText(sizeLength);
            TextView lineTextView = new TextView(mContext);
            // Every label is followed by a separator view, but only separators before the last
            // label show "|". With sizes S, M and L the strip reads S | M | L plus an empty
            // trailing view.
            if (i != sizeLengthList.size() - 1) {
                lineTextView.setText("|");
            }
            lineTextView.setTextSize(24);
            holder.sizeNumLl.addView(textview);
            holder.sizeNumLl.addView(lineTextView);
        }

    }

    @Override
    public int getItemCount() {
        // A null color list counts as zero rows instead of throwing.
        return TList == null ? 0 : TList.size();
    }

    public class NormalTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.color_name_tv)
        TextView colorNameTv;
        @BindView(R.id.color_sale_num_tv)
        TextView colorSaleNumTv;
        @BindView(R.id.size_num_ll)
        LinearLayout sizeNumLl;


        NormalTextViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from the row view; this must run before
            // onBindViewHolder touches them.
            ButterKnife.bind(this, view);
            //侦听点击
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
