/*
 * Wires one fare row layout to typed references: inflate builds the view tree from the fare item
 * layout and hands its root to bind, which looks up the date and type buttons and the fee and
 * pieces text fields under that root and fails fast if any is absent. Callers then reach the
 * widgets through the public final fields and the root through getRoot, and these references are
 * fixed at construction.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class FareItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFareDate;

  @NonNull
  public final Button btnFareType;

  @NonNull
  public final EditText edtFareFee;

  @NonNull
  public final EditText edtPieces;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field is null.
   */
  private FareItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnFareDate,
      @NonNull Button btnFareType, @NonNull EditText edtFareFee, @NonNull EditText edtPieces) {
    this.rootView = rootView;
    this.btnFareDate = btnFareDate;
    this.btnFareType = btnFareType;
    this.edtFareFee = edtFareFee;
    this.edtPieces = edtPieces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only lends its layout parameters to the inflated root; attaching
   * happens through addView afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fare_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be the layout's LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FareItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_fare_date;
      Button btnFareDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFareDate == null) {
        break missingId;
      }

      id = R.id.btn_fare_type;
      Button btnFareType = ViewBindings.findChildViewById(rootView, id);
      if (btnFareType == null) {
        break missingId;
      }

      id = R.id.edt_fare_fee;
      EditText edtFareFee = ViewBindings.findChildViewById(rootView, id);
      if (edtFareFee == null) {
        break missingId;
      }

      id = R.id.edt_pieces;
      EditText edtPieces = ViewBindings.findChildViewById(rootView, id);
      if (edtPieces == null) {
        break missingId;
      }

      return new FareItemLayoutBinding((LinearLayout) rootView, btnFareDate, btnFareType,
          edtFareFee, edtPieces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
