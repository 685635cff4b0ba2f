/*
 * Wraps the item_shop_fare_detail layout, a LinearLayout root with four TextViews, so callers
 * reach those views through typed fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind, which resolves every child by id and stops at the first one
 * it cannot find. Callers show getRoot and write text into the public fields.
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

public final class ItemShopFareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPieces;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemShopFareDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvFee, @NonNull TextView tvPieces, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvPieces = tvPieces;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopFareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; a non-null parent
    // still supplies layout params. attachToParent may be true only with a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_shop_fare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopFareDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_pieces;
      TextView tvPieces = ViewBindings.findChildViewById(rootView, id);
      if (tvPieces == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemShopFareDetailBinding((LinearLayout) rootView, tvDate, tvFee, tvPieces,
          tvType);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // tv_fee is absent, id is R.id.tv_fee and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
