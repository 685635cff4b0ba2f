/*
 * Copies the two views of one scanned-code row into the row holder, looking each up by resource id
 * in the row view, and clears them again on unbind. ButterKnife.bind on the holder runs this
 * constructor.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.widget.CircleImageView;
import com.lanronex.kdgtools.R;

public class ScanGanCaptureActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private ScanGanCaptureActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target;

  public ScanGanCaptureActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(ScanGanCaptureActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the row
    // layout or its view has another type.
    target.itemCodeTv = Utils.findRequiredViewAsType(source, R.id.item_code_tv, "field 'itemCodeTv'", TextView.class);
    target.itemDeleteImg = Utils.findRequiredViewAsType(source, R.id.item_delete_img, "field 'itemDeleteImg'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ScanGanCaptureActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCodeTv = null;
    target.itemDeleteImg = null;
  }
}
