/*
 * Binds the activity_main layout's views to typed final fields: a MapView, two RoundTextViews and
 * sixteen LinearLayout children, all under a LinearLayout root. The two inflate methods inflate
 * the layout and hand the root to bind, and bind can also be called on a root inflated elsewhere.
 * bind searches the root's subtree for each required ID in turn. The first absent ID ends the
 * search with an exception naming it, so an instance exists only when all nineteen children were
 * found. Several IDs here also appear in activity_main2, where they are bound as RelativeLayout;
 * each lookup searches only its own root, so the shared names do not clash.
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

import com.baidu.mapapi.map.MapView;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.RoundTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout checkPhLl;

  @NonNull
  public final LinearLayout llFare;

  @NonNull
  public final LinearLayout llItemStock;

  @NonNull
  public final LinearLayout llItemZt;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llReimburse;

  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final RoundTextView repaireCall;

  @NonNull
  public final LinearLayout rlPrice;

  @NonNull
  public final LinearLayout shopHd;

  @NonNull
  public final LinearLayout shopInfoRl;

  @NonNull
  public final LinearLayout shopLocal;

  @NonNull
  public final RoundTextView shopName;

  @NonNull
  public final LinearLayout shopPdRl;

  @NonNull
  public final LinearLayout shopPhIssue;

  @NonNull
  public final LinearLayout shopStockInfoLl;

  @NonNull
  public final LinearLayout shopTh;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull LinearLayout checkPhLl, @NonNull LinearLayout llFare,
      @NonNull LinearLayout llItemStock, @NonNull LinearLayout llItemZt,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llReimburse,
      @NonNull LinearLayout llRepair, @NonNull RoundTextView repaireCall,
      @NonNull LinearLayout rlPrice, @NonNull LinearLayout shopHd,
      @NonNull LinearLayout shopInfoRl, @NonNull LinearLayout shopLocal,
      @NonNull RoundTextView shopName, @NonNull LinearLayout shopPdRl,
      @NonNull LinearLayout shopPhIssue, @NonNull LinearLayout shopStockInfoLl,
      @NonNull LinearLayout shopTh) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.checkPhLl = checkPhLl;
    this.llFare = llFare;
    this.llItemStock = llItemStock;
    this.llItemZt = llItemZt;
    this.llOther = llOther;
    this.llReimburse = llReimburse;
    this.llRepair = llRepair;
    this.repaireCall = repaireCall;
    this.rlPrice = rlPrice;
    this.shopHd = shopHd;
    this.shopInfoRl = shopInfoRl;
    this.shopLocal = shopLocal;
    this.shopName = shopName;
    this.shopPdRl = shopPdRl;
    this.shopPhIssue = shopPhIssue;
    this.shopStockInfoLl = shopStockInfoLl;
    this.shopTh = shopTh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's XML layout parameters are not resolved against a
    // parent, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root, with
    // attachment left to addView. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
    // Because id is overwritten just before each search, it always holds the ID that failed.
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several views are absent, the one
      // reported is the alphabetically first. For example, if both ll_repair and shop_th are
      // missing, the message names ll_repair.
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.check_ph_ll;
      LinearLayout checkPhLl = ViewBindings.findChildViewById(rootView, id);
      if (checkPhLl == null) {
        break missingId;
      }

      id = R.id.ll_fare;
      LinearLayout llFare = ViewBindings.findChildViewById(rootView, id);
      if (llFare == null) {
        break missingId;
      }

      id = R.id.ll_item_stock;
      LinearLayout llItemStock = ViewBindings.findChildViewById(rootView, id);
      if (llItemStock == null) {
        break missingId;
      }

      id = R.id.ll_item_zt;
      LinearLayout llItemZt = ViewBindings.findChildViewById(rootView, id);
      if (llItemZt == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_reimburse;
      LinearLayout llReimburse = ViewBindings.findChildViewById(rootView, id);
      if (llReimburse == null) {
        break missingId;
      }

      id = R.id.ll_repair;
      LinearLayout llRepair = ViewBindings.findChildViewById(rootView, id);
      if (llRepair == null) {
        break missingId;
      }

      id = R.id.repaire_call;
      RoundTextView repaireCall = ViewBindings.findChildViewById(rootView, id);
      if (repaireCall == null) {
        break missingId;
      }

      id = R.id.rl_price;
      LinearLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.shop_hd;
      LinearLayout shopHd = ViewBindings.findChildViewById(rootView, id);
      if (shopHd == null) {
        break missingId;
      }

      id = R.id.shop_info_rl;
      LinearLayout shopInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoRl == null) {
        break missingId;
      }

      id = R.id.shop_local;
      LinearLayout shopLocal = ViewBindings.findChildViewById(rootView, id);
      if (shopLocal == null) {
        break missingId;
      }

      id = R.id.shop_name;
      RoundTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_pd_rl;
      LinearLayout shopPdRl = ViewBindings.findChildViewById(rootView, id);
      if (shopPdRl == null) {
        break missingId;
      }

      id = R.id.shop_ph_issue;
      LinearLayout shopPhIssue = ViewBindings.findChildViewById(rootView, id);
      if (shopPhIssue == null) {
        break missingId;
      }

      id = R.id.shop_stock_info_ll;
      LinearLayout shopStockInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (shopStockInfoLl == null) {
        break missingId;
      }

      id = R.id.shop_th;
      LinearLayout shopTh = ViewBindings.findChildViewById(rootView, id);
      if (shopTh == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets all nineteen fields
      // be declared non-null and final.
      return new ActivityMainBinding((LinearLayout) rootView, bmapView, checkPhLl, llFare,
          llItemStock, llItemZt, llOther, llReimburse, llRepair, repaireCall, rlPrice, shopHd,
          shopInfoRl, shopLocal, shopName, shopPdRl, shopPhIssue, shopStockInfoLl, shopTh);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
