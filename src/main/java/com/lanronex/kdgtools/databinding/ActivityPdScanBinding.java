/*
 * Holds typed, final references to the root LinearLayout and eight child views: a container, five
 * buttons, a count TextView and a RecyclerView. inflate builds the tree from the layout resource
 * and passes it to bind, which looks the eight ids up in a fixed order and throws at the first
 * absent one. Only a tree with all eight present yields a holder, so every field is non-null once
 * construction returns.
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

public final class ActivityPdScanBinding implements ViewBinding {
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
  public final Button continuousInputItemBtn;

  @NonNull
  public final RecyclerView continuousRecyclerView;

  @NonNull
  public final Button continuousSubmitBtn;

  private ActivityPdScanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull Button continuousAddBtn,
      @NonNull Button continuousClearBtn, @NonNull TextView continuousCountTv,
      @NonNull Button continuousFinishBtn, @NonNull Button continuousInputItemBtn,
      @NonNull RecyclerView continuousRecyclerView, @NonNull Button continuousSubmitBtn) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.continuousAddBtn = continuousAddBtn;
    this.continuousClearBtn = continuousClearBtn;
    this.continuousCountTv = continuousCountTv;
    this.continuousFinishBtn = continuousFinishBtn;
    this.continuousInputItemBtn = continuousInputItemBtn;
    this.continuousRecyclerView = continuousRecyclerView;
    this.continuousSubmitBtn = continuousSubmitBtn;
  }

  /**
   * Returns the LinearLayout given to bind, which is the view the inflated tree starts from.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root's layout attributes are not turned into layout
   * parameters.
   */
  @NonNull
  public static ActivityPdScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call, and the parent only supplies layout parameters.
    // attachToParent set to true adds the view afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pd_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdScanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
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

      id = R.id.continuous_input_item_btn;
      Button continuousInputItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuousInputItemBtn == null) {
        break missingId;
      }

      // bind only fetches this RecyclerView; its adapter and layout manager are left for the
      // caller to set.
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

      // Reached only after all eight lookups pass, so a root of another type fails at this cast
      // with ClassCastException instead of the missing-view message.
      return new ActivityPdScanBinding((LinearLayout) rootView, buttonsLayout, continuousAddBtn,
          continuousClearBtn, continuousCountTv, continuousFinishBtn, continuousInputItemBtn,
          continuousRecyclerView, continuousSubmitBtn);
    }
    // Example: if continuous_finish_btn is absent, id holds R.id.continuous_finish_btn here, so
    // the message names it. The input-item, recycler and submit ids are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
