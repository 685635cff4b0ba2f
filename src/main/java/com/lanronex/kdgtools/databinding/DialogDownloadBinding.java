/*
 * Binds the dialog_download layout, a LinearLayout root with one FlikerProgressBar child. inflate
 * builds the views, and bind checks for the round_flikerbar child. bind returns a binding only if
 * that child exists and otherwise throws a NullPointerException carrying the id's resource name.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.FlikerProgressBar;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlikerProgressBar roundFlikerbar;

  private DialogDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull FlikerProgressBar roundFlikerbar) {
    this.rootView = rootView;
    this.roundFlikerbar = roundFlikerbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root for bind; parent, when given,
    // still sets layout params, and it is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.round_flikerbar;
      FlikerProgressBar roundFlikerbar = ViewBindings.findChildViewById(rootView, id);
      if (roundFlikerbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogDownloadBinding((LinearLayout) rootView, roundFlikerbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
