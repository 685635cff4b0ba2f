/*
 * Binds the price item layout, whose root is a CardView holding three TextViews. inflate produces
 * the root and attaches it to a parent only on request. bind then resolves the three ids in order
 * and returns the binding only when all are present.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

/**
 * A view binding for the {@link com.lanronex.kdgtools.R.layout#price_item} layout resource file.
 *
 * <p>You probably do not want to use this class directly; instead, look for a binding class using
 * the {@link android.view.View} type as above.
 */
public final class PriceItemBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the layout root to a card; getRoot returns it with that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bzsjTv;

  @NonNull
  public final TextView spmcTv;

  @NonNull
  public final TextView zkjTv;

  private PriceItemBinding(@NonNull CardView rootView, @NonNull TextView bzsjTv,
      @NonNull TextView spmcTv, @NonNull TextView zkjTv) {
    this.rootView = rootView;
    this.bzsjTv = bzsjTv;
    this.spmcTv = spmcTv;
    this.zkjTv = zkjTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the card itself; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break exits with id naming that view, so the exception identifies the
    // first absent one among bzsj_tv, spmc_tv and zkj_tv.
    missingId: {
      id = R.id.bzsj_tv;
      TextView bzsjTv = ViewBindings.findChildViewById(rootView, id);
      if (bzsjTv == null) {
        break missingId;
      }

      id = R.id.spmc_tv;
      TextView spmcTv = ViewBindings.findChildViewById(rootView, id);
      if (spmcTv == null) {
        break missingId;
      }

      id = R.id.zkj_tv;
      TextView zkjTv = ViewBindings.findChildViewById(rootView, id);
      if (zkjTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CardView.
      return new PriceItemBinding((CardView) rootView, bzsjTv, spmcTv, zkjTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
