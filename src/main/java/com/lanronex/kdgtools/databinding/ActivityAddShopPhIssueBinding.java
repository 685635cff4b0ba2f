/*
 * Binds the activity_add_shop_ph_issue layout: inflate builds the view tree and passes it to bind,
 * which finds ten required child views by id, six of them typed as the app's RoundTextView, and
 * stores them with the LinearLayout root in final fields. bind checks the ids one by one, throws
 * NullPointerException naming the first one absent, and only builds the binding when all ten are
 * present.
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

public final class ActivityAddShopPhIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout shopInfoStreetLl;

  @NonNull
  public final RoundTextView shopName;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RoundTextView tvItemColor;

  @NonNull
  public final RoundTextView tvItemNo;

  @NonNull
  public final RoundTextView tvItemSize;

  @NonNull
  public final RoundTextView tvPhDate;

  @NonNull
  public final RoundTextView tvPhIssue;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityAddShopPhIssueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backShop, @NonNull RecyclerView recycler,
      @NonNull LinearLayout shopInfoStreetLl, @NonNull RoundTextView shopName,
      @NonNull Button submitBtn, @NonNull RoundTextView tvItemColor, @NonNull RoundTextView tvItemNo,
      @NonNull RoundTextView tvItemSize, @NonNull RoundTextView tvPhDate,
      @NonNull RoundTextView tvPhIssue) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.recycler = recycler;
    this.shopInfoStreetLl = shopInfoStreetLl;
    this.shopName = shopName;
    this.submitBtn = submitBtn;
    this.tvItemColor = tvItemColor;
    this.tvItemNo = tvItemNo;
    this.tvItemSize = tvItemSize;
    this.tvPhDate = tvPhDate;
    this.tvPhIssue = tvPhIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShopPhIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShopPhIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching, so the
    // manual addView below is the only attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_shop_ph_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds these ids below it, such as a tree inflated elsewhere; the first
   * id not found, in the order written, is the one reported.
   */
  @NonNull
  public static ActivityAddShopPhIssueBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shop_info_street_ll;
      LinearLayout shopInfoStreetLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoStreetLl == null) {
        break missingId;
      }

      id = R.id.shop_name;
      // findChildViewById is generic, so the RoundTextView type is checked by a cast on
      // assignment: a view with this id of another type throws ClassCastException instead of
      // leading to the missing-view error.
      RoundTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_color;
      RoundTextView tvItemColor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColor == null) {
        break missingId;
      }

      id = R.id.tv_item_no;
      RoundTextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tv_item_size;
      RoundTextView tvItemSize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSize == null) {
        break missingId;
      }

      id = R.id.tv_ph_date;
      RoundTextView tvPhDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPhDate == null) {
        break missingId;
      }

      id = R.id.tv_ph_issue;
      RoundTextView tvPhIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhIssue == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type fails here with ClassCastException.
      return new ActivityAddShopPhIssueBinding((LinearLayout) rootView, backShop, recycler,
          shopInfoStreetLl, shopName, submitBtn, tvItemColor, tvItemNo, tvItemSize, tvPhDate,
          tvPhIssue);
    }
    // For a missing tv_ph_date, for example, id still holds R.id.tv_ph_date and the message ends
    // with its resource name in the form package:id/tv_ph_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
