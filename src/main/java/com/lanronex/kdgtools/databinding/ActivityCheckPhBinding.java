/*
 * Binds the activity_check_ph layout: inflate builds the tree and bind finds three required
 * children by id, an ImageView, a TextView and a RecyclerView, storing them with the LinearLayout
 * root. A missing id makes bind throw NullPointerException naming it, so no binding is built with
 * absent views.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivityCheckPhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView orderRecyclerView;

  /**
   * Private; only bind calls it, with views already checked for null.
   */
  private ActivityCheckPhBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull TextView emptyTv, @NonNull RecyclerView orderRecyclerView) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.emptyTv = emptyTv;
    this.orderRecyclerView = orderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the attach is done by hand below and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in order back_shop, empty_tv, order_recycler_view, and the first one absent is
   * reported; if empty_tv is missing, the message ends with package:id/empty_tv.
   */
  @NonNull
  public static ActivityCheckPhBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCheckPhBinding((LinearLayout) rootView, backShop, emptyTv,
          orderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
