/*
 * Binds the layout_loading_footer layout, whose RelativeLayout root is also the view exposed as
 * rlLoadingFooter. inflate builds the tree and calls bind. bind performs no id lookups: it rejects
 * null and casts the root, so both fields hold the same view.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanronex.kdgtools.R;

public final class LayoutLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlLoadingFooter;

  private LayoutLoadingFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoadingFooter) {
    this.rootView = rootView;
    this.rlLoadingFooter = rlLoadingFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingFooterBinding bind(@NonNull View rootView) {
    // Guards against null despite the @NonNull annotation; the exception message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made here, since the root is the view being exposed. A root
    // that is not a RelativeLayout throws ClassCastException.
    RelativeLayout rlLoadingFooter = (RelativeLayout) rootView;

    return new LayoutLoadingFooterBinding((RelativeLayout) rootView, rlLoadingFooter);
  }
}
