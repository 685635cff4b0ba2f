/*
 * Binds the activity_edit_shop_fare layout by resolving six required children by id and exposing
 * them as public final fields typed to their widget classes, with the root LinearLayout returned
 * by getRoot. It works either after inflation or from a given root. Both inflate overloads funnel
 * into bind, which is where the lookups and the failure on a missing child happen. A binding that
 * gets created therefore always holds every view.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

/**
 * Instances are immutable holders: fields are set once in the private constructor and never
 * reassigned.
 */
public final class ActivityEditShopFareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView fareRecyclerView;

  @NonNull
  public final LinearLayout llFare;

  @NonNull
  public final TextView shopTag;

  @NonNull
  public final TextView tvFareShop;

  private ActivityEditShopFareBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull Button btnSubmit, @NonNull RecyclerView fareRecyclerView,
      @NonNull LinearLayout llFare, @NonNull TextView shopTag, @NonNull TextView tvFareShop) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.btnSubmit = btnSubmit;
    this.fareRecyclerView = fareRecyclerView;
    this.llFare = llFare;
    this.shopTag = shopTag;
    this.tvFareShop = tvFareShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShopFareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShopFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, and
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_shop_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShopFareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order; with both btn_submit and shop_tag absent, the break happens at
    // btn_submit, so that is the name reported.
    missingId: {
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fare_recyclerView;
      RecyclerView fareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fareRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_fare;
      LinearLayout llFare = ViewBindings.findChildViewById(rootView, id);
      if (llFare == null) {
        break missingId;
      }

      id = R.id.shop_tag;
      TextView shopTag = ViewBindings.findChildViewById(rootView, id);
      if (shopTag == null) {
        break missingId;
      }

      id = R.id.tv_fare_shop;
      TextView tvFareShop = ViewBindings.findChildViewById(rootView, id);
      if (tvFareShop == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all six lookups succeed; a root
      // of another type throws ClassCastException rather than the missing-view error.
      return new ActivityEditShopFareBinding((LinearLayout) rootView, backShop, btnSubmit,
          fareRecyclerView, llFare, shopTag, tvFareShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with the resource name from the line
    // above, so callers handling the missing-view case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
