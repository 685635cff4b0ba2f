/*
 * Wraps the sample_list_item layout, whose root is itself an AutoScaleTextView with no bound
 * children, so the binding holds only that root and bind just casts it.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.AutoScaleTextView;

public final class SampleListItemBinding implements ViewBinding {
  @NonNull
  private final AutoScaleTextView rootView;

  private SampleListItemBinding(@NonNull AutoScaleTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoScaleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sample_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleListItemBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only case caught before the cast. Any other view
    // type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SampleListItemBinding((AutoScaleTextView) rootView);
  }
}
