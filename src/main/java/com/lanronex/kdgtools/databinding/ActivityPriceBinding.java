/*
 * Holds typed, final references to the root LinearLayout and five child views of one layout: an
 * image, an EditText, a TextView, a RecyclerView and a button. inflate builds the tree from the
 * layout resource and passes it to bind, which resolves the ids in a fixed order and throws at the
 * first absent one. A returned holder therefore has every field set.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivityPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final EditText edtItem;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchBtn;

  private ActivityPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull EditText edtItem, @NonNull TextView emptyTv, @NonNull RecyclerView recyclerView,
      @NonNull Button searchBtn) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.edtItem = edtItem;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes give no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent set to true adds the view
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.edt_item;
      EditText edtItem = ViewBindings.findChildViewById(rootView, id);
      if (edtItem == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Only the reference is fetched; the adapter and layout manager are left to the caller.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // The cast follows all five lookups, so a root of another type raises ClassCastException
      // rather than the missing-view message.
      return new ActivityPriceBinding((LinearLayout) rootView, backShop, edtItem, emptyTv,
          recyclerView, searchBtn);
    }
    // Example: with empty_tv absent, id is R.id.empty_tv here, and recycler_view and search_btn
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
