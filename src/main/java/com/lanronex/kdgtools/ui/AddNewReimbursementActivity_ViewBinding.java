/*
 * Binds the reimbursement screen's layout to an AddNewReimbursementActivity. The constructor looks
 * up each required view by id and stores it in a field of the activity. It also attaches a click
 * listener to six views, and each listener forwards to the activity's onClick. Those six views are
 * kept in this object's own fields so that unbind can later detach their listeners and clear every
 * activity field it filled. Construction must happen after the activity's content is set, and
 * unbind may be called only once.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class AddNewReimbursementActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, so it also marks whether the bindings are still live.
   */
  private AddNewReimbursementActivity target;

  /**
   * This and the following View fields exist only so unbind can remove the click listeners;
   * btnAddFareView has no matching field on the activity.
   */
  private View btnReimbursementTypeView;

  private View reimbursementSubmitBtnView;

  private View btnReimbursementFeeTypeView;

  private View btnReimbursementDateView;

  private View backShopView;

  private View btnAddFareView;

  public AddNewReimbursementActivity_ViewBinding(AddNewReimbursementActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewReimbursementActivity_ViewBinding(final AddNewReimbursementActivity target,
      View source) {
    this.target = target;

    View view;
    target.reimbursementUserNameEdt = Utils.findRequiredViewAsType(source, R.id.reimbursement_user_name_edt, "field 'reimbursementUserNameEdt'", EditText.class);
    // Clickable views are fetched as a plain View first and then cast for the activity field. This
    // lets the same reference receive the listener and be kept for unbind. The quoted description
    // appears in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_reimbursement_type, "field 'reimbursementType' and method 'onClick'");
    target.reimbursementType = Utils.castView(view, R.id.btn_reimbursement_type, "field 'reimbursementType'", Button.class);
    btnReimbursementTypeView = view;
    // Each listener passes the clicked view to the same target.onClick, so that one method tells
    // the six views apart by its argument. The debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reimbursementNameEdt = Utils.findRequiredViewAsType(source, R.id.reimbursement_name_edt, "field 'reimbursementNameEdt'", EditText.class);
    target.reimbursementRemarkEdt = Utils.findRequiredViewAsType(source, R.id.reimbursement_remark_edt, "field 'reimbursementRemarkEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reimbursement_submit_btn, "field 'reimbursementSubmitBtn' and method 'onClick'");
    target.reimbursementSubmitBtn = Utils.castView(view, R.id.reimbursement_submit_btn, "field 'reimbursementSubmitBtn'", Button.class);
    reimbursementSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtReimbursementMoney = Utils.findRequiredViewAsType(source, R.id.reimbursement_money_edt, "field 'edtReimbursementMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reimbursement_fee_type, "field 'reimbursementFeeType' and method 'onClick'");
    target.reimbursementFeeType = Utils.castView(view, R.id.btn_reimbursement_fee_type, "field 'reimbursementFeeType'", Button.class);
    btnReimbursementFeeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopInfoStreetLl = Utils.findRequiredViewAsType(source, R.id.shop_info_street_ll, "field 'shopInfoStreetLl'", LinearLayout.class);
    target.feeTypeLL = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'feeTypeLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reimbursement_date, "field 'btnReimbursementDate' and method 'onClick'");
    target.btnReimbursementDate = Utils.castView(view, R.id.btn_reimbursement_date, "field 'btnReimbursementDate'", Button.class);
    btnReimbursementDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dateLL = Utils.findRequiredViewAsType(source, R.id.ll_reimbursement_date, "field 'dateLL'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_shop, "field 'backShop' and method 'onClick'");
    target.backShop = Utils.castView(view, R.id.back_shop, "field 'backShop'", ImageView.class);
    backShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three RecyclerViews are only located here; adapters and layout managers are left to the
    // activity.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.fareRecyclerView = Utils.findRequiredViewAsType(source, R.id.fare_recyclerView, "field 'fareRecyclerView'", RecyclerView.class);
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'imageRecycler'", RecyclerView.class);
    target.llFare = Utils.findRequiredViewAsType(source, R.id.ll_fare, "field 'llFare'", LinearLayout.class);
    // Only a click handler is bound here; the activity gets no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_add_fare, "method 'onClick'");
    btnAddFareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewReimbursementActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reimbursementUserNameEdt = null;
    target.reimbursementType = null;
    target.reimbursementNameEdt = null;
    target.reimbursementRemarkEdt = null;
    target.reimbursementSubmitBtn = null;
    target.edtReimbursementMoney = null;
    target.reimbursementFeeType = null;
    target.shopInfoStreetLl = null;
    target.feeTypeLL = null;
    target.btnReimbursementDate = null;
    target.dateLL = null;
    target.llMoney = null;
    target.backShop = null;
    target.mRecyclerView = null;
    target.fareRecyclerView = null;
    target.imageRecycler = null;
    target.llFare = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbinding.
    btnReimbursementTypeView.setOnClickListener(null);
    btnReimbursementTypeView = null;
    reimbursementSubmitBtnView.setOnClickListener(null);
    reimbursementSubmitBtnView = null;
    btnReimbursementFeeTypeView.setOnClickListener(null);
    btnReimbursementFeeTypeView = null;
    btnReimbursementDateView.setOnClickListener(null);
    btnReimbursementDateView = null;
    backShopView.setOnClickListener(null);
    backShopView = null;
    btnAddFareView.setOnClickListener(null);
    btnAddFareView = null;
  }
}
