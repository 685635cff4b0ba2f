/*
 * Gives typed access to the dialog_choice_item layout: a LinearLayout root holding an id EditText,
 * a clear ImageView, a RecyclerView and a RoundTextView. inflate creates the views and passes the
 * root to bind. bind resolves the four children in a fixed order and builds the instance only when
 * all are found; otherwise it throws, naming the first missing id. Fields are final and set once
 * in the private constructor, so callers read them directly.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.RoundTextView;

public final class DialogChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtItemId;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvSearchItem;

  private DialogChoiceItemBinding(@NonNull LinearLayout rootView, @NonNull EditText edtItemId,
      @NonNull ImageView imgClear, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView tvSearchItem) {
    this.rootView = rootView;
    this.edtItemId = edtItemId;
    this.imgClear = imgClear;
    this.recyclerView = recyclerView;
    this.tvSearchItem = tvSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return this layout's root instead of parent, which bind
    // needs, while parent's layout params are still applied; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order edt_item_id, img_clear, recycler_view, tv_search_item; id is set
    // before each one, so a break leaves it on the failed id.
    missingId: {
      id = R.id.edt_item_id;
      EditText edtItemId = ViewBindings.findChildViewById(rootView, id);
      if (edtItemId == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search_item;
      RoundTextView tvSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogChoiceItemBinding((LinearLayout) rootView, edtItemId, imgClear, recyclerView,
          tvSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
