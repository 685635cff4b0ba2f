/*
 * Binds the activity_new_add_reimbursement layout's views to typed final fields under a
 * LinearLayout root. The nineteen bound children are an ImageView, five Buttons, three
 * RecyclerViews, four EditTexts and six LinearLayouts. Callers inflate through either inflate
 * method, which passes the new root to bind, or call bind on a root they already hold. bind
 * resolves each ID in turn within the root's subtree and throws on the first one absent, naming
 * it, so a returned instance always has every field set. The binding only holds references; it
 * reads no text, sets no adapters and attaches no listeners.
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

public final class ActivityNewAddReimbursementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final Button btnAddFare;

  @NonNull
  public final Button btnReimbursementDate;

  @NonNull
  public final Button btnReimbursementFeeType;

  @NonNull
  public final Button btnReimbursementType;

  @NonNull
  public final RecyclerView fareRecyclerView;

  @NonNull
  public final LinearLayout llFare;

  @NonNull
  public final LinearLayout llFeeType;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llReimbursementDate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText reimbursementMoneyEdt;

  @NonNull
  public final EditText reimbursementNameEdt;

  @NonNull
  public final EditText reimbursementRemarkEdt;

  @NonNull
  public final Button reimbursementSubmitBtn;

  @NonNull
  public final EditText reimbursementUserNameEdt;

  @NonNull
  public final LinearLayout shopInfoStreetLl;

  private ActivityNewAddReimbursementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backShop, @NonNull Button btnAddFare, @NonNull Button btnReimbursementDate,
      @NonNull Button btnReimbursementFeeType, @NonNull Button btnReimbursementType,
      @NonNull RecyclerView fareRecyclerView, @NonNull LinearLayout llFare,
      @NonNull LinearLayout llFeeType, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llReimbursementDate, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerView, @NonNull EditText reimbursementMoneyEdt,
      @NonNull EditText reimbursementNameEdt, @NonNull EditText reimbursementRemarkEdt,
      @NonNull Button reimbursementSubmitBtn, @NonNull EditText reimbursementUserNameEdt,
      @NonNull LinearLayout shopInfoStreetLl) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.btnAddFare = btnAddFare;
    this.btnReimbursementDate = btnReimbursementDate;
    this.btnReimbursementFeeType = btnReimbursementFeeType;
    this.btnReimbursementType = btnReimbursementType;
    this.fareRecyclerView = fareRecyclerView;
    this.llFare = llFare;
    this.llFeeType = llFeeType;
    this.llMoney = llMoney;
    this.llReimbursementDate = llReimbursementDate;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.reimbursementMoneyEdt = reimbursementMoneyEdt;
    this.reimbursementNameEdt = reimbursementNameEdt;
    this.reimbursementRemarkEdt = reimbursementRemarkEdt;
    this.reimbursementSubmitBtn = reimbursementSubmitBtn;
    this.reimbursementUserNameEdt = reimbursementUserNameEdt;
    this.shopInfoStreetLl = shopInfoStreetLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against a container
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, with
    // attaching left to addView. That means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_add_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddReimbursementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, break skips the constructor call and falls through to the throw, and
    // id still holds the failing ID because it is assigned before each search.
    missingId: {
      // Lookups run in alphabetical order of ID name, so the first absent one is reported. For
      // example, if both ll_money and reimbursement_submit_btn are missing, the message names
      // ll_money, and no later view is searched for.
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.btn_add_fare;
      Button btnAddFare = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFare == null) {
        break missingId;
      }

      id = R.id.btn_reimbursement_date;
      Button btnReimbursementDate = ViewBindings.findChildViewById(rootView, id);
      if (btnReimbursementDate == null) {
        break missingId;
      }

      id = R.id.btn_reimbursement_fee_type;
      Button btnReimbursementFeeType = ViewBindings.findChildViewById(rootView, id);
      if (btnReimbursementFeeType == null) {
        break missingId;
      }

      id = R.id.btn_reimbursement_type;
      Button btnReimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (btnReimbursementType == null) {
        break missingId;
      }

      id = R.id.fare_recyclerView;
      // The ID mixes underscore and camel case, and the lookup must use it exactly as declared in
      // the layout.
      RecyclerView fareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fareRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_fare;
      LinearLayout llFare = ViewBindings.findChildViewById(rootView, id);
      if (llFare == null) {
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

      id = R.id.ll_reimbursement_date;
      LinearLayout llReimbursementDate = ViewBindings.findChildViewById(rootView, id);
      if (llReimbursementDate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.reimbursement_name_edt;
      EditText reimbursementNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementNameEdt == null) {
        break missingId;
      }

      id = R.id.reimbursement_remark_edt;
      EditText reimbursementRemarkEdt = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementRemarkEdt == null) {
        break missingId;
      }

      id = R.id.reimbursement_submit_btn;
      Button reimbursementSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementSubmitBtn == null) {
        break missingId;
      }

      id = R.id.reimbursement_user_name_edt;
      EditText reimbursementUserNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementUserNameEdt == null) {
        break missingId;
      }

      id = R.id.shop_info_street_ll;
      LinearLayout shopInfoStreetLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoStreetLl == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root cast throws
      // ClassCastException if the top element is not a LinearLayout.
      return new ActivityNewAddReimbursementBinding((LinearLayout) rootView, backShop, btnAddFare,
          btnReimbursementDate, btnReimbursementFeeType, btnReimbursementType, fareRecyclerView,
          llFare, llFeeType, llMoney, llReimbursementDate, recycler, recyclerView,
          reimbursementMoneyEdt, reimbursementNameEdt, reimbursementRemarkEdt,
          reimbursementSubmitBtn, reimbursementUserNameEdt, shopInfoStreetLl);
    }
    // getResourceName maps the failing numeric ID to its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
