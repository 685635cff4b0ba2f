/*
 * Binds the fare detail row layout: an item_delete button, auto-scaling text views for the fare
 * date and fare fee type, and plain text views for the fare fee and pieces. inflate builds the
 * LinearLayout tree and hands it to bind, which looks up the five children in a fixed order and
 * creates the binding only when every one is found. At the first absent child it stops and throws
 * with that child's resource name.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.AutoScaleTextView;

public final class ItemDetailFateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemDelete;

  /**
   * Declared as AutoScaleTextView, so if the view with the tv_fare_date id is another class, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AutoScaleTextView tvFareDate;

  @NonNull
  public final TextView tvFareFee;

  @NonNull
  public final AutoScaleTextView tvFareFeeType;

  @NonNull
  public final TextView tvPieces;

  private ItemDetailFateBinding(@NonNull LinearLayout rootView, @NonNull Button itemDelete,
      @NonNull AutoScaleTextView tvFareDate, @NonNull TextView tvFareFee,
      @NonNull AutoScaleTextView tvFareFeeType, @NonNull TextView tvPieces) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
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
  public static ItemDetailFateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the null parent from the one-argument inflate must not be used;
   * parent has to be a real ViewGroup for addView.
   */
  @NonNull
  public static ItemDetailFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailFateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_delete;
      Button itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.tv_fare_date;
      AutoScaleTextView tvFareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFareDate == null) {
        break missingId;
      }

      id = R.id.tv_fare_fee;
      TextView tvFareFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFareFee == null) {
        break missingId;
      }

      // Like tv_fare_date, this child must be an AutoScaleTextView; the null check does not cover
      // a view of the wrong class.
      id = R.id.tv_fare_fee_type;
      AutoScaleTextView tvFareFeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFareFeeType == null) {
        break missingId;
      }

      id = R.id.tv_pieces;
      TextView tvPieces = ViewBindings.findChildViewById(rootView, id);
      if (tvPieces == null) {
        break missingId;
      }

      return new ItemDetailFateBinding((LinearLayout) rootView, itemDelete, tvFareDate, tvFareFee,
          tvFareFeeType, tvPieces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
