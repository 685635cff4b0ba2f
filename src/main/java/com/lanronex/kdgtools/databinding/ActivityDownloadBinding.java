/*
 * Binds the activity_download layout: inflate builds the tree and bind finds three required
 * children by id, an ImageView, the app's ProgressLayout and a TextView, and stores them with the
 * LinearLayout root. bind throws NullPointerException naming the first id it cannot find, so a
 * returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.ProgressLayout;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backDetail;

  @NonNull
  public final ProgressLayout pl;

  @NonNull
  public final TextView shopStockTv;

  /**
   * Private; only bind constructs it, once all three lookups have succeeded.
   */
  private ActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView backDetail,
      @NonNull ProgressLayout pl, @NonNull TextView shopStockTv) {
    this.rootView = rootView;
    this.backDetail = backDetail;
    this.pl = pl;
    this.shopStockTv = shopStockTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the manual addView below attaches when asked and then
    // needs parent non-null.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in order back_detail, pl, shop_stock_tv; if pl is missing, the message ends with
   * package:id/pl.
   */
  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.back_detail;
      ImageView backDetail = ViewBindings.findChildViewById(rootView, id);
      if (backDetail == null) {
        break missingId;
      }

      id = R.id.pl;
      // The cast to ProgressLayout happens on assignment, so a view with id pl of another type
      // throws ClassCastException.
      ProgressLayout pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.shop_stock_tv;
      TextView shopStockTv = ViewBindings.findChildViewById(rootView, id);
      if (shopStockTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDownloadBinding((LinearLayout) rootView, backDetail, pl, shopStockTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
