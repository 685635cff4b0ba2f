/*
 * Binds the activity_shop_local layout, which holds a map view among its six required views.
 * inflate creates the tree and bind gathers the views by id in a fixed order before calling the
 * private constructor. If a lookup fails, the remaining ones are skipped and a
 * NullPointerException reports that id. The binding only exposes views. Anything the map view
 * itself needs at runtime is left to the caller.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.lanronex.kdgtools.R;

public final class ActivityShopLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final EditText addressTv;

  /**
   * MapView from the imported map library, found like any other child view and not initialised by
   * this class.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView btnLocal;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final Button localInfoBtn;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private ActivityShopLocalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLl,
      @NonNull EditText addressTv, @NonNull MapView bmapView, @NonNull ImageView btnLocal,
      @NonNull LinearLayout infoLl, @NonNull Button localInfoBtn) {
    this.rootView = rootView;
    this.addressLl = addressLl;
    this.addressTv = addressTv;
    this.bmapView = bmapView;
    this.btnLocal = btnLocal;
    this.infoLl = infoLl;
    this.localInfoBtn = localInfoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result is a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root and bind gets the tree
    // it searches.
    View root = inflater.inflate(R.layout.activity_shop_local, parent, false);
    // This addView call requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopLocalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.address_ll;
      LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.address_tv;
      // The generic lookup casts on assignment, so a view under this id that is not an EditText
      // throws ClassCastException.
      EditText addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_local;
      ImageView btnLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnLocal == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.local_info_btn;
      Button localInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (localInfoBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast still requires a LinearLayout.
      return new ActivityShopLocalBinding((LinearLayout) rootView, addressLl, addressTv, bmapView,
          btnLocal, infoLl, localInfoBtn);
    }
    // For example: "Missing required view with ID: com.lanronex.kdgtools:id/bmapView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
