/*
 * Binds the activity_add_repair layout: both inflate overloads build the view tree and pass it to
 * bind, which looks up twelve required child views by id and hands them, with the LinearLayout
 * root, to a private constructor that stores them in final fields. Since only bind calls the
 * constructor, every instance holds non-null views, and bind throws at the first id it cannot find
 * instead of returning a partly filled binding.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivityAddRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final Button btnReimbursementType;

  @NonNull
  public final Button btnRepairPhoto;

  @NonNull
  public final Button btnRepairSubmit;

  @NonNull
  public final Button btnRepairType;

  @NonNull
  public final EditText edtRepairDes;

  @NonNull
  public final EditText edtRepairName;

  @NonNull
  public final LinearLayout llFeeType;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText reimbursementMoneyEdt;

  @NonNull
  public final LinearLayout repairStreetLl;

  /**
   * Private so that bind, which has already null-checked every argument, is the only way to build
   * one.
   */
  private ActivityAddRepairBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull Button btnReimbursementType, @NonNull Button btnRepairPhoto,
      @NonNull Button btnRepairSubmit, @NonNull Button btnRepairType,
      @NonNull EditText edtRepairDes, @NonNull EditText edtRepairName,
      @NonNull LinearLayout llFeeType, @NonNull LinearLayout llMoney,
      @NonNull RecyclerView recyclerView, @NonNull EditText reimbursementMoneyEdt,
      @NonNull LinearLayout repairStreetLl) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.btnReimbursementType = btnReimbursementType;
    this.btnRepairPhoto = btnRepairPhoto;
    this.btnRepairSubmit = btnRepairSubmit;
    this.btnRepairType = btnRepairType;
    this.edtRepairDes = edtRepairDes;
    this.edtRepairName = edtRepairName;
    this.llFeeType = llFeeType;
    this.llMoney = llMoney;
    this.recyclerView = recyclerView;
    this.reimbursementMoneyEdt = reimbursementMoneyEdt;
    this.repairStreetLl = repairStreetLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching; attaching is done by hand below only when asked, and parent must then be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order from back_shop to repair_street_ll, and only the first
   * missing one is reported: if btn_repair_photo and ll_money are both absent, the block breaks at
   * btn_repair_photo and the message names that id alone.
   */
  @NonNull
  public static ActivityAddRepairBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.btn_reimbursement_type;
      Button btnReimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (btnReimbursementType == null) {
        break missingId;
      }

      id = R.id.btn_repair_photo;
      Button btnRepairPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRepairPhoto == null) {
        break missingId;
      }

      id = R.id.btn_repair_submit;
      Button btnRepairSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRepairSubmit == null) {
        break missingId;
      }

      id = R.id.btn_repair_type;
      Button btnRepairType = ViewBindings.findChildViewById(rootView, id);
      if (btnRepairType == null) {
        break missingId;
      }

      id = R.id.edt_repair_des;
      EditText edtRepairDes = ViewBindings.findChildViewById(rootView, id);
      if (edtRepairDes == null) {
        break missingId;
      }

      id = R.id.edt_repair_name;
      EditText edtRepairName = ViewBindings.findChildViewById(rootView, id);
      if (edtRepairName == null) {
        break missingId;
      }

      id = R.id.ll_fee_type;
      LinearLayout llFeeType = ViewBindings.findChildViewById(rootView, id);
      if (llFeeType == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reimbursement_money_edt;
      EditText reimbursementMoneyEdt = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementMoneyEdt == null) {
        break missingId;
      }

      id = R.id.repair_street_ll;
      LinearLayout repairStreetLl = ViewBindings.findChildViewById(rootView, id);
      if (repairStreetLl == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout; any other type throws ClassCastException here
      // even after every child was found.
      return new ActivityAddRepairBinding((LinearLayout) rootView, backShop, btnReimbursementType,
          btnRepairPhoto, btnRepairSubmit, btnRepairType, edtRepairDes, edtRepairName, llFeeType,
          llMoney, recyclerView, reimbursementMoneyEdt, repairStreetLl);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
