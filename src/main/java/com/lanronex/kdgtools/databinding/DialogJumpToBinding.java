/*
 * Holds typed references for the dialog_jump_to layout, whose root is a RelativeLayout containing
 * a jump Button, a TIMMentionEditText input, a LinearLayout input container and a title TextView.
 * inflate creates the views and delegates to bind. bind looks up each of the four by id in turn
 * and builds the binding only if none is missing. A missing view stops the lookup and raises a
 * NullPointerException naming it.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.TIMMentionEditText;

public final class DialogJumpToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final TIMMentionEditText inputEditText;

  @NonNull
  public final LinearLayout textInputLayout;

  @NonNull
  public final TextView titleTag;

  private DialogJumpToBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJump,
      @NonNull TIMMentionEditText inputEditText, @NonNull LinearLayout textInputLayout,
      @NonNull TextView titleTag) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.inputEditText = inputEditText;
    this.textInputLayout = textInputLayout;
    this.titleTag = titleTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's RelativeLayout root rather than
    // parent, while parent's layout params still apply; attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_jump_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpToBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_jump, input_edit_text, text_input_layout, title_tag; id follows each step,
    // so a break reports the first absent view.
    missingId: {
      id = R.id.btn_jump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      TIMMentionEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      LinearLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title_tag;
      TextView titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root, matching getRoot's return type, and throws
      // ClassCastException otherwise.
      return new DialogJumpToBinding((RelativeLayout) rootView, btnJump, inputEditText,
          textInputLayout, titleTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
