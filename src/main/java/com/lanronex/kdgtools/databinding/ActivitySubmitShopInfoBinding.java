/*
 * Holds direct references to the views of the activity_submit_shop_info layout, so callers can
 * reach them without their own lookups. An instance comes from inflate, which inflates the layout
 * and passes its root to bind, or from bind called on a view already inflated from that layout.
 * bind looks up each required id below the root in a fixed order. It either builds the object from
 * all of them or throws, naming the first id it could not find. Every field is final and set once
 * in the private constructor, so an instance never changes which views it points to.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

public final class ActivitySubmitShopInfoBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the passed
   * root to RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is assigned once from bind's lookups and is never null there,
   * since bind throws rather than construct the object when any view is absent.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText dtAreaLongEdt;

  @NonNull
  public final EditText dtAreaLongWidth;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final Button shopChoiceShopBtn;

  @NonNull
  public final EditText shopInfoBykfDistenceEdt;

  @NonNull
  public final EditText shopInfoBykfRlEdt;

  @NonNull
  public final Button shopInfoHgBtn;

  @NonNull
  public final LinearLayout shopInfoHgLl;

  @NonNull
  public final EditText shopInfoHgNumberEdt;

  @NonNull
  public final Button shopInfoKfBtn;

  @NonNull
  public final LinearLayout shopInfoKfLl;

  @NonNull
  public final Button shopInfoMtBtn;

  @NonNull
  public final LinearLayout shopInfoMtLl;

  @NonNull
  public final Button shopInfoStreetBtn;

  @NonNull
  public final LinearLayout shopInfoStreetLl;

  @NonNull
  public final Button shopInfoSubmitBtn;

  @NonNull
  public final Button shopInfoSytBtn;

  @NonNull
  public final LinearLayout shopInfoSytLl;

  @NonNull
  public final Button shopInfoWindowBtn;

  @NonNull
  public final LinearLayout shopInfoWindowLl;

  @NonNull
  public final EditText shopInfoWindowWidthEdt;

  @NonNull
  public final EditText shopInfoZckHeightEdt;

  @NonNull
  public final EditText shopInfoZckRlEdt;

  @NonNull
  public final Button shopInfoZdBtn;

  @NonNull
  public final LinearLayout shopInfoZdLl;

  @NonNull
  public final Button shopInfoZtBtn;

  @NonNull
  public final LinearLayout shopInfoZtLl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText zdAreaLongEdt;

  @NonNull
  public final EditText zdAreaWidthEdt;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is a found view; the argument order must match the call at the end of bind exactly, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivitySubmitShopInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText dtAreaLongEdt, @NonNull EditText dtAreaLongWidth,
      @NonNull TextView loadingTv, @NonNull ScrollView scroll,
      @NonNull HorizontalScrollView scrollView, @NonNull Button shopChoiceShopBtn,
      @NonNull EditText shopInfoBykfDistenceEdt, @NonNull EditText shopInfoBykfRlEdt,
      @NonNull Button shopInfoHgBtn, @NonNull LinearLayout shopInfoHgLl,
      @NonNull EditText shopInfoHgNumberEdt, @NonNull Button shopInfoKfBtn,
      @NonNull LinearLayout shopInfoKfLl, @NonNull Button shopInfoMtBtn,
      @NonNull LinearLayout shopInfoMtLl, @NonNull Button shopInfoStreetBtn,
      @NonNull LinearLayout shopInfoStreetLl, @NonNull Button shopInfoSubmitBtn,
      @NonNull Button shopInfoSytBtn, @NonNull LinearLayout shopInfoSytLl,
      @NonNull Button shopInfoWindowBtn, @NonNull LinearLayout shopInfoWindowLl,
      @NonNull EditText shopInfoWindowWidthEdt, @NonNull EditText shopInfoZckHeightEdt,
      @NonNull EditText shopInfoZckRlEdt, @NonNull Button shopInfoZdBtn,
      @NonNull LinearLayout shopInfoZdLl, @NonNull Button shopInfoZtBtn,
      @NonNull LinearLayout shopInfoZtLl, @NonNull TextView titleText,
      @NonNull EditText zdAreaLongEdt, @NonNull EditText zdAreaWidthEdt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.dtAreaLongEdt = dtAreaLongEdt;
    this.dtAreaLongWidth = dtAreaLongWidth;
    this.loadingTv = loadingTv;
    this.scroll = scroll;
    this.scrollView = scrollView;
    this.shopChoiceShopBtn = shopChoiceShopBtn;
    this.shopInfoBykfDistenceEdt = shopInfoBykfDistenceEdt;
    this.shopInfoBykfRlEdt = shopInfoBykfRlEdt;
    this.shopInfoHgBtn = shopInfoHgBtn;
    this.shopInfoHgLl = shopInfoHgLl;
    this.shopInfoHgNumberEdt = shopInfoHgNumberEdt;
    this.shopInfoKfBtn = shopInfoKfBtn;
    this.shopInfoKfLl = shopInfoKfLl;
    this.shopInfoMtBtn = shopInfoMtBtn;
    this.shopInfoMtLl = shopInfoMtLl;
    this.shopInfoStreetBtn = shopInfoStreetBtn;
    this.shopInfoStreetLl = shopInfoStreetLl;
    this.shopInfoSubmitBtn = shopInfoSubmitBtn;
    this.shopInfoSytBtn = shopInfoSytBtn;
    this.shopInfoSytLl = shopInfoSytLl;
    this.shopInfoWindowBtn = shopInfoWindowBtn;
    this.shopInfoWindowLl = shopInfoWindowLl;
    this.shopInfoWindowWidthEdt = shopInfoWindowWidthEdt;
    this.shopInfoZckHeightEdt = shopInfoZckHeightEdt;
    this.shopInfoZckRlEdt = shopInfoZckRlEdt;
    this.shopInfoZdBtn = shopInfoZdBtn;
    this.shopInfoZdLl = shopInfoZdLl;
    this.shopInfoZtBtn = shopInfoZtBtn;
    this.shopInfoZtLl = shopInfoZtLl;
    this.titleText = titleText;
    this.zdAreaLongEdt = zdAreaLongEdt;
    this.zdAreaWidthEdt = zdAreaWidthEdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so showing it displays exactly the views
    // these fields point at.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no parent to
   * produce layout params; the container that later receives the view decides them instead.
   */
  @NonNull
  public static ActivitySubmitShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivitySubmitShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted: with true, LayoutInflater would return parent
    // instead of the new layout root, and bind would then search and cast the wrong view; parent
    // is still given so the root's layout_ attributes become layout params for it.
    View root = inflater.inflate(R.layout.activity_submit_shop_info, parent, false);
    if (attachToParent) {
      // The root is added after inflation but before bind, and bind only searches below the root,
      // so the result is the same whether or not the view was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout; a view lacking any of the ids fails
   * with NullPointerException, and a top view of another type fails the final cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivitySubmitShopInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, straight to the throw
    // below, so the first missing view ends the search and later ids are not checked; for example,
    // if loading_tv is absent, back_img and both dt_area views are found, id is left as
    // R.id.loading_tv and the error names it.
    missingId: {
      id = R.id.back_img;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants and
      // returns null when none has the id; the result is cast to the local's declared type, so a
      // view with this id but of another class fails with ClassCastException here.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.dt_area_long_edt;
      EditText dtAreaLongEdt = ViewBindings.findChildViewById(rootView, id);
      if (dtAreaLongEdt == null) {
        break missingId;
      }

      // The field name follows the id dt_area_long_width, so unlike its neighbours it has no Edt
      // suffix even though it is an EditText.
      id = R.id.dt_area_long_width;
      EditText dtAreaLongWidth = ViewBindings.findChildViewById(rootView, id);
      if (dtAreaLongWidth == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      // Two distinct ids: the vertical ScrollView is looked up as scroll and the
      // HorizontalScrollView as scroll_view; the field names follow the ids, not the view classes.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_choice_shop_btn;
      Button shopChoiceShopBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopChoiceShopBtn == null) {
        break missingId;
      }

      id = R.id.shop_info_bykf_distence_edt;
      EditText shopInfoBykfDistenceEdt = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoBykfDistenceEdt == null) {
        break missingId;
      }

      id = R.id.shop_info_bykf_rl_edt;
      EditText shopInfoBykfRlEdt = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoBykfRlEdt == null) {
        break missingId;
      }

      id = R.id.shop_info_hg_btn;
      Button shopInfoHgBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoHgBtn == null) {
        break missingId;
      }

      id = R.id.shop_info_hg_ll;
      LinearLayout shopInfoHgLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoHgLl == null) {
        break missingId;
      }

      id = R.id.shop_info_hg_number_edt;
      EditText shopInfoHgNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoHgNumberEdt == null) {
        break missingId;
      }

      id = R.id.shop_info_kf_btn;
      Button shopInfoKfBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoKfBtn == null) {
        break missingId;
      }

      id = R.id.shop_info_kf_ll;
      LinearLayout shopInfoKfLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoKfLl == null) {
        break missingId;
      }

      id = R.id.shop_info_mt_btn;
      Button shopInfoMtBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoMtBtn == null) {
        break missingId;
      }

      id = R.id.shop_info_mt_ll;
      LinearLayout shopInfoMtLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoMtLl == null) {
        break missingId;
      }

      id = R.id.shop_info_street_btn;
      Button shopInfoStreetBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoStreetBtn == null) {
        break missingId;
      }

      id = R.id.shop_info_street_ll;
      LinearLayout shopInfoStreetLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoStreetLl == null) {
        break missingId;
      }

      id = R.id.shop_info_submit_btn;
      Button shopInfoSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoSubmitBtn == null) {
        break missingId;
      }

      id = R.id.shop_info_syt_btn;
      Button shopInfoSytBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoSytBtn == null) {
        break missingId;
      }

      id = R.id.shop_info_syt_ll;
      LinearLayout shopInfoSytLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoSytLl == null) {
        break missingId;
      }

      id = R.id.shop_info_window_btn;
      Button shopInfoWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoWindowBtn == null) {
        break missingId;
      }

      id = R.id.shop_info_window_ll;
      LinearLayout shopInfoWindowLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoWindowLl == null) {
        break missingId;
      }

      id = R.id.shop_info_window_width_edt;
      EditText shopInfoWindowWidthEdt = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoWindowWidthEdt == null) {
        break missingId;
      }

      id = R.id.shop_info_zck_height_edt;
      EditText shopInfoZckHeightEdt = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoZckHeightEdt == null) {
        break missingId;
      }

      id = R.id.shop_info_zck_rl_edt;
      EditText shopInfoZckRlEdt = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoZckRlEdt == null) {
        break missingId;
      }

      id = R.id.shop_info_zd_btn;
      Button shopInfoZdBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoZdBtn == null) {
        break missingId;
      }

      id = R.id.shop_info_zd_ll;
      LinearLayout shopInfoZdLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoZdLl == null) {
        break missingId;
      }

      id = R.id.shop_info_zt_btn;
      Button shopInfoZtBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoZtBtn == null) {
        break missingId;
      }

      id = R.id.shop_info_zt_ll;
      LinearLayout shopInfoZtLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoZtLl == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zd_area_long_edt;
      EditText zdAreaLongEdt = ViewBindings.findChildViewById(rootView, id);
      if (zdAreaLongEdt == null) {
        break missingId;
      }

      id = R.id.zd_area_width_edt;
      EditText zdAreaWidthEdt = ViewBindings.findChildViewById(rootView, id);
      if (zdAreaWidthEdt == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast to RelativeLayout happens only here,
      // so a root of the wrong type is reported as ClassCastException only when no view is
      // missing.
      return new ActivitySubmitShopInfoBinding((RelativeLayout) rootView, backImg, dtAreaLongEdt,
          dtAreaLongWidth, loadingTv, scroll, scrollView, shopChoiceShopBtn,
          shopInfoBykfDistenceEdt, shopInfoBykfRlEdt, shopInfoHgBtn, shopInfoHgLl,
          shopInfoHgNumberEdt, shopInfoKfBtn, shopInfoKfLl, shopInfoMtBtn, shopInfoMtLl,
          shopInfoStreetBtn, shopInfoStreetLl, shopInfoSubmitBtn, shopInfoSytBtn, shopInfoSytLl,
          shopInfoWindowBtn, shopInfoWindowLl, shopInfoWindowWidthEdt, shopInfoZckHeightEdt,
          shopInfoZckRlEdt, shopInfoZdBtn, shopInfoZdLl, shopInfoZtBtn, shopInfoZtLl, titleText,
          zdAreaLongEdt, zdAreaWidthEdt);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name, such as one ending in id/loading_tv for the case above, so the message tells which
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need not declare it, and inflate
    // passes it on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
