/*
 * Binds the small activity_shop_ph_issue layout, with three required child views exposed as public
 * final fields. inflate creates the tree and passes its root to bind, which looks each id up in
 * order. bind returns a fully populated binding or throws NullPointerException for the first id it
 * cannot find.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.RoundTextView;

public final class ActivityShopPhIssueBinding implements ViewBinding {
  /**
   * The inflated root, handed back by getRoot for use as the screen's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final RoundTextView btnAddPhIssue;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind builds instances, after confirming that all three views exist.
   */
  private ActivityShopPhIssueBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull RoundTextView btnAddPhIssue, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.btnAddPhIssue = btnAddPhIssue;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopPhIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopPhIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater's return value stays this layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_shop_ph_issue, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopPhIssueBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      // Checked first; if this view is absent, neither later lookup runs, and this id is the one
      // reported.
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.btn_add_ph_issue;
      RoundTextView btnAddPhIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhIssue == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException even
      // though all three views were found.
      return new ActivityShopPhIssueBinding((LinearLayout) rootView, backShop, btnAddPhIssue,
          recyclerView);
    }
    // For example: "Missing required view with ID: com.lanronex.kdgtools:id/btn_add_ph_issue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
