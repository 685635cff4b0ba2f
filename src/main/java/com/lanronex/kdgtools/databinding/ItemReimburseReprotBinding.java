/*
 * Holds the views of the item_reimburse_reprot layout, whose root is a CardView containing an
 * ImageView, three LinearLayouts, a RecyclerView and seven TextViews. The inflate overloads create
 * the tree from that layout, attach it to the parent only on request, and pass the root to bind.
 * bind looks up the twelve children one after another in the order the fields are declared, and
 * builds the holder only when every lookup succeeds. The first lookup that returns null ends the
 * labelled block, and the id it recorded is turned into a resource name for the thrown exception.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ItemReimburseReprotBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card itself rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCheckingTag;

  @NonNull
  public final LinearLayout itemImageLl;

  @NonNull
  public final LinearLayout itemProcessLl;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reimbursementDateTv;

  @NonNull
  public final TextView reimbursementMoneyTv;

  @NonNull
  public final TextView reimbursementNameTv;

  @NonNull
  public final TextView reimbursementRemarkTv;

  @NonNull
  public final TextView reimbursementRequisitionNameTv;

  @NonNull
  public final TextView reimbursementTypeTv;

  @NonNull
  public final TextView tvRebackReason;

  /**
   * Takes the twelve children in the same order bind finds them. Because it is private, it runs
   * only after all twelve lookups have passed.
   */
  private ItemReimburseReprotBinding(@NonNull CardView rootView, @NonNull ImageView imgCheckingTag,
      @NonNull LinearLayout itemImageLl, @NonNull LinearLayout itemProcessLl,
      @NonNull LinearLayout llDetail, @NonNull RecyclerView recyclerView,
      @NonNull TextView reimbursementDateTv, @NonNull TextView reimbursementMoneyTv,
      @NonNull TextView reimbursementNameTv, @NonNull TextView reimbursementRemarkTv,
      @NonNull TextView reimbursementRequisitionNameTv, @NonNull TextView reimbursementTypeTv,
      @NonNull TextView tvRebackReason) {
    this.rootView = rootView;
    this.imgCheckingTag = imgCheckingTag;
    this.itemImageLl = itemImageLl;
    this.itemProcessLl = itemProcessLl;
    this.llDetail = llDetail;
    this.recyclerView = recyclerView;
    this.reimbursementDateTv = reimbursementDateTv;
    this.reimbursementMoneyTv = reimbursementMoneyTv;
    this.reimbursementNameTv = reimbursementNameTv;
    this.reimbursementRemarkTv = reimbursementRemarkTv;
    this.reimbursementRequisitionNameTv = reimbursementRequisitionNameTv;
    this.reimbursementTypeTv = reimbursementTypeTv;
    this.tvRebackReason = tvRebackReason;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReimburseReprotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root has no layout params from a parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimburseReprotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the CardView root itself; attachToRoot true would make the call
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_reimburse_reprot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimburseReprotBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // img_checking_tag and item_image_ll are also read by ItemRepairBinding. Each lookup
      // searches only under this rootView, so the two bindings do not pick up each other's views.
      ImageView imgCheckingTag = ViewBindings.findChildViewById(rootView, R.id.img_checking_tag);
      if (imgCheckingTag == null) {
        id = R.id.img_checking_tag;
        break missingId;
      }
      LinearLayout itemImageLl = ViewBindings.findChildViewById(rootView, R.id.item_image_ll);
      if (itemImageLl == null) {
        id = R.id.item_image_ll;
        break missingId;
      }
      LinearLayout itemProcessLl = ViewBindings.findChildViewById(rootView, R.id.item_process_ll);
      if (itemProcessLl == null) {
        id = R.id.item_process_ll;
        break missingId;
      }
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, R.id.ll_detail);
      if (llDetail == null) {
        id = R.id.ll_detail;
        break missingId;
      }
      // This lookup uses the id recyclerView, unlike the recycler_view id read by
      // ItemFareCheckBinding. The layout must define exactly this name, or bind throws.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      TextView reimbursementDateTv = ViewBindings.findChildViewById(rootView, R.id.reimbursement_date_tv);
      if (reimbursementDateTv == null) {
        id = R.id.reimbursement_date_tv;
        break missingId;
      }
      TextView reimbursementMoneyTv = ViewBindings.findChildViewById(rootView, R.id.reimbursement_money_tv);
      if (reimbursementMoneyTv == null) {
        id = R.id.reimbursement_money_tv;
        break missingId;
      }
      TextView reimbursementNameTv = ViewBindings.findChildViewById(rootView, R.id.reimbursement_name_tv);
      if (reimbursementNameTv == null) {
        id = R.id.reimbursement_name_tv;
        break missingId;
      }
      TextView reimbursementRemarkTv = ViewBindings.findChildViewById(rootView, R.id.reimbursement_remark_tv);
      if (reimbursementRemarkTv == null) {
        id = R.id.reimbursement_remark_tv;
        break missingId;
      }
      // Order decides which id is reported: if both reimbursement_remark_tv and tv_reback_reason
      // were absent, the message would name reimbursement_remark_tv, because the search stops
      // there.
      TextView reimbursementRequisitionNameTv = ViewBindings.findChildViewById(rootView,
          R.id.reimbursement_requisition_name_tv);
      if (reimbursementRequisitionNameTv == null) {
        id = R.id.reimbursement_requisition_name_tv;
        break missingId;
      }
      TextView reimbursementTypeTv = ViewBindings.findChildViewById(rootView, R.id.reimbursement_type_tv);
      if (reimbursementTypeTv == null) {
        id = R.id.reimbursement_type_tv;
        break missingId;
      }
      TextView tvRebackReason = ViewBindings.findChildViewById(rootView, R.id.tv_reback_reason);
      if (tvRebackReason == null) {
        id = R.id.tv_reback_reason;
        break missingId;
      }
      // The cast requires the layout root to be a CardView; a different root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ItemReimburseReprotBinding((CardView) rootView, imgCheckingTag, itemImageLl,
          itemProcessLl, llDetail, recyclerView, reimbursementDateTv, reimbursementMoneyTv,
          reimbursementNameTv, reimbursementRemarkTv, reimbursementRequisitionNameTv,
          reimbursementTypeTv, tvRebackReason);
    }
    // This line is reached only through break missingId, so id is always set here; the message
    // carries the full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
