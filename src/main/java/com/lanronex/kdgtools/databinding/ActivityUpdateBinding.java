/*
 * Binds the activity_update layout, whose four views are a FlikerProgressBar from the app's own
 * widget package and three TextViews. inflate inflates the layout detached and hands its root to
 * bind, and bind looks the four ids up in order. The first missing id stops the search and is
 * named in a NullPointerException. A successful bind stores the views in final fields, so they
 * stay the same for the object's lifetime.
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
import com.lanronex.kdgtools.widget.FlikerProgressBar;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's own view class, so the view with id round_flikerbar must be a
   * FlikerProgressBar or a subclass, or its lookup in bind fails the cast.
   */
  @NonNull
  public final FlikerProgressBar roundFlikerbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvUpdate;

  private ActivityUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull FlikerProgressBar roundFlikerbar, @NonNull TextView tvContent,
      @NonNull TextView tvInstall, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.roundFlikerbar = roundFlikerbar;
    this.tvContent = tvContent;
    this.tvInstall = tvInstall;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.round_flikerbar;
      FlikerProgressBar roundFlikerbar = ViewBindings.findChildViewById(rootView, id);
      if (roundFlikerbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last; for a root of another type, every lookup still
      // happens first, and then ClassCastException is thrown.
      return new ActivityUpdateBinding((LinearLayout) rootView, roundFlikerbar, tvContent,
          tvInstall, tvUpdate);
    }
    // Converts the int id left by the failed lookup into its resource name, for example one ending
    // in id/tv_install when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
