/*
 * Holds typed, final references to one inflated layout: its root LinearLayout, kept in both
 * rootView_ and the public rootView, and ten child views. inflate builds the tree and passes it to
 * bind, which resolves the children by id in a fixed order and throws at the first absent one. The
 * root is never looked up by id; bind casts it, so it cannot be reported missing. The holder is
 * built only after every child is found.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView backDetail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtRePassword;

  /**
   * Declared and looked up as a TextView, so EditText-only methods are not available through this
   * field.
   */
  @NonNull
  public final TextView edtShop;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final Button registerBtn;

  /**
   * Also holds the layout root, passed in as rootView, so this field and getRoot always give the
   * same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout shopLl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvUserType;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView backDetail, @NonNull EditText edtName, @NonNull EditText edtPassword,
      @NonNull EditText edtRePassword, @NonNull TextView edtShop, @NonNull EditText edtUsername,
      @NonNull Button registerBtn, @NonNull LinearLayout rootView, @NonNull LinearLayout shopLl,
      @NonNull TextView titleText, @NonNull TextView tvUserType) {
    // bind passes the same view as rootView_ and rootView.
    this.rootView_ = rootView_;
    this.backDetail = backDetail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtRePassword = edtRePassword;
    this.edtShop = edtShop;
    this.edtUsername = edtUsername;
    this.registerBtn = registerBtn;
    this.rootView = rootView;
    this.shopLl = shopLl;
    this.titleText = titleText;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * No parent and no attachment, so the root's layout attributes give no layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only supplies layout parameters. attachToParent set
    // to true adds the view below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_detail;
      ImageView backDetail = ViewBindings.findChildViewById(rootView, id);
      if (backDetail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_re_password;
      EditText edtRePassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRePassword == null) {
        break missingId;
      }

      id = R.id.edt_shop;
      TextView edtShop = ViewBindings.findChildViewById(rootView, id);
      if (edtShop == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // This cast runs before shop_ll, title_text and tv_user_type are searched. A root that is
      // not a LinearLayout therefore raises ClassCastException here even when one of those three
      // is also missing. A miss among the first seven ids is still reported first.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.shop_ll;
      LinearLayout shopLl = ViewBindings.findChildViewById(rootView, id);
      if (shopLl == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which lists the public rootView between
      // registerBtn and shopLl in alphabetical order. That slot and shopLl are both LinearLayouts,
      // so swapping them would still compile.
      return new ActivityRegisterBinding((LinearLayout) rootView, backDetail, edtName, edtPassword,
          edtRePassword, edtShop, edtUsername, registerBtn, rootView_, shopLl, titleText,
          tvUserType);
    }
    // Example: if edt_re_password is absent, id is R.id.edt_re_password here, the root cast is
    // never reached, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
