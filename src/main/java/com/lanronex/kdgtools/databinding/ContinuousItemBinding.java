/*
 * Wraps the continuous_item layout, whose top view is a CardView, and holds typed references to
 * its code TextView and its delete CircleImageView. Either inflate overload creates the layout and
 * hands its root to bind. bind finds each child by id and builds the instance through the private
 * constructor only when both are present.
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

import com.lzy.widget.CircleImageView;
import com.lanronex.kdgtools.R;

public final class ContinuousItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemCodeTv;

  @NonNull
  public final CircleImageView itemDeleteImg;

  private ContinuousItemBinding(@NonNull CardView rootView, @NonNull TextView itemCodeTv,
      @NonNull CircleImageView itemDeleteImg) {
    this.rootView = rootView;
    this.itemCodeTv = itemCodeTv;
    this.itemDeleteImg = itemDeleteImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinuousItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinuousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent, while parent still supplies layout params; attaching is then done by hand when
    // asked, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.continuous_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinuousItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the first view not found, which
    // the exception below reports by resource name.
    missingId: {
      id = R.id.item_code_tv;
      TextView itemCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeTv == null) {
        break missingId;
      }

      id = R.id.item_delete_img;
      CircleImageView itemDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteImg == null) {
        break missingId;
      }

      return new ContinuousItemBinding((CardView) rootView, itemCodeTv, itemDeleteImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
