/*
 * Holds typed references to the dialog_download_loading layout: a LinearLayout root, a
 * ProgressBar, a progress TextView and a speed TextView. The inflate overloads create the layout
 * and delegate to bind. bind finds the three children under the root one after another and
 * constructs the binding only when every one is present. A missing view ends the search at once
 * and raises a NullPointerException whose message holds that view's resource name from
 * getResourceName.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class DialogDownloadLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar activityPdfloadProgressBar;

  @NonNull
  public final TextView activityPdfloadTvProgress;

  @NonNull
  public final TextView tvSpeed;

  private DialogDownloadLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar activityPdfloadProgressBar,
      @NonNull TextView activityPdfloadTvProgress, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.activityPdfloadProgressBar = activityPdfloadProgressBar;
    this.activityPdfloadTvProgress = activityPdfloadTvProgress;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent; the addView below
    // attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_download_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id that was not found, for
    // example tv_speed if only the last lookup fails.
    missingId: {
      id = R.id.activity_pdfload_progressBar;
      ProgressBar activityPdfloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfloadProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_pdfload_tvProgress;
      TextView activityPdfloadTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfloadTvProgress == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new DialogDownloadLoadingBinding((LinearLayout) rootView, activityPdfloadProgressBar,
          activityPdfloadTvProgress, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
