/*
 * Binds a card-shaped group detail item: inflate builds the layout, and bind resolves its text
 * views for inventory, sale average price, count, money and month money, the du dao, sort and year
 * task labels, the auto-scaling name, and the progress bar with its container and label. The card
 * root itself is exposed twice, through getRoot and as itemLl. bind checks each child in turn and
 * throws naming the first absent one; only when all twelve lookups succeed is the binding built.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.AutoScaleTextView;

public final class GroupDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView detailInventoryTv;

  @NonNull
  public final TextView detailSaleAvgPriceTv;

  @NonNull
  public final TextView detailSaleCountTv;

  @NonNull
  public final TextView detailSaleMoneyTv;

  @NonNull
  public final TextView detailSaleMonthMoneyTv;

  @NonNull
  public final TextView duDaoTv;

  @NonNull
  public final AutoScaleTextView groupDetailName;

  /**
   * Refers to the same CardView object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CardView itemLl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView yearTaskTv;

  private GroupDetailItemBinding(@NonNull CardView rootView,
      @NonNull TextView detailInventoryTv, @NonNull TextView detailSaleAvgPriceTv,
      @NonNull TextView detailSaleCountTv, @NonNull TextView detailSaleMoneyTv,
      @NonNull TextView detailSaleMonthMoneyTv, @NonNull TextView duDaoTv,
      @NonNull AutoScaleTextView groupDetailName, @NonNull CardView itemLl,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLl,
      @NonNull TextView progressTv, @NonNull TextView sortTv, @NonNull TextView yearTaskTv) {
    this.rootView = rootView;
    this.detailInventoryTv = detailInventoryTv;
    this.detailSaleAvgPriceTv = detailSaleAvgPriceTv;
    this.detailSaleCountTv = detailSaleCountTv;
    this.detailSaleMoneyTv = detailSaleMoneyTv;
    this.detailSaleMonthMoneyTv = detailSaleMonthMoneyTv;
    this.duDaoTv = duDaoTv;
    this.groupDetailName = groupDetailName;
    this.itemLl = itemLl;
    this.progressBar = progressBar;
    this.progressLl = progressLl;
    this.progressTv = progressTv;
    this.sortTv = sortTv;
    this.yearTaskTv = yearTaskTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the explicit addView
    // so that bind always receives the inflated card itself rather than the parent.
    View root = inflater.inflate(R.layout.group_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the inflated card, since it is cast to CardView both for itemLl and
   * for the root field.
   */
  @NonNull
  public static GroupDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.detail_inventory_tv;
      TextView detailInventoryTv = ViewBindings.findChildViewById(rootView, id);
      if (detailInventoryTv == null) {
        break missingId;
      }

      id = R.id.detail_sale_avg_price_tv;
      TextView detailSaleAvgPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (detailSaleAvgPriceTv == null) {
        break missingId;
      }

      id = R.id.detail_sale_count_tv;
      TextView detailSaleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (detailSaleCountTv == null) {
        break missingId;
      }

      id = R.id.detail_sale_money_tv;
      TextView detailSaleMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (detailSaleMoneyTv == null) {
        break missingId;
      }

      id = R.id.detail_sale_month_money_tv;
      TextView detailSaleMonthMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (detailSaleMonthMoneyTv == null) {
        break missingId;
      }

      id = R.id.du_dao_tv;
      TextView duDaoTv = ViewBindings.findChildViewById(rootView, id);
      if (duDaoTv == null) {
        break missingId;
      }

      id = R.id.group_detail_name;
      AutoScaleTextView groupDetailName = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailName == null) {
        break missingId;
      }

      // No lookup for this one: the root card serves as itemLl directly, so no id is recorded and
      // this step cannot end the block; if the root is not a CardView, the cast throws
      // ClassCastException before the remaining lookups run.
      CardView itemLl = (CardView) rootView;

      // Lookups resume after the cast; if progress_bar is missing, id now holds its value, so the
      // message names progress_bar and not any earlier id.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.year_task_tv;
      TextView yearTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTaskTv == null) {
        break missingId;
      }

      return new GroupDetailItemBinding((CardView) rootView, detailInventoryTv,
          detailSaleAvgPriceTv, detailSaleCountTv, detailSaleMoneyTv, detailSaleMonthMoneyTv,
          duDaoTv, groupDetailName, itemLl, progressBar, progressLl, progressTv, sortTv,
          yearTaskTv);
    }
    // Worked case: if detail_inventory_tv is found but detail_sale_avg_price_tv is not, id still
    // holds the second id, and the message reads Missing required view with ID: followed by that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
