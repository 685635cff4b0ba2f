/*
 * Fills and clears the view fields of a GroupDetailActivity row holder. The constructor looks up
 * each view by its layout id inside the row view and stores it in the matching holder field.
 * unbind then nulls those fields and drops the holder reference, and it may be called only once.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class GroupDetailActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null after unbind.
   */
  private GroupDetailActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target;

  /**
   * findRequiredViewAsType throws an exception naming the quoted field when an id is missing from
   * the row layout or belongs to a view of another type, so every id here must exist in
   * group_detail_item with the type given.
   */
  public GroupDetailActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(
      GroupDetailActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    target.sortTv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'sortTv'", TextView.class);
    target.groupDetailName = Utils.findRequiredViewAsType(source, R.id.group_detail_name, "field 'groupDetailName'", TextView.class);
    target.duDaoName = Utils.findRequiredViewAsType(source, R.id.du_dao_tv, "field 'duDaoName'", TextView.class);
    target.detailSaleCount = Utils.findRequiredViewAsType(source, R.id.detail_sale_count_tv, "field 'detailSaleCount'", TextView.class);
    target.detailSaleMoney = Utils.findRequiredViewAsType(source, R.id.detail_sale_money_tv, "field 'detailSaleMoney'", TextView.class);
    target.detailSaleMonthMoney = Utils.findRequiredViewAsType(source, R.id.detail_sale_month_money_tv, "field 'detailSaleMonthMoney'", TextView.class);
    target.detailSaleAvgPrice = Utils.findRequiredViewAsType(source, R.id.detail_sale_avg_price_tv, "field 'detailSaleAvgPrice'", TextView.class);
    target.detailInventory = Utils.findRequiredViewAsType(source, R.id.detail_inventory_tv, "field 'detailInventory'", TextView.class);
    target.yearTask = Utils.findRequiredViewAsType(source, R.id.year_task_tv, "field 'yearTask'", TextView.class);
    target.progressTV = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTV'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progress_ll = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progress_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupDetailActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added there needs a matching
    // line here.
    target.sortTv = null;
    target.groupDetailName = null;
    target.duDaoName = null;
    target.detailSaleCount = null;
    target.detailSaleMoney = null;
    target.detailSaleMonthMoney = null;
    target.detailSaleAvgPrice = null;
    target.detailInventory = null;
    target.yearTask = null;
    target.progressTV = null;
    target.progressBar = null;
    target.progress_ll = null;
  }
}
