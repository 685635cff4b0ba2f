/*
 * Holds typed, final references to the root LinearLayout and four child views of one layout.
 * inflate builds the tree and defers to bind, which resolves back_shop, recycler_view, start_pd
 * and tv_total in that order and throws at the first absent one; the holder is built only when all
 * four exist.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivityPdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button startPd;

  @NonNull
  public final TextView tvTotal;

  private ActivityPdListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull RecyclerView recyclerView, @NonNull Button startPd, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.recyclerView = recyclerView;
    this.startPd = startPd;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root's layout attributes have no container to build
   * parameters from.
   */
  @NonNull
  public static ActivityPdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the view here, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_pd;
      Button startPd = ViewBindings.findChildViewById(rootView, id);
      if (startPd == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a non-LinearLayout root fails with
      // ClassCastException, not the missing-view message.
      return new ActivityPdListBinding((LinearLayout) rootView, backShop, recyclerView, startPd,
          tvTotal);
    }
    // With start_pd absent, for instance, id is R.id.start_pd here, the message shows its
    // package:type/name, and tv_total is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
