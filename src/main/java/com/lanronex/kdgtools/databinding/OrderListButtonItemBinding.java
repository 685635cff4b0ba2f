/*
 * Binds the order-list button item, whose only named child is the check_ph_btn Button. inflate
 * creates the root, optionally adds it to a parent, and passes it to bind. bind either returns the
 * binding or throws when that button is missing.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

/**
 * A view binding for the {@link com.lanronex.kdgtools.R.layout#order_list_button_item} layout resource
 * file.
 *
 * <p>You probably do not want to use this class directly; instead, look for a binding class using
 * the {@link android.view.View} type as above.
 */
public final class OrderListButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkPhBtn;

  private OrderListButtonItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkPhBtn) {
    this.rootView = rootView;
    this.checkPhBtn = checkPhBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching through the inflater would make it return
    // parent instead of the item root that bind expects.
    View root = inflater.inflate(R.layout.order_list_button_item, parent, false);
    // A true flag with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_ph_btn;
      Button checkPhBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkPhBtn == null) {
        break missingId;
      }

      // The cast requires the item root to be a LinearLayout, else ClassCastException.
      return new OrderListButtonItemBinding((LinearLayout) rootView, checkPhBtn);
    }
    // With a single lookup, id can only be check_ph_btn when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
