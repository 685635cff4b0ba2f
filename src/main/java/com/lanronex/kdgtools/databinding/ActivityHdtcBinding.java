/*
 * Binds the activity_hdtc layout, which has eight required children: five Buttons, a LinearLayout,
 * a TextView and a RecyclerView. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and hands the root to bind. bind fetches each child by id in a fixed order
 * and either constructs the binding with all of them or throws with the name of the first absent
 * id. Callers reach the views through the public final fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

/**
 * Holds no state besides the root and its children; one instance corresponds to one inflated tree.
 */
public final class ActivityHdtcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDrShop;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button continuousAddBtn;

  @NonNull
  public final Button continuousClearBtn;

  @NonNull
  public final TextView continuousCountTv;

  @NonNull
  public final Button continuousFinishBtn;

  @NonNull
  public final RecyclerView continuousRecyclerView;

  @NonNull
  public final Button continuousSubmitBtn;

  /**
   * Argument order must match the order bind passes them in; several parameters share type Button,
   * so swapping two would compile and bind the wrong view to a field.
   */
  private ActivityHdtcBinding(@NonNull LinearLayout rootView, @NonNull Button btnDrShop,
      @NonNull LinearLayout buttonsLayout, @NonNull Button continuousAddBtn,
      @NonNull Button continuousClearBtn, @NonNull TextView continuousCountTv,
      @NonNull Button continuousFinishBtn, @NonNull RecyclerView continuousRecyclerView,
      @NonNull Button continuousSubmitBtn) {
    this.rootView = rootView;
    this.btnDrShop = btnDrShop;
    this.buttonsLayout = buttonsLayout;
    this.continuousAddBtn = continuousAddBtn;
    this.continuousClearBtn = continuousClearBtn;
    this.continuousCountTv = continuousCountTv;
    this.continuousFinishBtn = continuousFinishBtn;
    this.continuousRecyclerView = continuousRecyclerView;
    this.continuousSubmitBtn = continuousSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the inflater returns the layout root itself rather than the
    // parent, which is what bind needs; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_hdtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdtcBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Eight lookups follow the same pattern, and any null breaks out with id still set to the
    // failing lookup's resource id.
    missingId: {
      id = R.id.btn_dr_shop;
      Button btnDrShop = ViewBindings.findChildViewById(rootView, id);
      if (btnDrShop == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.continuous_add_btn;
      Button continuousAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuousAddBtn == null) {
        break missingId;
      }

      id = R.id.continuous_clear_btn;
      Button continuousClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuousClearBtn == null) {
        break missingId;
      }

      id = R.id.continuous_count_tv;
      TextView continuousCountTv = ViewBindings.findChildViewById(rootView, id);
      if (continuousCountTv == null) {
        break missingId;
      }

      id = R.id.continuous_finish_btn;
      Button continuousFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuousFinishBtn == null) {
        break missingId;
      }

      id = R.id.continuous_recycler_view;
      RecyclerView continuousRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (continuousRecyclerView == null) {
        break missingId;
      }

      id = R.id.continuous_submit_btn;
      Button continuousSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuousSubmitBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast to LinearLayout can
      // still throw ClassCastException for a root of another type.
      return new ActivityHdtcBinding((LinearLayout) rootView, btnDrShop, buttonsLayout,
          continuousAddBtn, continuousClearBtn, continuousCountTv, continuousFinishBtn,
          continuousRecyclerView, continuousSubmitBtn);
    }
    // The name has the full package:type/entry form, e.g.
    // "com.lanronex.kdgtools:id/continuous_submit_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
