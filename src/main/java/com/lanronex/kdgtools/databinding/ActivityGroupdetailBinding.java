/*
 * Binds the activity_groupdetail layout, resolving five required children (an ImageView, a
 * RecyclerView and three TextViews) and exposing them as public fields beside the root
 * LinearLayout. Both inflate overloads end in bind. bind either returns a fully populated binding
 * or throws, naming the first child it could not find.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivityGroupdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backDetail;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleText;

  /**
   * Receives views that bind has already resolved and null-checked; it performs no checks of its
   * own.
   */
  private ActivityGroupdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backDetail, @NonNull TextView emptyTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView timeTv,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backDetail = backDetail;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.timeTv = timeTv;
    this.titleText = titleText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; with a non-null parent, the inflater uses
    // it only to build layout parameters.
    View root = inflater.inflate(R.layout.activity_groupdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupdetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks straight to the error path below, so later ids are never checked;
    // for example, a missing empty_tv stops before recycler_view, time_tv and title_text are
    // tried.
    missingId: {
      id = R.id.back_detail;
      ImageView backDetail = ViewBindings.findChildViewById(rootView, id);
      if (backDetail == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityGroupdetailBinding((LinearLayout) rootView, backDetail, emptyTv,
          recyclerView, timeTv, titleText);
    }
    // id still holds the last value assigned inside the block, which is exactly the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
