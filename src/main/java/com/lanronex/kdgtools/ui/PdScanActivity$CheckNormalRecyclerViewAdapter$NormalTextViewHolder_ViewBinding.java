/*
 * Connects a check-result row holder to its three text views and later releases them.
 * ButterKnife.bind in the holder's constructor creates this object. The constructor looks up each
 * view by id in the row and stores it in the holder. unbind nulls the same fields.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class PdScanActivity$CheckNormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private PdScanActivity.CheckNormalRecyclerViewAdapter.NormalTextViewHolder target;

  public PdScanActivity$CheckNormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(
      PdScanActivity.CheckNormalRecyclerViewAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    target.itemCode = Utils.findRequiredViewAsType(source, R.id.result_item_code_tv, "field 'itemCode'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.result_item_number_tv, "field 'numberTv'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.result_item_state_tv, "field 'state'", TextView.class);
  }

  @Override
  public void unbind() {
    PdScanActivity.CheckNormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCode = null;
    target.numberTv = null;
    target.state = null;
  }
}
