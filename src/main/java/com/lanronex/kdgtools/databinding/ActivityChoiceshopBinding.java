/*
 * Binds the activity_choiceshop layout: inflate builds the tree and bind finds six required child
 * views by id, among them an EditText, a Button, a RecyclerView and two TextViews, then stores
 * them with the LinearLayout root in final fields. bind stops at the first id it cannot find and
 * throws NullPointerException with that id's resource name, so every returned binding has all six
 * views set.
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

public final class ActivityChoiceshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText shopNameEdt;

  @NonNull
  public final TextView shopnameEmptyTv;

  @NonNull
  public final TextView tag1;

  /**
   * Private; bind is the only caller and has already null-checked each view.
   */
  private ActivityChoiceshopBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull RecyclerView recyclerView, @NonNull Button searchBtn, @NonNull EditText shopNameEdt,
      @NonNull TextView shopnameEmptyTv, @NonNull TextView tag1) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.shopNameEdt = shopNameEdt;
    this.shopnameEmptyTv = shopnameEmptyTv;
    this.tag1 = tag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceshopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; addView below attaches when asked and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choiceshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in order from back_shop to tag1: with both search_btn and tag1 absent, only
   * search_btn is reported, since the block breaks there.
   */
  @NonNull
  public static ActivityChoiceshopBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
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

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.shop_name_edt;
      // Typed as EditText through the cast on assignment; a view with this id of another type
      // throws ClassCastException.
      EditText shopNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (shopNameEdt == null) {
        break missingId;
      }

      id = R.id.shopname_empty_tv;
      TextView shopnameEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (shopnameEmptyTv == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ActivityChoiceshopBinding((LinearLayout) rootView, backShop, recyclerView,
          searchBtn, shopNameEdt, shopnameEmptyTv, tag1);
    }
    // id still holds the failed lookup, turned into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
