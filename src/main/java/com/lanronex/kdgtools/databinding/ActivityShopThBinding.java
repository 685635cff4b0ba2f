/*
 * Binds the activity_shop_th layout: inflate turns that layout into a view tree and bind pulls out
 * eight required descendants by id. These are a button row container, a count label, a list and
 * five buttons. The private constructor is only reached once every lookup has succeeded, so
 * callers can use all fields without null checks. A missing id ends bind with a
 * NullPointerException carrying that resource's name. getRoot returns the LinearLayout bind was
 * given, for display.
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

public final class ActivityShopThBinding implements ViewBinding {
  /**
   * Root of the bound tree, exactly the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final Button continuousRemarkBtn;

  @NonNull
  public final Button continuousSubmitBtn;

  /**
   * Private, with bind as the only caller, so each argument is known to be non-null.
   */
  private ActivityShopThBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull Button continuousAddBtn,
      @NonNull Button continuousClearBtn, @NonNull TextView continuousCountTv,
      @NonNull Button continuousFinishBtn, @NonNull RecyclerView continuousRecyclerView,
      @NonNull Button continuousRemarkBtn, @NonNull Button continuousSubmitBtn) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.continuousAddBtn = continuousAddBtn;
    this.continuousClearBtn = continuousClearBtn;
    this.continuousCountTv = continuousCountTv;
    this.continuousFinishBtn = continuousFinishBtn;
    this.continuousRecyclerView = continuousRecyclerView;
    this.continuousRemarkBtn = continuousRemarkBtn;
    this.continuousSubmitBtn = continuousSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopThBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root lacks
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopThBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call, so bind always gets this layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_shop_th, parent, false);
    // With the flag true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopThBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      // Ids are tried alphabetically. When several views are missing, the message names the first
      // in this sequence.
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
      // This lookup is the only one typed TextView, so a button or other view under this id throws
      // ClassCastException on assignment.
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

      id = R.id.continuous_remark_btn;
      Button continuousRemarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuousRemarkBtn == null) {
        break missingId;
      }

      id = R.id.continuous_submit_btn;
      Button continuousSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuousSubmitBtn == null) {
        break missingId;
      }

      // Only reached with all eight views found; the root must still be a LinearLayout for the
      // cast to succeed.
      return new ActivityShopThBinding((LinearLayout) rootView, buttonsLayout, continuousAddBtn,
          continuousClearBtn, continuousCountTv, continuousFinishBtn, continuousRecyclerView,
          continuousRemarkBtn, continuousSubmitBtn);
    }
    // For example, a missing submit button yields "Missing required view with ID:
    // com.lanronex.kdgtools:id/continuous_submit_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
