/*
 * Binds the pd list item: a CardView and two TextViews under a LinearLayout root. inflate
 * optionally attaches the new root to a parent before bind checks the three ids. A binding exists
 * only if all three are found; otherwise bind throws with the name of the first missing id.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

/**
 * A view binding for the {@link com.lanronex.kdgtools.R.layout#pd_list_item} layout resource file.
 *
 * <p>You probably do not want to use this class directly; instead, look for a binding class using
 * the {@link android.view.View} type as above.
 */
public final class PdListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.cv_item, the same id constant OrderListItemBinding uses for its card; each
   * lookup searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView pdItemFileName;

  @NonNull
  public final TextView pdItemNumber;

  private PdListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvItem,
      @NonNull TextView pdItemFileName, @NonNull TextView pdItemNumber) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.pdItemFileName = pdItemFileName;
    this.pdItemNumber = pdItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root itself because attach is false; passing parent still lets the inflater
    // build its layout params from that parent.
    View root = inflater.inflate(R.layout.pd_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id unchanged, so the thrown message names that id and
    // the later ids are not checked.
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.pd_item_file_name;
      TextView pdItemFileName = ViewBindings.findChildViewById(rootView, id);
      if (pdItemFileName == null) {
        break missingId;
      }

      id = R.id.pd_item_number;
      TextView pdItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (pdItemNumber == null) {
        break missingId;
      }

      return new PdListItemBinding((LinearLayout) rootView, cvItem, pdItemFileName, pdItemNumber);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
