/*
 * Binds the kc_size_num_linearlayout layout, a LinearLayout root holding two AutoScaleTextViews
 * and a nested LinearLayout, size_num_ll. Either inflate overload creates the tree and passes it
 * to bind. bind checks color_name_tv, color_sale_num_tv and size_num_ll in that order. It returns
 * a binding with every field set, or throws with the resource name of the first missing id.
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

public final class KcSizeNumLinearlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoScaleTextView colorNameTv;

  @NonNull
  public final AutoScaleTextView colorSaleNumTv;

  @NonNull
  public final LinearLayout sizeNumLl;

  /**
   * Only bind constructs this, after all three lookups have returned views.
   */
  private KcSizeNumLinearlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoScaleTextView colorNameTv, @NonNull AutoScaleTextView colorSaleNumTv,
      @NonNull LinearLayout sizeNumLl) {
    this.rootView = rootView;
    this.colorNameTv = colorNameTv;
    this.colorSaleNumTv = colorSaleNumTv;
    this.sizeNumLl = sizeNumLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcSizeNumLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcSizeNumLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater does not attach; with a parent it only derives layout params.
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kc_size_num_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcSizeNumLinearlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A layout lacking color_sale_num_tv passes the first lookup, then breaks with id set to
    // R.id.color_sale_num_tv.
    missingId: {
      id = R.id.color_name_tv;
      AutoScaleTextView colorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (colorNameTv == null) {
        break missingId;
      }

      id = R.id.color_sale_num_tv;
      AutoScaleTextView colorSaleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (colorSaleNumTv == null) {
        break missingId;
      }

      id = R.id.size_num_ll;
      LinearLayout sizeNumLl = ViewBindings.findChildViewById(rootView, id);
      if (sizeNumLl == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new KcSizeNumLinearlayoutBinding((LinearLayout) rootView, colorNameTv, colorSaleNumTv,
          sizeNumLl);
    }
    // Runs only after a break, turning the failed id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
