/*
 * Binds the fee type layout: inflate creates the view tree and passes its root to bind, which
 * finds the detail fee type button and the fee text field and stores them with the root in final
 * fields. A missing view ends binding with an exception naming that view's resource.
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

public final class FeeTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetailFeeType;

  @NonNull
  public final EditText edtFee;

  private FeeTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetailFeeType,
      @NonNull EditText edtFee) {
    this.rootView = rootView;
    this.btnDetailFeeType = btnDetailFeeType;
    this.edtFee = edtFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false keeps the parent's layout parameters
    // for the root, while the add itself is left to the next step.
    View root = inflater.inflate(R.layout.fee_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeTypeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_detail_fee_type;
      Button btnDetailFeeType = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailFeeType == null) {
        break missingId;
      }

      id = R.id.edt_fee;
      EditText edtFee = ViewBindings.findChildViewById(rootView, id);
      if (edtFee == null) {
        break missingId;
      }

      return new FeeTypeLayoutBinding((LinearLayout) rootView, btnDetailFeeType, edtFee);
    }
    // Here id holds the last id tried; for example, if the button is found but the fee field is
    // not, the message names the edt_fee entry in the form package:id/edt_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
