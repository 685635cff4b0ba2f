/*
 * Binds the item_eidt_shop_fare layout, a LinearLayout root whose three EditText children and one
 * TextView child are exposed as public final fields. inflate builds the view tree and adds it to
 * the parent only when asked; bind then looks up the four children in a fixed order and either
 * returns the holder or throws. Callers that already hold an inflated view can call bind directly.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ItemEidtShopFareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvFareDate;

  @NonNull
  public final TextView tvFareFee;

  @NonNull
  public final EditText tvFareFeeType;

  @NonNull
  public final EditText tvPieces;

  /**
   * Only bind calls this, and only after each child has been found, so no field is ever null.
   */
  private ItemEidtShopFareBinding(@NonNull LinearLayout rootView, @NonNull EditText tvFareDate,
      @NonNull TextView tvFareFee, @NonNull EditText tvFareFeeType, @NonNull EditText tvPieces) {
    this.rootView = rootView;
    this.tvFareDate = tvFareDate;
    this.tvFareFee = tvFareFee;
    this.tvFareFeeType = tvFareFeeType;
    this.tvPieces = tvPieces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEidtShopFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEidtShopFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself rather than the
    // parent, which bind needs; the attaching is done by hand just after.
    View root = inflater.inflate(R.layout.item_eidt_shop_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEidtShopFareBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id stops the search: if tv_fare_fee and
      // tv_pieces are both absent, the exception names only tv_fare_fee.
      EditText tvFareDate = ViewBindings.findChildViewById(rootView, R.id.tv_fare_date);
      if (tvFareDate == null) {
        id = R.id.tv_fare_date;
        break missingId;
      }
      TextView tvFareFee = ViewBindings.findChildViewById(rootView, R.id.tv_fare_fee);
      if (tvFareFee == null) {
        id = R.id.tv_fare_fee;
        break missingId;
      }
      EditText tvFareFeeType = ViewBindings.findChildViewById(rootView, R.id.tv_fare_fee_type);
      if (tvFareFeeType == null) {
        id = R.id.tv_fare_fee_type;
        break missingId;
      }
      EditText tvPieces = ViewBindings.findChildViewById(rootView, R.id.tv_pieces);
      if (tvPieces == null) {
        id = R.id.tv_pieces;
        break missingId;
      }
      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemEidtShopFareBinding((LinearLayout) rootView, tvFareDate, tvFareFee,
          tvFareFeeType, tvPieces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
