/*
 * Binds the activity_scan_gan layout: inflate creates the tree from that layout and bind collects
 * eight required descendants by id into public final fields. bind is the single entry point that
 * builds instances, so a binding always has every view set. If any id is absent, construction
 * stops and a NullPointerException names that resource instead. getRoot returns the same
 * LinearLayout bind received, for use as the screen's content view.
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

public final class ActivityScanGanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button continuousAddBtn;

  @NonNull
  public final Button continuousBackBtn;

  @NonNull
  public final Button continuousCheckBtn;

  @NonNull
  public final Button continuousClearBtn;

  @NonNull
  public final TextView continuousCountTv;

  @NonNull
  public final RecyclerView continuousRecyclerView;

  @NonNull
  public final Button continuousSaveBtn;

  private ActivityScanGanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull Button continuousAddBtn,
      @NonNull Button continuousBackBtn, @NonNull Button continuousCheckBtn,
      @NonNull Button continuousClearBtn, @NonNull TextView continuousCountTv,
      @NonNull RecyclerView continuousRecyclerView, @NonNull Button continuousSaveBtn) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.continuousAddBtn = continuousAddBtn;
    this.continuousBackBtn = continuousBackBtn;
    this.continuousCheckBtn = continuousCheckBtn;
    this.continuousClearBtn = continuousClearBtn;
    this.continuousCountTv = continuousCountTv;
    this.continuousRecyclerView = continuousRecyclerView;
    this.continuousSaveBtn = continuousSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanGanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached tree whose root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanGanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root is always the
    // inflated layout and not the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_scan_gan, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at this addView call with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanGanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment also checks the view's type. A view with
      // the right id but the wrong class throws ClassCastException, not the missing-view error.
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // Ids are tried in alphabetical order, so with several views missing, the earliest in this
      // sequence is the one named in the message.
      id = R.id.continuous_add_btn;
      Button continuousAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuousAddBtn == null) {
        break missingId;
      }

      id = R.id.continuous_back_btn;
      Button continuousBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuousBackBtn == null) {
        break missingId;
      }

      id = R.id.continuous_check_btn;
      Button continuousCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuousCheckBtn == null) {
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

      id = R.id.continuous_recycler_view;
      RecyclerView continuousRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (continuousRecyclerView == null) {
        break missingId;
      }

      id = R.id.continuous_save_btn;
      Button continuousSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuousSaveBtn == null) {
        break missingId;
      }

      // Only reached when none of the eight lookups broke out, so every constructor argument is
      // non-null.
      return new ActivityScanGanBinding((LinearLayout) rootView, buttonsLayout, continuousAddBtn,
          continuousBackBtn, continuousCheckBtn, continuousClearBtn, continuousCountTv,
          continuousRecyclerView, continuousSaveBtn);
    }
    // For example, a missing save button yields "Missing required view with ID:
    // com.lanronex.kdgtools:id/continuous_save_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
