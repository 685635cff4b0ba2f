/*
 * Binds the process item layout: three TextViews and a plain View under a LinearLayout root,
 * exposed as typed fields. inflate creates the root, optionally adds it to a parent, and hands it
 * to bind. bind resolves the four ids in order, returning a binding only when every child is found
 * and otherwise throwing with the first missing id.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

/**
 * A view binding for the {@link com.lanronex.kdgtools.R.layout#process_item} layout resource file.
 *
 * <p>You probably do not want to use this class directly; instead, look for a binding class using
 * the {@link android.view.View} type as above.
 */
public final class ProcessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationMyTrackTv;

  @NonNull
  public final TextView tvFName;

  @NonNull
  public final TextView tvLName;

  /**
   * Declared as plain View, so the lookup in bind accepts whatever view class carries view_h and
   * no type mismatch can fail for it.
   */
  @NonNull
  public final View viewH;

  private ProcessItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationMyTrackTv, @NonNull TextView tvFName,
      @NonNull TextView tvLName, @NonNull View viewH) {
    this.rootView = rootView;
    this.notificationMyTrackTv = notificationMyTrackTv;
    this.tvFName = tvFName;
    this.tvLName = tvLName;
    this.viewH = viewH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the item root instead of parent; attaching, when
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.process_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id set to that view's id, so only the first absent child in
    // lookup order is reported.
    missingId: {
      id = R.id.notification_my_track_tv;
      TextView notificationMyTrackTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationMyTrackTv == null) {
        break missingId;
      }

      id = R.id.tv_f_name;
      TextView tvFName = ViewBindings.findChildViewById(rootView, id);
      if (tvFName == null) {
        break missingId;
      }

      id = R.id.tv_l_name;
      TextView tvLName = ViewBindings.findChildViewById(rootView, id);
      if (tvLName == null) {
        break missingId;
      }

      id = R.id.view_h;
      View viewH = ViewBindings.findChildViewById(rootView, id);
      if (viewH == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new ProcessItemBinding((LinearLayout) rootView, notificationMyTrackTv, tvFName,
          tvLName, viewH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
