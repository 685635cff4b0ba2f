/*
 * Connects a code-list row holder to its code text view and delete image, and releases them again.
 * ButterKnife.bind in the holder's constructor creates this object; the lookup fails with the
 * quoted field name if a view is missing.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.widget.CircleImageView;
import com.lanronex.kdgtools.R;

public class PdScanActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private PdScanActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target;

  public PdScanActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(
      PdScanActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    target.itemCodeTv = Utils.findRequiredViewAsType(source, R.id.item_code_tv, "field 'itemCodeTv'", TextView.class);
    target.itemDeleteImg = Utils.findRequiredViewAsType(source, R.id.item_delete_img, "field 'itemDeleteImg'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    PdScanActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCodeTv = null;
    target.itemDeleteImg = null;
  }
}
