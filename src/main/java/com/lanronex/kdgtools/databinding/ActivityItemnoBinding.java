/*
 * Binds the activity_itemno layout: six required children, among them an EditText, a Button and a
 * RecyclerView, are resolved by id and held in public final fields next to the root LinearLayout.
 * The inflate overloads create the tree from that layout and pass its root to bind. bind performs
 * the lookups in order and either builds the binding or throws for the first absent view.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Public fields let callers reach the views directly; the root stays private and is exposed only
 * through getRoot.
 */
public final class ActivityItemnoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText shopNameEdt;

  @NonNull
  public final TextView shopnameEmptyTv;

  @NonNull
  public final TextView tag1;

  /**
   * Parameter order mirrors both the field order and bind's lookup order.
   */
  private ActivityItemnoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull RecyclerView recyclerView, @NonNull Button searchBtn,
      @NonNull EditText shopNameEdt, @NonNull TextView shopnameEmptyTv, @NonNull TextView tag1) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.shopNameEdt = shopNameEdt;
    this.shopnameEmptyTv = shopnameEmptyTv;
    this.tag1 = tag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemnoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only shapes layout parameters; the root is attached just below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_itemno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemnoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With shop_name_edt missing, for example, the first three lookups succeed, the fourth breaks
    // out, and shop_name_edt is the name reported.
    missingId: {
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.shop_name_edt;
      EditText shopNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (shopNameEdt == null) {
        break missingId;
      }

      id = R.id.shopname_empty_tv;
      TextView shopnameEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (shopnameEmptyTv == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityItemnoBinding((LinearLayout) rootView, backShop, recyclerView, searchBtn,
          shopNameEdt, shopnameEmptyTv, tag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
