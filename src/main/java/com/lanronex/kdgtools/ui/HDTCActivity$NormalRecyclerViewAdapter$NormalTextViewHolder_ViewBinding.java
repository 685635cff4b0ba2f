/*
 * Binds the code text and delete image of a scanned-code row holder to views in its row layout,
 * and releases them. The constructor sets both fields by id. unbind nulls them and the stored
 * target, and throws if it is called again.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.widget.CircleImageView;
import com.lanronex.kdgtools.R;

public class HDTCActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private HDTCActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target;

  public HDTCActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(HDTCActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    target.itemCodeTv = Utils.findRequiredViewAsType(source, R.id.item_code_tv, "field 'itemCodeTv'", TextView.class);
    // The delete view is requested as a CircleImageView, so a view of another type under this id
    // makes the lookup fail.
    target.itemDeleteImg = Utils.findRequiredViewAsType(source, R.id.item_delete_img, "field 'itemDeleteImg'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    HDTCActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCodeTv = null;
    target.itemDeleteImg = null;
  }
}
