/*
 * Binds the item detail layout, a LinearLayout with a fee money text view and a fee type text
 * view. inflate creates the tree, and bind looks up both children, building the binding only when
 * both exist and otherwise throwing with the name of the first missing one, checking money before
 * type.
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

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeeMoney;

  @NonNull
  public final TextView tvFeeType;

  /**
   * Private; instances come only from bind, so both fields are non-null for the binding's life.
   */
  private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFeeMoney,
      @NonNull TextView tvFeeType) {
    this.rootView = rootView;
    this.tvFeeMoney = tvFeeMoney;
    this.tvFeeType = tvFeeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout parameters; attachToParent true requires a non-null
   * parent for addView.
   */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast assumes a LinearLayout root; a different root makes this throw
      // ClassCastException.
      return new ItemDetailBinding((LinearLayout) rootView, tvFeeMoney, tvFeeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
