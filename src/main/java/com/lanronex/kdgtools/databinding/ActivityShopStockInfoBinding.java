/*
 * Binds the activity_shop_stock_info layout to eight typed fields: image buttons, text views, a
 * list and two buttons. inflate builds the tree and calls bind, which checks each required id in
 * alphabetical order and fills the private constructor only when all are present. Otherwise it
 * throws NullPointerException naming the first id that is missing. The fields are final, so one
 * binding always refers to the same view objects for its whole life.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivityShopStockInfoBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, exposed unchanged through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backDetail;

  @NonNull
  public final ImageView chooseCategoryBtn;

  @NonNull
  public final Button downloadPdf;

  @NonNull
  public final ImageView imgJump;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shopStockTv;

  @NonNull
  public final Button submitBtn;

  /**
   * Called only from bind, so all eight views are non-null on every instance.
   */
  private ActivityShopStockInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backDetail, @NonNull ImageView chooseCategoryBtn,
      @NonNull Button downloadPdf, @NonNull ImageView imgJump, @NonNull TextView loadingTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView shopStockTv,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.backDetail = backDetail;
    this.chooseCategoryBtn = chooseCategoryBtn;
    this.downloadPdf = downloadPdf;
    this.imgJump = imgJump;
    this.loadingTv = loadingTv;
    this.recyclerView = recyclerView;
    this.shopStockTv = shopStockTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root, which bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_shop_stock_info, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopStockInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      // The variable is updated before each lookup, so after a break it names the view that was
      // not found.
      id = R.id.back_detail;
      ImageView backDetail = ViewBindings.findChildViewById(rootView, id);
      if (backDetail == null) {
        break missingId;
      }

      id = R.id.choose_category_btn;
      ImageView chooseCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategoryBtn == null) {
        break missingId;
      }

      id = R.id.download_pdf;
      Button downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      // The generic lookup casts to ImageView on assignment. A different view class under this id
      // throws ClassCastException.
      id = R.id.img_jump;
      ImageView imgJump = ViewBindings.findChildViewById(rootView, id);
      if (imgJump == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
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

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Every lookup succeeded, so only the root cast is left to check.
      return new ActivityShopStockInfoBinding((LinearLayout) rootView, backDetail,
          chooseCategoryBtn, downloadPdf, imgJump, loadingTv, recyclerView, shopStockTv,
          submitBtn);
    }
    // For example, a missing PDF button reads "Missing required view with ID:
    // com.lanronex.kdgtools:id/download_pdf".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
