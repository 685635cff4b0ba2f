/*
 * Gives typed access to the dialog_show_check layout, a LinearLayout with cancel and submit
 * buttons and the four TextViews emptyTv, errorTv, phNumberTv and scanNumberTv. inflate creates
 * the views and delegates to bind. bind resolves all six children by id, one after another, and
 * only then calls the private constructor, so a returned binding never holds a null field. The
 * first absent view ends the search and becomes a NullPointerException naming it.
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

public final class DialogShowCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView phNumberTv;

  @NonNull
  public final TextView scanNumberTv;

  @NonNull
  public final Button submitPhBtn;

  private DialogShowCheckBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView emptyTv, @NonNull TextView errorTv, @NonNull TextView phNumberTv,
      @NonNull TextView scanNumberTv, @NonNull Button submitPhBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.emptyTv = emptyTv;
    this.errorTv = errorTv;
    this.phNumberTv = phNumberTv;
    this.scanNumberTv = scanNumberTv;
    this.submitPhBtn = submitPhBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root, not parent; parent
    // still sets layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCheckBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cancel_btn, empty_tv, error_tv, ph_number_tv, scan_number_tv, submit_ph_btn; id
    // is set before each, so if only submit_ph_btn is absent, the first five succeed and id ends
    // on it.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.ph_number_tv;
      TextView phNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phNumberTv == null) {
        break missingId;
      }

      id = R.id.scan_number_tv;
      TextView scanNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (scanNumberTv == null) {
        break missingId;
      }

      id = R.id.submit_ph_btn;
      Button submitPhBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitPhBtn == null) {
        break missingId;
      }

      return new DialogShowCheckBinding((LinearLayout) rootView, cancelBtn, emptyTv, errorTv,
          phNumberTv, scanNumberTv, submitPhBtn);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
