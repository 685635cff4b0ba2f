/*
 * Gives typed, final references to the root LinearLayout and seven child views of one inflated
 * layout. Either inflate method builds the tree from the layout resource and passes it to bind,
 * which can also be called on an existing tree. bind resolves the children in a fixed order and
 * throws at the first absent one. It builds the holder only when all seven are found, so each
 * instance stays tied to one tree.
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

public final class ActivityNewreimbursementBinding implements ViewBinding {
  /**
   * Value of getRoot; it comes from the view given to bind by a cast, not by an id lookup.
   */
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

  private ActivityNewreimbursementBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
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

  /**
   * Same as the three-argument form with no parent and no attachment, so the root's layout
   * attributes have no container to produce layout parameters from.
   */
  @NonNull
  public static ActivityNewreimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewreimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building the root's layout parameters.
    // Attaching is always left to the addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_newreimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewreimbursementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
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

      // Reached only after all seven lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view message.
      return new ActivityNewreimbursementBinding((LinearLayout) rootView, backShop,
          btnAddReimburse, btnEndDate, btnQuery, btnStartDate, llCondition, recyclerView);
    }
    // Example: with btn_end_date absent, id still holds R.id.btn_end_date on leaving the block.
    // getResourceName gives its package:type/name form, and btn_query, btn_start_date and the rest
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
