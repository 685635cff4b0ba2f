/*
 * Wraps the dialog_input_item layout, a LinearLayout holding five buttons: cancel, color, item,
 * positive and size. inflate creates the view tree and passes its root to bind. bind resolves the
 * buttons by id in that order and calls the private constructor only once all five exist, so no
 * field of a returned binding is null.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class DialogInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button colorBtn;

  @NonNull
  public final Button itemBtn;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final Button sizeBtn;

  private DialogInputItemBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button colorBtn, @NonNull Button itemBtn, @NonNull Button positiveBtn,
      @NonNull Button sizeBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.colorBtn = colorBtn;
    this.itemBtn = itemBtn;
    this.positiveBtn = positiveBtn;
    this.sizeBtn = sizeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind casts to LinearLayout;
    // parent's layout params still apply, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id left on that view, for example size_btn when the
    // first four are found, and the code after the block turns it into the exception message.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.color_btn;
      Button colorBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.item_btn;
      Button itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.size_btn;
      Button sizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sizeBtn == null) {
        break missingId;
      }

      return new DialogInputItemBinding((LinearLayout) rootView, cancelBtn, colorBtn, itemBtn,
          positiveBtn, sizeBtn);
    }
    // getResourceName gives the full package:type/entry name for id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
