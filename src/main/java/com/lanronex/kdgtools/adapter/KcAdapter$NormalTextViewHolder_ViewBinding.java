/*
 * Connects a KcAdapter.NormalTextViewHolder to its inflated row. The constructor looks up the
 * color name, sale count and size container views by id and stores them in the holder's fields,
 * and unbind clears those fields again.
 */
package com.lanronex.kdgtools.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class KcAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private KcAdapter.NormalTextViewHolder target;

  public KcAdapter$NormalTextViewHolder_ViewBinding(KcAdapter.NormalTextViewHolder target,
      View source) {
    this.target = target;

    target.colorNameTv = Utils.findRequiredViewAsType(source, R.id.color_name_tv, "field 'colorNameTv'", TextView.class);
    target.colorSaleNumTv = Utils.findRequiredViewAsType(source, R.id.color_sale_num_tv, "field 'colorSaleNumTv'", TextView.class);
    target.sizeNumLl = Utils.findRequiredViewAsType(source, R.id.size_num_ll, "field 'sizeNumLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KcAdapter.NormalTextViewHolder target = this.target;
    // Unbinding works only once. Target is nulled just below, so a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorNameTv = null;
    target.colorSaleNumTv = null;
    target.sizeNumLl = null;
  }
}
