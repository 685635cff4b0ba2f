/*
 * Binds the activity_login layout, whose root is a ScrollView rather than a LinearLayout. It
 * resolves six required children and also exposes the root itself as the public rootView field.
 * Both inflate overloads end in bind, which looks each child up in order and either returns the
 * binding or throws naming the first missing id. The private rootView_ and the public rootView
 * receive the same object, so getRoot and the field are interchangeable.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root distinct from the public rootView field
   * declared below.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView versionTv;

  private ActivityLoginBinding(@NonNull ScrollView rootView_, @NonNull ImageView avatar,
      @NonNull EditText edtPassword, @NonNull EditText edtUsername, @NonNull Button loginBtn,
      @NonNull TextView registerTv, @NonNull ScrollView rootView, @NonNull TextView versionTv) {
    this.rootView_ = rootView_;
    this.avatar = avatar;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.loginBtn = loginBtn;
    this.registerTv = registerTv;
    // rootView is the root itself, cast in bind, not a separately found child.
    this.rootView = rootView;
    this.versionTv = versionTv;
  }

  /**
   * Returns rootView_, the same ScrollView that the public rootView field holds.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return the root rather than the parent, so attach is false here and done
    // manually below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      // This cast runs between the register_tv and version_tv lookups, so a root that is not a
      // ScrollView throws ClassCastException before version_tv is checked, even if that view is
      // missing.
      ScrollView rootView_ = (ScrollView) rootView;

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The root is cast again for the first argument, while the local rootView_ from above goes
      // into the public rootView slot.
      return new ActivityLoginBinding((ScrollView) rootView, avatar, edtPassword, edtUsername,
          loginBtn, registerTv, rootView_, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
