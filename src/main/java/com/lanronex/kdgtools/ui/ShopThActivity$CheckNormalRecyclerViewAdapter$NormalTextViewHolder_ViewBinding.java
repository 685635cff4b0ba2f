/*
 * Connects the three text views of a check-result row to the holder's fields by looking them up by
 * id in the row view, and later clears them. The constructor fills itemCode, numberTv and state;
 * unbind nulls them so the holder stops referencing the row's views.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class ShopThActivity$CheckNormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private ShopThActivity.CheckNormalRecyclerViewAdapter.NormalTextViewHolder target;

  public ShopThActivity$CheckNormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(ShopThActivity.CheckNormalRecyclerViewAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    target.itemCode = Utils.findRequiredViewAsType(source, R.id.result_item_code_tv, "field 'itemCode'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.result_item_number_tv, "field 'numberTv'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.result_item_state_tv, "field 'state'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopThActivity.CheckNormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    // Unbinding is one-shot: target is nulled on the first call, so a second call finds null and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCode = null;
    target.numberTv = null;
    target.state = null;
  }
}
