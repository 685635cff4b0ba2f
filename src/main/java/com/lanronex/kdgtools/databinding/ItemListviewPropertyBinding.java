/*
 * Binds item_listview_property, a LinearLayout root with a SkuFlowLayout child and a TextView
 * child exposed as public fields. Either inflate overload produces the root and passes it to bind.
 * bind looks up the SkuFlowLayout first and the TextView second, and returns a holder when both
 * exist. Otherwise the id of the first absent child is turned into its resource name and thrown in
 * a NullPointerException.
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
import com.lanronex.kdgtools.popupwindow.view.SkuFlowLayout;

public final class ItemListviewPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkuFlowLayout layoutProperty;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private ItemListviewPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull SkuFlowLayout layoutProperty, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.layoutProperty = layoutProperty;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new LinearLayout root, not the parent; the
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_listview_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewPropertyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      SkuFlowLayout layoutProperty = ViewBindings.findChildViewById(rootView, R.id.layout_property);
      if (layoutProperty == null) {
        id = R.id.layout_property;
        break missingId;
      }
      // This lookup runs only when layout_property was found, so a missing tv_type_name is
      // reported only in that case.
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, R.id.tv_type_name);
      if (tvTypeName == null) {
        id = R.id.tv_type_name;
        break missingId;
      }
      return new ItemListviewPropertyBinding((LinearLayout) rootView, layoutProperty, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
