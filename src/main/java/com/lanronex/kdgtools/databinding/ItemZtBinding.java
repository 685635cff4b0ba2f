/*
 * Binds the item_zt layout, a CardView root with two TextViews for item_no and tv_award, a
 * TextView for tv_start_date and an ImageView for shop_imge. The inflate overloads build the tree
 * and route it through bind. bind checks the four ids in order and builds the binding only when
 * every one is found. Otherwise it throws with the first missing id's resource name.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ItemZtBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final ImageView shopImge;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Reached only from bind, so all four fields are always non-null views.
   */
  private ItemZtBinding(@NonNull CardView rootView, @NonNull TextView itemNo,
      @NonNull ImageView shopImge, @NonNull TextView tvAward, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.itemNo = itemNo;
    this.shopImge = shopImge;
    this.tvAward = tvAward;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZtBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only shapes layout params.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.shop_imge;
      ImageView shopImge = ViewBindings.findChildViewById(rootView, id);
      if (shopImge == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws ClassCastException.
      return new ItemZtBinding((CardView) rootView, itemNo, shopImge, tvAward, tvStartDate);
    }
    // For example, a layout without tv_award breaks out after the third lookup, with id equal to
    // R.id.tv_award.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
