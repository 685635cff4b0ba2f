/*
 * Binds the three text views of a check-result row holder to views in its row layout, and releases
 * them again. The constructor fills the holder's itemCode, numberTv and state fields by id. unbind
 * sets them back to null and forgets the holder, so it can run only once.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class HDTCActivity$CheckNormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private HDTCActivity.CheckNormalRecyclerViewAdapter.NormalTextViewHolder target;

  public HDTCActivity$CheckNormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(HDTCActivity.CheckNormalRecyclerViewAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    target.itemCode = Utils.findRequiredViewAsType(source, R.id.result_item_code_tv, "field 'itemCode'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.result_item_number_tv, "field 'numberTv'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.result_item_state_tv, "field 'state'", TextView.class);
  }

  @Override
  public void unbind() {
    HDTCActivity.CheckNormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCode = null;
    target.numberTv = null;
    target.state = null;
  }
}
