/*
 * Binds the activity_main2 layout's views to typed final fields, so callers reach nine child views
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by ID, stops at the first one absent and throws with that ID's resource
 * name. Only when all nine are found does it build the instance, so every public field is non-null
 * once an instance exists.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.RoundTextView;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkPhLl;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout shopHd;

  @NonNull
  public final RelativeLayout shopInfoRl;

  @NonNull
  public final RelativeLayout shopLocal;

  @NonNull
  public final RoundTextView shopName;

  @NonNull
  public final RelativeLayout shopPdRl;

  @NonNull
  public final RelativeLayout shopStockInfoLl;

  @NonNull
  public final RelativeLayout shopTh;

  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout checkPhLl,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout shopHd,
      @NonNull RelativeLayout shopInfoRl, @NonNull RelativeLayout shopLocal,
      @NonNull RoundTextView shopName, @NonNull RelativeLayout shopPdRl,
      @NonNull RelativeLayout shopStockInfoLl, @NonNull RelativeLayout shopTh) {
    this.rootView = rootView;
    this.checkPhLl = checkPhLl;
    this.rlPrice = rlPrice;
    this.shopHd = shopHd;
    this.shopInfoRl = shopInfoRl;
    this.shopLocal = shopLocal;
    this.shopName = shopName;
    this.shopPdRl = shopPdRl;
    this.shopStockInfoLl = shopStockInfoLl;
    this.shopTh = shopTh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from the
    // parent while leaving the attach to addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // still names the view that was not found. Lookups run in alphabetical order of ID name. If
    // shop_local is absent, the four earlier views were found and the message names shop_local.
    missingId: {
      id = R.id.check_ph_ll;
      RelativeLayout checkPhLl = ViewBindings.findChildViewById(rootView, id);
      if (checkPhLl == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.shop_hd;
      RelativeLayout shopHd = ViewBindings.findChildViewById(rootView, id);
      if (shopHd == null) {
        break missingId;
      }

      id = R.id.shop_info_rl;
      RelativeLayout shopInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoRl == null) {
        break missingId;
      }

      id = R.id.shop_local;
      RelativeLayout shopLocal = ViewBindings.findChildViewById(rootView, id);
      if (shopLocal == null) {
        break missingId;
      }

      id = R.id.shop_name;
      RoundTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_pd_rl;
      RelativeLayout shopPdRl = ViewBindings.findChildViewById(rootView, id);
      if (shopPdRl == null) {
        break missingId;
      }

      id = R.id.shop_stock_info_ll;
      RelativeLayout shopStockInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (shopStockInfoLl == null) {
        break missingId;
      }

      id = R.id.shop_th;
      RelativeLayout shopTh = ViewBindings.findChildViewById(rootView, id);
      if (shopTh == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMain2Binding((LinearLayout) rootView, checkPhLl, rlPrice, shopHd,
          shopInfoRl, shopLocal, shopName, shopPdRl, shopStockInfoLl, shopTh);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
