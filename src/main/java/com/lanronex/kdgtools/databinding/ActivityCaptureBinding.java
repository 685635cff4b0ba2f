/*
 * Binds the activity_capture layout, whose root is a RelativeLayout: inflate builds the tree and
 * bind collects nine required child views by id, among them a SurfaceView, an ImageButton and four
 * ImageViews named as masks. bind walks the ids in order, breaks out on the first one missing and
 * throws with its resource name, so a returned binding always has every field set.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final ImageButton captureImageviewBack;

  @NonNull
  public final ImageView captureMaskBottom;

  @NonNull
  public final ImageView captureMaskLeft;

  @NonNull
  public final ImageView captureMaskRight;

  @NonNull
  public final ImageView captureMaskTop;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  /**
   * Private; only bind constructs it, after all nine lookups have succeeded.
   */
  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout captureContainer, @NonNull RelativeLayout captureCropView,
      @NonNull ImageButton captureImageviewBack, @NonNull ImageView captureMaskBottom,
      @NonNull ImageView captureMaskLeft, @NonNull ImageView captureMaskRight,
      @NonNull ImageView captureMaskTop, @NonNull SurfaceView capturePreview,
      @NonNull ImageView captureScanLine) {
    this.rootView = rootView;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.captureImageviewBack = captureImageviewBack;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; the attach is done below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order runs from capture_container to capture_scan_line; if capture_mask_left and
   * capture_preview are both missing, only capture_mask_left is reported because the block breaks
   * there.
   */
  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.capture_container;
      RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_imageview_back;
      ImageButton captureImageviewBack = ViewBindings.findChildViewById(rootView, id);
      if (captureImageviewBack == null) {
        break missingId;
      }

      id = R.id.capture_mask_bottom;
      ImageView captureMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskBottom == null) {
        break missingId;
      }

      id = R.id.capture_mask_left;
      ImageView captureMaskLeft = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskLeft == null) {
        break missingId;
      }

      id = R.id.capture_mask_right;
      ImageView captureMaskRight = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskRight == null) {
        break missingId;
      }

      id = R.id.capture_mask_top;
      ImageView captureMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskTop == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      // The result is cast to SurfaceView on assignment, so a view with this id of another type
      // throws ClassCastException rather than the missing-view error.
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even though every child
      // was found.
      return new ActivityCaptureBinding((RelativeLayout) rootView, captureContainer,
          captureCropView, captureImageviewBack, captureMaskBottom, captureMaskLeft,
          captureMaskRight, captureMaskTop, capturePreview, captureScanLine);
    }
    // Only reached via break, so id names the lookup that failed; getResourceName gives a name of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
