/*
 * Binds the check_result_item layout, whose root is a CardView holding five TextViews. inflate
 * inflates it and hands the root to bind, which looks up get_number, result_item_code_tv,
 * result_item_number_tv, result_item_state_tv and send_number in that order. All five must exist:
 * the first absent one stops the search, and its resource name goes into a NullPointerException.
 * The three-argument inflate lets the card be created against a parent without being attached.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class CheckResultItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field name follows the id get_number; it is a TextView field, not a getter, and is read as
   * binding.getNumber without parentheses.
   */
  @NonNull
  public final TextView getNumber;

  @NonNull
  public final TextView resultItemCodeTv;

  @NonNull
  public final TextView resultItemNumberTv;

  @NonNull
  public final TextView resultItemStateTv;

  @NonNull
  public final TextView sendNumber;

  private CheckResultItemBinding(@NonNull CardView rootView, @NonNull TextView getNumber,
      @NonNull TextView resultItemCodeTv, @NonNull TextView resultItemNumberTv,
      @NonNull TextView resultItemStateTv, @NonNull TextView sendNumber) {
    this.rootView = rootView;
    this.getNumber = getNumber;
    this.resultItemCodeTv = resultItemCodeTv;
    this.resultItemNumberTv = resultItemNumberTv;
    this.resultItemStateTv = resultItemStateTv;
    this.sendNumber = sendNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the card layout params from parent while
    // leaving it detached; true adds it to parent at once and needs parent to be non-null.
    View root = inflater.inflate(R.layout.check_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckResultItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.get_number;
      TextView getNumber = ViewBindings.findChildViewById(rootView, id);
      if (getNumber == null) {
        break missingId;
      }

      id = R.id.result_item_code_tv;
      TextView resultItemCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (resultItemCodeTv == null) {
        break missingId;
      }

      id = R.id.result_item_number_tv;
      TextView resultItemNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (resultItemNumberTv == null) {
        break missingId;
      }

      id = R.id.result_item_state_tv;
      TextView resultItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (resultItemStateTv == null) {
        break missingId;
      }

      id = R.id.send_number;
      TextView sendNumber = ViewBindings.findChildViewById(rootView, id);
      if (sendNumber == null) {
        break missingId;
      }

      return new CheckResultItemBinding((CardView) rootView, getNumber, resultItemCodeTv,
          resultItemNumberTv, resultItemStateTv, sendNumber);
    }
    // For example, if result_item_state_tv is absent, the first three lookups succeed, id keeps
    // R.id.result_item_state_tv, send_number is never checked, and the message ends with
    // id/result_item_state_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
