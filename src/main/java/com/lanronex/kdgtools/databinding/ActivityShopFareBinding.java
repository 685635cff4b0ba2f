/*
 * Binds the activity_shop_fare layout to seven typed view fields. inflate builds the tree and
 * defers to bind, which walks the required ids in a fixed order and either constructs the binding
 * or throws for the first missing one. Several ids here share names with other layouts' bindings,
 * and bind does not check which layout a tree came from. Any tree with a LinearLayout root and
 * these ids of matching types binds.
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

public final class ActivityShopFareBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot hands it back for display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final RoundTextView btnEndDate;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final RoundTextView btnStartDate;

  @NonNull
  public final RoundTextView btnStateFilter;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reachable only through bind, which guarantees that each of the seven views exists before
   * calling.
   */
  private ActivityShopFareBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull RoundTextView btnEndDate, @NonNull Button btnQuery,
      @NonNull RoundTextView btnStartDate, @NonNull RoundTextView btnStateFilter,
      @NonNull LinearLayout llCondition, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.btnEndDate = btnEndDate;
    this.btnQuery = btnQuery;
    this.btnStartDate = btnStartDate;
    this.btnStateFilter = btnStateFilter;
    this.llCondition = llCondition;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopFareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled manually after inflating, so the inflater always returns this layout's
    // own root for bind to search.
    View root = inflater.inflate(R.layout.activity_shop_fare, parent, false);
    // Callers asking for attachment must supply a parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopFareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      // Each id is written to the shared variable before its lookup. That way the variable holds
      // the failing id when control breaks out.
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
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

      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this id raises ClassCastException.
      id = R.id.btn_state_filter;
      RoundTextView btnStateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnStateFilter == null) {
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

      // Every lookup passed, so the cast of the root is the last remaining check. A
      // non-LinearLayout root throws ClassCastException.
      return new ActivityShopFareBinding((LinearLayout) rootView, backShop, btnEndDate, btnQuery,
          btnStartDate, btnStateFilter, llCondition, recyclerView);
    }
    // For example: "Missing required view with ID: com.lanronex.kdgtools:id/btn_state_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
