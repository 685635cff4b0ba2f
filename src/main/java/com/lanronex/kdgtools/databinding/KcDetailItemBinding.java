/*
 * Binds the kc_detail_item layout, whose CardView root holds nine views: six TextViews, a
 * RecyclerView, an ImageView and the LinearLayout under id ll. The inflate overloads create the
 * tree and delegate to bind. bind resolves the nine ids in a fixed order and returns a binding
 * only if all nine are present; otherwise it throws, naming the first id not found. The
 * RecyclerView field is only located here; any adapter or layout manager has to be set by the
 * caller.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class KcDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView saleNumTv;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final ImageView shopImge;

  @NonNull
  public final TextView tvCate;

  /**
   * Private, so the only way in is bind, which guarantees that none of the ten fields is null.
   */
  private KcDetailItemBinding(@NonNull CardView rootView,
      @NonNull RecyclerView colorRecyclerView, @NonNull TextView dateTv, @NonNull TextView itemNo,
      @NonNull LinearLayout ll, @NonNull TextView rankTv, @NonNull TextView saleNumTv,
      @NonNull TextView salePrice, @NonNull ImageView shopImge, @NonNull TextView tvCate) {
    this.rootView = rootView;
    this.colorRecyclerView = colorRecyclerView;
    this.dateTv = dateTv;
    this.itemNo = itemNo;
    this.ll = ll;
    this.rankTv = rankTv;
    this.saleNumTv = saleNumTv;
    this.salePrice = salePrice;
    this.shopImge = shopImge;
    this.tvCate = tvCate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KcDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view because attachToRoot is false. Attaching happens on the
    // next line, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kc_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nine lookups run top to bottom and the first null breaks out of the block. If, say, both
    // rank_tv and tv_cate are absent, only rank_tv is reported, since its lookup comes first.
    missingId: {
      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.sale_num_tv;
      TextView saleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (saleNumTv == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.shop_imge;
      ImageView shopImge = ViewBindings.findChildViewById(rootView, id);
      if (shopImge == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new KcDetailItemBinding((CardView) rootView, colorRecyclerView, dateTv, itemNo, ll,
          rankTv, saleNumTv, salePrice, shopImge, tvCate);
    }
    // The exception is thrown here, after the block ends, only when a break has left id pointing
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
