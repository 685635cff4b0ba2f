/*
 * Wraps the inflated activity_download_list layout and holds typed references to its three
 * required children: an ImageView, a RecyclerView and a TextView. Callers either inflate the
 * layout through one of the inflate overloads or hand an existing root to bind. Every path ends in
 * bind, which resolves each child by id and builds the instance, or throws if one is absent.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivityDownloadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shopStockTv;

  /**
   * Private, so bind is the only way an instance is made, and every field is non-null from the
   * start.
   */
  private ActivityDownloadListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backDetail, @NonNull RecyclerView recyclerView,
      @NonNull TextView shopStockTv) {
    this.rootView = rootView;
    this.backDetail = backDetail;
    this.recyclerView = recyclerView;
    this.shopStockTv = shopStockTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without attaching the view;
    // attaching happens below only when asked, so a true attachToParent with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the id just looked
    // up; for example, if back_detail is found but recycler_view is absent, id is left at
    // R.id.recycler_view.
    missingId: {
      id = R.id.back_detail;
      ImageView backDetail = ViewBindings.findChildViewById(rootView, id);
      if (backDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shop_stock_tv;
      TextView shopStockTv = ViewBindings.findChildViewById(rootView, id);
      if (shopStockTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all three children were found.
      return new ActivityDownloadListBinding((LinearLayout) rootView, backDetail, recyclerView,
          shopStockTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
