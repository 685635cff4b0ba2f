/*
 * Binds the item_stock_color layout, a LinearLayout root with two AutoScaleTextView children,
 * tv_color and tv_number. inflate builds the tree, then bind looks up both ids in turn. bind
 * either returns a binding with both fields set or throws naming the id that was not found.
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
import com.lanronex.kdgtools.widget.AutoScaleTextView;

public final class ItemStockColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoScaleTextView tvColor;

  @NonNull
  public final AutoScaleTextView tvNumber;

  private ItemStockColorBinding(@NonNull LinearLayout rootView, @NonNull AutoScaleTextView tvColor,
      @NonNull AutoScaleTextView tvNumber) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_stock_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_color is looked up first, so if both views are absent the error names tv_color.
    missingId: {
      id = R.id.tv_color;
      AutoScaleTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AutoScaleTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ItemStockColorBinding((LinearLayout) rootView, tvColor, tvNumber);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
