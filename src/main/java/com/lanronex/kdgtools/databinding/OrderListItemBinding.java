/*
 * Binds the order-list item layout: a CardView plus date, number and order id TextViews under a
 * LinearLayout root. inflate builds the view tree, and bind resolves the four children in the
 * order listed. bind either returns a binding whose fields are all non-null or throws on the first
 * child that is absent. getRoot returns the same LinearLayout that bind received.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

/**
 * A view binding for the {@link com.lanronex.kdgtools.R.layout#order_list_item} layout resource file.
 *
 * <p>You probably do not want to use this class directly; instead, look for a binding class using
 * the {@link android.view.View} type as above.
 */
public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView orderOrderIdTv;

  private OrderListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvItem,
      @NonNull TextView orderDateTv, @NonNull TextView orderNumberTv,
      @NonNull TextView orderOrderIdTv) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.orderDateTv = orderDateTv;
    this.orderNumberTv = orderNumberTv;
    this.orderOrderIdTv = orderOrderIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; the false flag keeps the returned view as the item
    // root, and the explicit addView below attaches it when requested.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each break carries the current id out of the block; with
    // order_number_tv missing, for example, the message names order_number_tv and
    // order_order_id_tv is never checked.
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.order_date_tv;
      TextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.order_number_tv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.order_order_id_tv;
      TextView orderOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderIdTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a LinearLayout.
      return new OrderListItemBinding((LinearLayout) rootView, cvItem, orderDateTv, orderNumberTv,
          orderOrderIdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
