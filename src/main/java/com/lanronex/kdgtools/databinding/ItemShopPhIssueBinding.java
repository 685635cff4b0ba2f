/*
 * Binds the item_shop_ph_issue layout, whose CardView root holds seven children: five TextViews,
 * an ImageView and a LinearLayout. inflate builds the tree and hands it to bind. bind looks the
 * children up one at a time and either returns a binding with all seven fields set, or throws
 * naming the first id it could not find. Because the constructor is private, every instance has
 * passed that check, so its @NonNull fields hold real views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ItemShopPhIssueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView issueDate;

  @NonNull
  public final ImageView issueDelete;

  @NonNull
  public final TextView issueItemName;

  @NonNull
  public final TextView issuePhDate;

  @NonNull
  public final TextView issueRemark;

  @NonNull
  public final TextView issueShopName;

  @NonNull
  public final LinearLayout itemImageLl;

  /**
   * Only bind calls this, once all seven lookups have succeeded.
   */
  private ItemShopPhIssueBinding(@NonNull CardView rootView, @NonNull TextView issueDate,
      @NonNull ImageView issueDelete, @NonNull TextView issueItemName,
      @NonNull TextView issuePhDate, @NonNull TextView issueRemark,
      @NonNull TextView issueShopName, @NonNull LinearLayout itemImageLl) {
    this.rootView = rootView;
    this.issueDate = issueDate;
    this.issueDelete = issueDelete;
    this.issueItemName = issueItemName;
    this.issuePhDate = issuePhDate;
    this.issueRemark = issueRemark;
    this.issueShopName = issueShopName;
    this.itemImageLl = itemImageLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopPhIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPhIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent is used only for layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_shop_ph_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPhIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. A layout missing both issue_remark and issue_shop_name is
    // reported as missing issue_remark, because the first break ends the block.
    missingId: {
      id = R.id.issue_date;
      TextView issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.issue_delete;
      ImageView issueDelete = ViewBindings.findChildViewById(rootView, id);
      if (issueDelete == null) {
        break missingId;
      }

      id = R.id.issue_item_name;
      TextView issueItemName = ViewBindings.findChildViewById(rootView, id);
      if (issueItemName == null) {
        break missingId;
      }

      id = R.id.issue_ph_date;
      TextView issuePhDate = ViewBindings.findChildViewById(rootView, id);
      if (issuePhDate == null) {
        break missingId;
      }

      id = R.id.issue_remark;
      TextView issueRemark = ViewBindings.findChildViewById(rootView, id);
      if (issueRemark == null) {
        break missingId;
      }

      id = R.id.issue_shop_name;
      TextView issueShopName = ViewBindings.findChildViewById(rootView, id);
      if (issueShopName == null) {
        break missingId;
      }

      id = R.id.item_image_ll;
      LinearLayout itemImageLl = ViewBindings.findChildViewById(rootView, id);
      if (itemImageLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemShopPhIssueBinding((CardView) rootView, issueDate, issueDelete, issueItemName,
          issuePhDate, issueRemark, issueShopName, itemImageLl);
    }
    // id keeps its last value from the block, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
