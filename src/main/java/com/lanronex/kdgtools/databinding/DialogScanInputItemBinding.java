/*
 * Wraps the dialog_scan_input_item layout: a LinearLayout root with a cancel Button, a scan-input
 * EditText and a positive Button. inflate creates the views and passes the root to bind. bind
 * finds the three children in that order and returns a binding only when all exist; otherwise it
 * throws a NullPointerException with the first missing view's resource name.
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

public final class DialogScanInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText itemScanInput;

  @NonNull
  public final Button positiveBtn;

  private DialogScanInputItemBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull EditText itemScanInput, @NonNull Button positiveBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.itemScanInput = itemScanInput;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts to LinearLayout;
    // parent's layout params are still used, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scan_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanInputItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break with, say, item_scan_input missing leaves
    // id on that view for the message below.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.item_scan_input;
      EditText itemScanInput = ViewBindings.findChildViewById(rootView, id);
      if (itemScanInput == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      return new DialogScanInputItemBinding((LinearLayout) rootView, cancelBtn, itemScanInput,
          positiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
