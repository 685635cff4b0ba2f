/*
 * Wraps the title_tag layout, whose LinearLayout root is the only view the binding holds. The
 * inflate overloads create that root, and bind checks it for null and casts it.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanronex.kdgtools.R;

public final class TitleTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TitleTagBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the root. Attaching needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.title_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTagBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only case caught before the cast. A view that is
    // not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TitleTagBinding((LinearLayout) rootView);
  }
}
