/*
 * Wraps item_flowlayout_bill, whose whole layout is a single CheckBox, so the binding has no child
 * fields and getRoot returns that CheckBox. inflate creates the view and attaches it if asked;
 * bind only checks for null and casts.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanronex.kdgtools.R;

public final class ItemFlowlayoutBillBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemFlowlayoutBillBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowlayoutBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowlayoutBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flowlayout_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowlayoutBillBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root that is not a
    // CheckBox fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFlowlayoutBillBinding((CheckBox) rootView);
  }
}
