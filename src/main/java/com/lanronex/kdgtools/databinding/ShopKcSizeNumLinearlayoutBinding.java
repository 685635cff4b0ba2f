/*
 * Binds the shop_kc_size_num_linearlayout layout. It has the same three child ids and types as
 * ShopKcBackSizeNumLinearlayoutBinding but uses its own layout resource: a LinearLayout root, two
 * AutoScaleTextViews and an inner LinearLayout. bind resolves color_name_tv, size_num_ll and
 * tv_item_shop in order and returns a binding only when every one is present. inflate only
 * produces the root for bind.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.AutoScaleTextView;

public final class ShopKcSizeNumLinearlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoScaleTextView colorNameTv;

  @NonNull
  public final LinearLayout sizeNumLl;

  @NonNull
  public final AutoScaleTextView tvItemShop;

  private ShopKcSizeNumLinearlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoScaleTextView colorNameTv, @NonNull LinearLayout sizeNumLl,
      @NonNull AutoScaleTextView tvItemShop) {
    this.rootView = rootView;
    this.colorNameTv = colorNameTv;
    this.sizeNumLl = sizeNumLl;
    this.tvItemShop = tvItemShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopKcSizeNumLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopKcSizeNumLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the layout root. The parent, if
    // given, only provides layout params, and attaching it afterwards needs the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.shop_kc_size_num_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopKcSizeNumLinearlayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.color_name_tv;
      AutoScaleTextView colorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (colorNameTv == null) {
        break missingId;
      }

      id = R.id.size_num_ll;
      LinearLayout sizeNumLl = ViewBindings.findChildViewById(rootView, id);
      if (sizeNumLl == null) {
        break missingId;
      }

      // Reached only when the first two lookups succeeded. If tv_item_shop is missing, id keeps
      // R.id.tv_item_shop and the thrown message names it.
      id = R.id.tv_item_shop;
      AutoScaleTextView tvItemShop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShop == null) {
        break missingId;
      }

      return new ShopKcSizeNumLinearlayoutBinding((LinearLayout) rootView, colorNameTv, sizeNumLl,
          tvItemShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
