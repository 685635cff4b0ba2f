/*
 * Lists stock per shop and color. Each row shows the shop, the color and one count cell for each
 * size in a fixed numeric range. The range comes from mSizeSegment in the form "start#end".
 * onBindViewHolder builds a size-to-count map from the row's size list and creates one cell per
 * integer in the range, leaving a cell blank where the map has no entry. Rows alternate between
 * two layouts and two text colors by position parity.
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
import com.lanronex.kdgtools.model.ShopItemStockModel;
import com.lanronex.kdgtools.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KcDetailAdapter extends RecyclerView.Adapter<KcDetailAdapter.NormalTextViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    List<ShopItemStockModel.DataBean.ListBean> TList;
    private LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
    /**
     * Must hold two integers joined by "#", start first. Any other form makes parseInt or the [1]
     * index throw while a row is bound.
     */
    String mSizeSegment;

    public KcDetailAdapter(Context context, List<ShopItemStockModel.DataBean.ListBean> TList, String sizeSegment) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.TList = TList;
        mSizeSegment = sizeSegment;
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions get type 1 and odd positions type 2, so position 0 uses the first layout.
        // onCreateViewHolder picks the layout from this value.
        if (position % 2 == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.shop_kc_size_num_linearlayout, parent, false));
        } else {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.shop_kc_back_size_num_linearlayout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, int position) {
        ShopItemStockModel.DataBean.ListBean listBean = TList.get(position);
        holder.itemShop.setText(listBean.getShop());
        holder.colorNameTv.setText(listBean.getColor());
        // 添加size和个数
        List<ShopItemStockModel.DataBean.ListBean.SizeListBean> sizeList = listBean.getSizeList();
        Map<String, String> sizeMap = new HashMap<>();
        for (ShopItemStockModel.DataBean.ListBean.SizeListBean sizeListBean : sizeList) {
            // Keys are size strings. If a size appears twice, the later entry's count replaces the
            // earlier one.
            sizeMap.put(sizeListBean.getSize(), sizeListBean.getNum());
        }

        // With "35#38" this gives start 35 and end 38, producing cells for 35, 36, 37 and 38. The
        // range is inclusive, and if start exceeds end no cells are built.
        int sizeEnd = Integer.parseInt(mSizeSegment.split("#")[1]);
        int sizeStart = Integer.parseInt(mSizeSegment.split("#")[0]);
        // Clears the cells left from the holder's previous row before new ones are added.
        holder.sizeNumLl.removeAllViews();
        for (int i = sizeStart; i <= sizeEnd; i++) {
            TextView textview = new TextView(mContext);
            textview.setLayoutParams(lp);
            textview.setTextSize(20);
            textview.setGravity(Gravity.CENTER);
            // Uses the same parity test as getItemViewType, so red text goes with the type-1
            // layout and white with the type-2 layout.
            if (position % 2 == 0) {
                textview.setTextColor(mContext.getResources().getColor(R.color.glory_text_color_red));
            } else {
                textview.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            // The lookup uses the plain decimal form of i, so a size stored as "36" matches i = 36
            // but "036" never does. Unmatched cells stay empty.
            if (sizeMap.containsKey(i+"")) {
                textview.setText(StringUtil.subString(sizeMap.get(i+"")));
            }
            TextView lineTextView = new TextView(mContext);
            // The separator after the last size, where i equals sizeEnd, is still added but left
            // empty.
            if (i != sizeEnd) {
                lineTextView.setText("|");
            }
            lineTextView.setTextSize(24);
            holder.sizeNumLl.addView(textview);
            holder.sizeNumLl.addView(lineTextView);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return TList == null ? 0 : TList.size();
    }

    public class NormalTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.color_name_tv)
        TextView colorNameTv;
        @BindView(R.id.size_num_ll)
        LinearLayout sizeNumLl;
        @BindView(R.id.tv_item_shop)
        TextView itemShop;


        NormalTextViewHolder(View view) {
            super(view);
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
