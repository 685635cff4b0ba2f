/*
 * Binds the fee type detail row layout: an item_delete button with fee money and fee type text
 * views under a LinearLayout root. inflate builds the tree, and bind resolves the three children
 * in order, returning the binding when all are found and otherwise throwing with the first missing
 * child's resource name.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ItemDetailTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemDelete;

  @NonNull
  public final TextView tvFeeMoney;

  @NonNull
  public final TextView tvFeeType;

  /**
   * Only bind constructs instances, after checking each view for null.
   */
  private ItemDetailTypeBinding(@NonNull LinearLayout rootView, @NonNull Button itemDelete,
      @NonNull TextView tvFeeMoney, @NonNull TextView tvFeeType) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.tvFeeMoney = tvFeeMoney;
    this.tvFeeType = tvFeeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate passes a null parent and false, so the root gets no parent layout
   * parameters and stays unattached.
   */
  @NonNull
  public static ItemDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_delete;
      Button itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      // The id names match those in the item detail layout, but lookups search only beneath this
      // root, so they resolve to this row's views.
      id = R.id.tv_fee_money;
      TextView tvFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeMoney == null) {
        break missingId;
      }

      id = R.id.tv_fee_type;
      TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeType == null) {
        break missingId;
      }

      return new ItemDetailTypeBinding((LinearLayout) rootView, itemDelete, tvFeeMoney, tvFeeType);
    }
    // Example: with item_delete present and tv_fee_money absent, id was last set to tv_fee_money,
    // and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
