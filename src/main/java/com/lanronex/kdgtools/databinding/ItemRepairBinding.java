/*
 * Binds the item_repair layout, a CardView root with an ImageView, three LinearLayouts and seven
 * TextViews, exposed as public final fields so callers can fill them directly. inflate turns the
 * layout into a detached view tree, attaches it to the parent only when asked, and always finishes
 * in bind. bind searches for the eleven children in declaration order and builds the holder when
 * all of them exist. Otherwise it leaves the labelled block at the first missing child so the
 * exception can name that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ItemRepairBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCheckingTag;

  @NonNull
  public final LinearLayout itemImageLl;

  /**
   * llRepairDate and llRepairUsername are LinearLayout containers, separate objects from the
   * TextViews tvRepairDate and tvRepairUsername even though their names share parts.
   */
  @NonNull
  public final LinearLayout llRepairDate;

  @NonNull
  public final LinearLayout llRepairUsername;

  /**
   * repairDateTv and tvRepairDate are two distinct TextViews with separate ids, repair_date_tv and
   * tv_repair_date.
   */
  @NonNull
  public final TextView repairDateTv;

  @NonNull
  public final TextView repairNameTv;

  @NonNull
  public final TextView tvRepairDate;

  @NonNull
  public final TextView tvRepairDes;

  @NonNull
  public final TextView tvRepairShop;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvRepairUsername;

  /**
   * Private, so bind is the only caller and every field is set from a lookup that already
   * succeeded.
   */
  private ItemRepairBinding(@NonNull CardView rootView, @NonNull ImageView imgCheckingTag,
      @NonNull LinearLayout itemImageLl, @NonNull LinearLayout llRepairDate,
      @NonNull LinearLayout llRepairUsername, @NonNull TextView repairDateTv,
      @NonNull TextView repairNameTv, @NonNull TextView tvRepairDate, @NonNull TextView tvRepairDes,
      @NonNull TextView tvRepairShop, @NonNull TextView tvRepairType,
      @NonNull TextView tvRepairUsername) {
    this.rootView = rootView;
    this.imgCheckingTag = imgCheckingTag;
    this.itemImageLl = itemImageLl;
    this.llRepairDate = llRepairDate;
    this.llRepairUsername = llRepairUsername;
    this.repairDateTv = repairDateTv;
    this.repairNameTv = repairNameTv;
    this.tvRepairDate = tvRepairDate;
    this.tvRepairDes = tvRepairDes;
    this.tvRepairShop = tvRepairShop;
    this.tvRepairType = tvRepairType;
    this.tvRepairUsername = tvRepairUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CardView root itself, which bind needs; the
    // following addView does the attaching.
    View root = inflater.inflate(R.layout.item_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups are scoped to rootView, so these ids, which the reimbursement item also reads,
      // resolve to this card's own children.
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
      LinearLayout llRepairDate = ViewBindings.findChildViewById(rootView, R.id.ll_repair_date);
      if (llRepairDate == null) {
        id = R.id.ll_repair_date;
        break missingId;
      }
      LinearLayout llRepairUsername = ViewBindings.findChildViewById(rootView, R.id.ll_repair_username);
      if (llRepairUsername == null) {
        id = R.id.ll_repair_username;
        break missingId;
      }
      TextView repairDateTv = ViewBindings.findChildViewById(rootView, R.id.repair_date_tv);
      if (repairDateTv == null) {
        id = R.id.repair_date_tv;
        break missingId;
      }
      TextView repairNameTv = ViewBindings.findChildViewById(rootView, R.id.repair_name_tv);
      if (repairNameTv == null) {
        id = R.id.repair_name_tv;
        break missingId;
      }
      TextView tvRepairDate = ViewBindings.findChildViewById(rootView, R.id.tv_repair_date);
      if (tvRepairDate == null) {
        id = R.id.tv_repair_date;
        break missingId;
      }
      TextView tvRepairDes = ViewBindings.findChildViewById(rootView, R.id.tv_repair_des);
      if (tvRepairDes == null) {
        id = R.id.tv_repair_des;
        break missingId;
      }
      TextView tvRepairShop = ViewBindings.findChildViewById(rootView, R.id.tv_repair_shop);
      if (tvRepairShop == null) {
        id = R.id.tv_repair_shop;
        break missingId;
      }
      // If tv_repair_type and tv_repair_username were both absent, the exception would report
      // tv_repair_type, because the block is left at the first null.
      TextView tvRepairType = ViewBindings.findChildViewById(rootView, R.id.tv_repair_type);
      if (tvRepairType == null) {
        id = R.id.tv_repair_type;
        break missingId;
      }
      TextView tvRepairUsername = ViewBindings.findChildViewById(rootView, R.id.tv_repair_username);
      if (tvRepairUsername == null) {
        id = R.id.tv_repair_username;
        break missingId;
      }
      // The root must be a CardView for this cast to pass; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new ItemRepairBinding((CardView) rootView, imgCheckingTag, itemImageLl, llRepairDate,
          llRepairUsername, repairDateTv, repairNameTv, tvRepairDate, tvRepairDes, tvRepairShop,
          tvRepairType, tvRepairUsername);
    }
    // id holds the value set just before the break, and getResourceName expands it to
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
