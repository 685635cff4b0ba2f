/*
 * Connects a scanned-code row's view to the holder's fields: the constructor finds the code text
 * view and the round delete image by id in the row view, and unbind later sets both back to null.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.widget.CircleImageView;
import com.lanronex.kdgtools.R;

public class ShopThActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private ShopThActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target;

  public ShopThActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(ShopThActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target,
      View source) {
    this.target = target;

    target.itemCodeTv = Utils.findRequiredViewAsType(source, R.id.item_code_tv, "field 'itemCodeTv'", TextView.class);
    target.itemDeleteImg = Utils.findRequiredViewAsType(source, R.id.item_delete_img, "field 'itemDeleteImg'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ShopThActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check, so calling
    // it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCodeTv = null;
    target.itemDeleteImg = null;
  }
}
