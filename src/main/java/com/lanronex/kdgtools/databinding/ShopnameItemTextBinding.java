/*
 * Binds the shopname_item_text layout: a CardView root with TextView children create_date_text,
 * name_text and price_text. bind checks those ids in that order and builds the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first absent one. The
 * inflate overloads create the root and hand it to bind.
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

public final class ShopnameItemTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView createDateText;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private ShopnameItemTextBinding(@NonNull CardView rootView,
      @NonNull TextView createDateText, @NonNull CardView cvItem, @NonNull TextView nameText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.createDateText = createDateText;
    this.cvItem = cvItem;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopnameItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopnameItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself. The explicit addView then
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shopname_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopnameItemTextBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.create_date_text;
      TextView createDateText = ViewBindings.findChildViewById(rootView, id);
      if (createDateText == null) {
        break missingId;
      }

      // cvItem is the root itself, so it cannot be missing and has no id check. The cast runs
      // after the create_date_text lookup, so a root that has that child but is not a CardView
      // fails here with ClassCastException.
      CardView cvItem = (CardView) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ShopnameItemTextBinding((CardView) rootView, createDateText, cvItem, nameText,
          priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
