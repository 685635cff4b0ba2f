/*
 * Connects a stock row's view holder to the views inside one inflated row and later releases them.
 * The constructor finds each view by id inside the given source view and stores it in the holder.
 * unbind then clears the same fields, so it must come after the constructor and may run only once.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class ShopStockInfoActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShopStockInfoActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target;

  public ShopStockInfoActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(ShopStockInfoActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the row layout or the view has another
    // type, the lookup fails at once instead of leaving the field null.
    target.itemNo = Utils.findRequiredViewAsType(source, R.id.item_no, "field 'itemNo'", TextView.class);
    target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.sale_num_tv, "field 'saleNumTv'", TextView.class);
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_imge, "field 'shopImage'", ImageView.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.sale_price, "field 'price'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.tvCate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tvCate'", TextView.class);
    target.mColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.color_recycler_view, "field 'mColorRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopStockInfoActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNo = null;
    target.saleNumTv = null;
    target.shopImage = null;
    target.rankTv = null;
    target.price = null;
    target.date_tv = null;
    target.tvCate = null;
    target.mColorRecyclerView = null;
  }
}
