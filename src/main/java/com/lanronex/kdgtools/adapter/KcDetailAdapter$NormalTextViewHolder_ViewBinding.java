/*
 * Connects a KcDetailAdapter.NormalTextViewHolder to its row layout. The constructor finds the
 * color name, shop name and size container views by id and stores them in the holder. unbind nulls
 * those three fields again, so the holder must not be used after unbinding.
 */
package com.lanronex.kdgtools.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class KcDetailAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private KcDetailAdapter.NormalTextViewHolder target;

  public KcDetailAdapter$NormalTextViewHolder_ViewBinding(KcDetailAdapter.NormalTextViewHolder target,
      View source) {
    this.target = target;

    target.colorNameTv = Utils.findRequiredViewAsType(source, R.id.color_name_tv, "field 'colorNameTv'", TextView.class);
    target.itemShop = Utils.findRequiredViewAsType(source, R.id.tv_item_shop, "field 'itemShop'", TextView.class);
    target.sizeNumLl = Utils.findRequiredViewAsType(source, R.id.size_num_ll, "field 'sizeNumLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KcDetailAdapter.NormalTextViewHolder target = this.target;
    // Target is cleared below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorNameTv = null;
    target.itemShop = null;
    target.sizeNumLl = null;
  }
}
