/*
 * Holds the views of the item_fare_check layout, a LinearLayout root with one RecyclerView and
 * eight TextViews, so one row can be filled without repeated lookups. Creation always ends in
 * bind: the two inflate overloads build the tree, attach it if asked, and hand the root to bind.
 * bind looks up the nine children in declaration order and stops at the first absent one. It then
 * turns that child's id into a readable resource name for the exception message.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ItemFareCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shopTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFareShop;

  @NonNull
  public final TextView tvFareState;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPieces;

  @NonNull
  public final TextView tvReimburseDate;

  @NonNull
  public final TextView tvType;

  /**
   * Every argument has already been checked for null by bind, which is the only caller because the
   * constructor is private.
   */
  private ItemFareCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView shopTag, @NonNull TextView tvDate,
      @NonNull TextView tvFareShop, @NonNull TextView tvFareState, @NonNull TextView tvFee,
      @NonNull TextView tvPieces, @NonNull TextView tvReimburseDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shopTag = shopTag;
    this.tvDate = tvDate;
    this.tvFareShop = tvFareShop;
    this.tvFareState = tvFareState;
    this.tvFee = tvFee;
    this.tvPieces = tvPieces;
    this.tvReimburseDate = tvReimburseDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFareCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFareCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root instead of the parent, and the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_fare_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFareCheckBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // This layout's list uses the id recycler_view. Lookups are scoped to rootView, so ids
      // shared with other layouts, such as tv_pieces, resolve to this row's own views.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }
      TextView shopTag = ViewBindings.findChildViewById(rootView, R.id.shop_tag);
      if (shopTag == null) {
        id = R.id.shop_tag;
        break missingId;
      }
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }
      TextView tvFareShop = ViewBindings.findChildViewById(rootView, R.id.tv_fare_shop);
      if (tvFareShop == null) {
        id = R.id.tv_fare_shop;
        break missingId;
      }
      TextView tvFareState = ViewBindings.findChildViewById(rootView, R.id.tv_fare_state);
      if (tvFareState == null) {
        id = R.id.tv_fare_state;
        break missingId;
      }
      TextView tvFee = ViewBindings.findChildViewById(rootView, R.id.tv_fee);
      if (tvFee == null) {
        id = R.id.tv_fee;
        break missingId;
      }
      TextView tvPieces = ViewBindings.findChildViewById(rootView, R.id.tv_pieces);
      if (tvPieces == null) {
        id = R.id.tv_pieces;
        break missingId;
      }
      TextView tvReimburseDate = ViewBindings.findChildViewById(rootView, R.id.tv_reimburse_date);
      if (tvReimburseDate == null) {
        id = R.id.tv_reimburse_date;
        break missingId;
      }
      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new ItemFareCheckBinding((LinearLayout) rootView, recyclerView, shopTag, tvDate,
          tvFareShop, tvFareState, tvFee, tvPieces, tvReimburseDate, tvType);
    }
    // getResourceName turns the int id into its full package:type/entry name, which the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
