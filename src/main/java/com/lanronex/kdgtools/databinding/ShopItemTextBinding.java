/*
 * Binds the shop_item_text layout: a CardView root and one TextView child with id name_text. The
 * inflate overloads create the root and pass it to bind. bind casts the root and looks up
 * name_text, and throws a NullPointerException with that id's resource name if the child is
 * absent.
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

public final class ShopItemTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView nameText;

  private ShopItemTextBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root, not the parent. An attach
    // request is handled by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemTextBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // cvItem is the root itself, obtained by a cast rather than a lookup, so cvItem and
      // getRoot() return the same CardView. The cast runs before the lookup, so a root that is not
      // a CardView throws ClassCastException before any missing-id check.
      CardView cvItem = (CardView) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ShopItemTextBinding((CardView) rootView, cvItem, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
