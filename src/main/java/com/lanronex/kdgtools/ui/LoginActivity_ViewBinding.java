/*
 * Connects the annotated fields of LoginActivity to views found in the layout and sends clicks on
 * the register text and the login button to LoginActivity.onClick. Each lookup requires its view,
 * so construction must happen after the content view is set. unbind clears the fields and the
 * listeners and may run only once.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View registerTvView;

  private View loginBtnView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root for finding the views.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onClick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    // DebouncingOnClickListener adds its own debounce in front of the two-second check in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUsername = null;
    target.edtPassword = null;
    target.registerTv = null;
    target.loginBtn = null;
    target.version = null;

    // Removing the listeners drops their reference to the activity.
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
