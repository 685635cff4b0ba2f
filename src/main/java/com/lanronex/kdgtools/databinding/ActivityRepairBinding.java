/*
 * Turns the activity_repair layout into typed, ready-to-use view fields. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up each of the seven required child
 * views by id and hands them to the private constructor. Callers then read the public final fields
 * and pass getRoot() to whatever shows the screen. bind either returns a binding whose fields are
 * all non-null or throws, so a half-filled binding never exists.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.RoundTextView;

public final class ActivityRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final RoundTextView btnAddReimburse;

  @NonNull
  public final RoundTextView btnEndDate;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final RoundTextView btnStartDate;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to build an instance, and it has already null-checked every
   * argument.
   */
  private ActivityRepairBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull RoundTextView btnAddReimburse, @NonNull RoundTextView btnEndDate,
      @NonNull Button btnQuery, @NonNull RoundTextView btnStartDate,
      @NonNull LinearLayout llCondition, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.btnAddReimburse = btnAddReimburse;
    this.btnEndDate = btnEndDate;
    this.btnQuery = btnQuery;
    this.btnStartDate = btnStartDate;
    this.llCondition = llCondition;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes wait until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so fitting layout params can be made. Attaching stays false here
    // and is done by hand below, so bind always receives the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_repair, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      // Lookups run in this fixed order, which is alphabetical by id name. If several views are
      // missing, only the first in this order is reported.
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.btn_add_reimburse;
      RoundTextView btnAddReimburse = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReimburse == null) {
        break missingId;
      }

      id = R.id.btn_end_date;
      RoundTextView btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_start_date;
      RoundTextView btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityRepairBinding((LinearLayout) rootView, backShop, btnAddReimburse,
          btnEndDate, btnQuery, btnStartDate, llCondition, recyclerView);
    }
    // The name has the form "package:type/entry", for example "Missing required view with ID:
    // com.lanronex.kdgtools:id/btn_query".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
