/*
 * Binds the layout_loading_end layout, whose LinearLayout root is also the view exposed as llEnd.
 * bind does no child lookups, so it cannot fail for a missing id; it only checks for null and
 * casts.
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

public final class LayoutLoadingEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout llEnd;

  private LayoutLoadingEndBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEnd) {
    this.rootView = rootView;
    this.llEnd = llEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_loading_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingEndBinding bind(@NonNull View rootView) {
    // Null is rejected here even though the parameter is annotated @NonNull, so a null root fails
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llEnd is the root itself, so the cast fails with ClassCastException unless the root is a
    // LinearLayout.
    LinearLayout llEnd = (LinearLayout) rootView;

    return new LayoutLoadingEndBinding((LinearLayout) rootView, llEnd);
  }
}
