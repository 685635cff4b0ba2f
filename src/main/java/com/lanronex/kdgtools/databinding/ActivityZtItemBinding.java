/*
 * Binds the activity_zt_item layout, a LinearLayout holding an ImageView and a RecyclerView.
 * inflate inflates it without attaching, adds it to parent if asked, then calls bind. bind finds
 * back_shop and then recycler_view and returns the object, or throws a NullPointerException naming
 * the first of those ids it did not find.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivityZtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityZtItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // parent, when non-null, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_zt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZtItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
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

      // Both lookups succeeded, so both fields are non-null; the root's type is checked only by
      // this cast.
      return new ActivityZtItemBinding((LinearLayout) rootView, backShop, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
