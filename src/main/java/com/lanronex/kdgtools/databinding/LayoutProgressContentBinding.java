/*
 * Wraps the progress-content layout so callers reach its seven named child views as typed final
 * fields. Both inflate overloads end in bind, which looks up each required child under the root.
 * It then either builds the binding or throws, naming the first id it could not find. Since the
 * constructor is private and bind passes only non-null views, every public field is non-null in
 * any instance.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.HorizontalProgressBarWithNumber;

/**
 * A view binding for the {@link com.lanronex.kdgtools.R.layout#layout_progress_content} layout
 * resource file.
 *
 * <p>You probably do not want to use this class directly; instead, look for a binding class using
 * the {@link android.view.View} type as above.
 */
public final class LayoutProgressContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final Button handleBt;

  @NonNull
  public final TextView leftTime;

  /**
   * bind assigns whatever view carries this id to this type, so a view of another class under that
   * id fails there with ClassCastException.
   */
  @NonNull
  public final HorizontalProgressBarWithNumber pb;

  @NonNull
  public final TextView speedOrState;

  private LayoutProgressContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull Button handleBt, @NonNull TextView leftTime,
      @NonNull HorizontalProgressBarWithNumber pb, @NonNull TextView speedOrState) {
    this.rootView = rootView;
    this.content = content;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.handleBt = handleBt;
    this.leftTime = leftTime;
    this.pb = pb;
    this.speedOrState = speedOrState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it while
    // still returning the layout's own root, which bind needs; attaching happens below instead.
    View root = inflater.inflate(R.layout.layout_progress_content, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressContentBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so a break leaves it naming the first missing
    // view in lookup order; if both file_name and pb were absent, only file_name would appear in
    // the message.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.handle_bt;
      Button handleBt = ViewBindings.findChildViewById(rootView, id);
      if (handleBt == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.pb;
      HorizontalProgressBarWithNumber pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.speed_or_state;
      TextView speedOrState = ViewBindings.findChildViewById(rootView, id);
      if (speedOrState == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; another root type fails here with ClassCastException
      // instead of the missing-id exception.
      return new LayoutProgressContentBinding((RelativeLayout) rootView, content, fileName,
          fileSize, handleBt, leftTime, pb, speedOrState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
