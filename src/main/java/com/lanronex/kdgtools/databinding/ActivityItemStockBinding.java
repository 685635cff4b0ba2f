/*
 * Binds the activity_item_stock layout, exposing seven required children, two of them of the
 * project's RoundTextView type, along with the root LinearLayout. Inflation and binding are split:
 * inflate only creates the tree and optionally attaches it. bind does every lookup and decides
 * between returning a full binding and throwing for the first missing id. No field is optional, so
 * a binding exists only when the layout has all seven views.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.RoundTextView;

/**
 * Field types must match the widget classes declared in the layout, because findChildViewById's
 * generic result is cast to the assigned type; a mismatch surfaces as ClassCastException during
 * bind.
 */
public final class ActivityItemStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sizeNameLl;

  @NonNull
  public final RoundTextView tvItemNo;

  @NonNull
  public final RoundTextView tvShop;

  /**
   * Only bind calls this, passing views it has already null-checked.
   */
  private ActivityItemStockBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull Button btnSearch, @NonNull LinearLayout llColor,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout sizeNameLl,
      @NonNull RoundTextView tvItemNo, @NonNull RoundTextView tvShop) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.btnSearch = btnSearch;
    this.llColor = llColor;
    this.recyclerView = recyclerView;
    this.sizeNameLl = sizeNameLl;
    this.tvItemNo = tvItemNo;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, it returns the new root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_item_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemStockBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block label gives one exit for all seven checks; for example, if only tv_shop is
    // missing, six lookups succeed and id is R.id.tv_shop at the break.
    missingId: {
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.size_name_ll;
      LinearLayout sizeNameLl = ViewBindings.findChildViewById(rootView, id);
      if (sizeNameLl == null) {
        break missingId;
      }

      id = R.id.tv_item_no;
      RoundTextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      RoundTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      return new ActivityItemStockBinding((LinearLayout) rootView, backShop, btnSearch, llColor,
          recyclerView, sizeNameLl, tvItemNo, tvShop);
    }
    // getResourceName turns the integer id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
