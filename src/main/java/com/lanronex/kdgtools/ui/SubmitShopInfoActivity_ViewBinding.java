/*
 * Binds views from SubmitShopInfoActivity's layout onto the activity's fields and routes clicks on
 * eleven of them to one onViewClicked method, which receives the clicked View. The constructor
 * looks up each view by resource id and casts it to the field's widget type. For each clickable
 * view it also keeps the view in a private field, so that unbind can detach the listener later.
 * unbind may run only once after construction: it nulls the activity's view fields, then clears
 * each stored listener. The lookup order only decides which missing id fails first.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

/**
 * Connects the views of SubmitShopInfoActivity's layout to the activity's fields and wires eleven
 * buttons to its onViewClicked. unbind reverses both steps.
 */
public class SubmitShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SubmitShopInfoActivity target;

  /**
   * Each of these holds the same View as the matching activity field. They are kept here so unbind
   * can still remove the listener after it has nulled those activity fields.
   */
  private View backImgClickedView;
  private View shopChoiceShopClickedView;
  private View shopInfoStreetClickedView;
  private View shopInfoMtClickedView;
  private View shopInfoSytClickedView;
  private View shopInfoZdClickedView;
  private View shopInfoWindowClickedView;
  private View shopInfoZtClickedView;
  private View shopInfoKfClickedView;
  private View shopInfoHgClickedView;
  private View shopInfoSubmitClickedView;

  /**
   * Searches from the window's decor view, which reaches every id in the activity's content. The
   * content view must already be set, or the required lookups below throw.
   */
  public SubmitShopInfoActivity_ViewBinding(SubmitShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException, naming the field and method, when an id is
   * missing under source. A layout without one of these views therefore fails here rather than
   * with a NullPointerException later in the activity.
   */
  public SubmitShopInfoActivity_ViewBinding(final SubmitShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is first found as a plain View, so the same object can be cast into the
    // field and also be given the listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // castView throws IllegalStateException naming the field if the view found under this id is
    // not an ImageView.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClickedView = view;
    // DebouncingOnClickListener drops a click that arrives while a debounced click is still
    // waiting to be re-enabled on the main thread. A quick double tap, even across two of these
    // buttons, therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so onViewClicked has to check its id to tell which of
        // the eleven buttons was pressed.
        target.onViewClicked(clicked);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the cast in
    // one call because the raw View is never needed.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_choice_shop_btn, "field 'shopChoiceShopBtn' and method 'onViewClicked'");
    target.shopChoiceShopBtn = Utils.castView(view, R.id.shop_choice_shop_btn, "field 'shopChoiceShopBtn'", Button.class);
    shopChoiceShopClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Ten EditText inputs are bound here; this binding attaches no listener to any of them.
    target.dtAreaLongEdt = Utils.findRequiredViewAsType(source, R.id.dt_area_long_edt, "field 'dtAreaLongEdt'", EditText.class);
    target.dtAreaLongWidth = Utils.findRequiredViewAsType(source, R.id.dt_area_long_width, "field 'dtAreaLongWidth'", EditText.class);
    target.zdAreaLongEdt = Utils.findRequiredViewAsType(source, R.id.zd_area_long_edt, "field 'zdAreaLongEdt'", EditText.class);
    target.zdAreaWidthEdt = Utils.findRequiredViewAsType(source, R.id.zd_area_width_edt, "field 'zdAreaWidthEdt'", EditText.class);
    target.shopInfoHgNumberEdt = Utils.findRequiredViewAsType(source, R.id.shop_info_hg_number_edt, "field 'shopInfoHgNumberEdt'", EditText.class);
    target.shopInfoWindowWidthEdt = Utils.findRequiredViewAsType(source, R.id.shop_info_window_width_edt, "field 'shopInfoWindowWidthEdt'", EditText.class);
    target.shopInfoZckHeightEdt = Utils.findRequiredViewAsType(source, R.id.shop_info_zck_height_edt, "field 'shopInfoZckHeightEdt'", EditText.class);
    target.shopInfoZckRlEdt = Utils.findRequiredViewAsType(source, R.id.shop_info_zck_rl_edt, "field 'shopInfoZckRlEdt'", EditText.class);
    target.shopInfoBykfDistenceEdt = Utils.findRequiredViewAsType(source, R.id.shop_info_bykf_distence_edt, "field 'shopInfoBykfDistenceEdt'", EditText.class);
    target.shopInfoBykfRlEdt = Utils.findRequiredViewAsType(source, R.id.shop_info_bykf_rl_edt, "field 'shopInfoBykfRlEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shop_info_street_btn, "field 'shopInfoStreetBtn' and method 'onViewClicked'");
    target.shopInfoStreetBtn = Utils.castView(view, R.id.shop_info_street_btn, "field 'shopInfoStreetBtn'", Button.class);
    shopInfoStreetClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each LinearLayout is bound just after the button that shares its name prefix; this class
    // makes no link between the two.
    target.shopInfoStreetLl = Utils.findRequiredViewAsType(source, R.id.shop_info_street_ll, "field 'shopInfoStreetLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_info_mt_btn, "field 'shopInfoMtBtn' and method 'onViewClicked'");
    target.shopInfoMtBtn = Utils.castView(view, R.id.shop_info_mt_btn, "field 'shopInfoMtBtn'", Button.class);
    shopInfoMtClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopInfoMtLl = Utils.findRequiredViewAsType(source, R.id.shop_info_mt_ll, "field 'shopInfoMtLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_info_syt_btn, "field 'shopInfoSytBtn' and method 'onViewClicked'");
    target.shopInfoSytBtn = Utils.castView(view, R.id.shop_info_syt_btn, "field 'shopInfoSytBtn'", Button.class);
    shopInfoSytClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopInfoSytLl = Utils.findRequiredViewAsType(source, R.id.shop_info_syt_ll, "field 'shopInfoSytLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_info_zd_btn, "field 'shopInfoZdBtn' and method 'onViewClicked'");
    target.shopInfoZdBtn = Utils.castView(view, R.id.shop_info_zd_btn, "field 'shopInfoZdBtn'", Button.class);
    shopInfoZdClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopInfoZdLl = Utils.findRequiredViewAsType(source, R.id.shop_info_zd_ll, "field 'shopInfoZdLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_info_window_btn, "field 'shopInfoWindowBtn' and method 'onViewClicked'");
    target.shopInfoWindowBtn = Utils.castView(view, R.id.shop_info_window_btn, "field 'shopInfoWindowBtn'", Button.class);
    shopInfoWindowClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopInfoWindowLl = Utils.findRequiredViewAsType(source, R.id.shop_info_window_ll, "field 'shopInfoWindowLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_info_zt_btn, "field 'shopInfoZtBtn' and method 'onViewClicked'");
    target.shopInfoZtBtn = Utils.castView(view, R.id.shop_info_zt_btn, "field 'shopInfoZtBtn'", Button.class);
    shopInfoZtClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopInfoZtLl = Utils.findRequiredViewAsType(source, R.id.shop_info_zt_ll, "field 'shopInfoZtLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_info_kf_btn, "field 'shopInfoKfBtn' and method 'onViewClicked'");
    target.shopInfoKfBtn = Utils.castView(view, R.id.shop_info_kf_btn, "field 'shopInfoKfBtn'", Button.class);
    shopInfoKfClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopInfoKfLl = Utils.findRequiredViewAsType(source, R.id.shop_info_kf_ll, "field 'shopInfoKfLl'", LinearLayout.class);
    target.shopInfoHgLl = Utils.findRequiredViewAsType(source, R.id.shop_info_hg_ll, "field 'shopInfoHgLl'", LinearLayout.class);
    // scrollView is a HorizontalScrollView, while scroll, bound at the end, is a vertical
    // ScrollView; the field names alone don't show which is which.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.shop_info_hg_btn, "field 'shopInfoHgBtn' and method 'onViewClicked'");
    target.shopInfoHgBtn = Utils.castView(view, R.id.shop_info_hg_btn, "field 'shopInfoHgBtn'", Button.class);
    shopInfoHgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button calls the same onViewClicked as the other buttons, so it is debounced
    // together with them.
    view = Utils.findRequiredView(source, R.id.shop_info_submit_btn, "field 'shopInfoSubmitBtn' and method 'onViewClicked'");
    target.shopInfoSubmitBtn = Utils.castView(view, R.id.shop_info_submit_btn, "field 'shopInfoSubmitBtn'", Button.class);
    shopInfoSubmitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The resource id loading_tv fills the field named loading, so the id can't be found by
    // searching for the field name.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loading'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SubmitShopInfoActivity target = this.target;
    // Because target is cleared right after this check, calling unbind again throws instead of
    // working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released while the activity
    // object stays alive; code that reads these fields after unbind gets a NullPointerException.
    target.backImg = null;
    target.titleText = null;
    target.shopChoiceShopBtn = null;
    target.dtAreaLongEdt = null;
    target.dtAreaLongWidth = null;
    target.zdAreaLongEdt = null;
    target.zdAreaWidthEdt = null;
    target.shopInfoHgNumberEdt = null;
    target.shopInfoWindowWidthEdt = null;
    target.shopInfoZckHeightEdt = null;
    target.shopInfoZckRlEdt = null;
    target.shopInfoBykfDistenceEdt = null;
    target.shopInfoBykfRlEdt = null;
    target.shopInfoStreetBtn = null;
    target.shopInfoStreetLl = null;
    target.shopInfoMtBtn = null;
    target.shopInfoMtLl = null;
    target.shopInfoSytBtn = null;
    target.shopInfoSytLl = null;
    target.shopInfoZdBtn = null;
    target.shopInfoZdLl = null;
    target.shopInfoWindowBtn = null;
    target.shopInfoWindowLl = null;
    target.shopInfoZtBtn = null;
    target.shopInfoZtLl = null;
    target.shopInfoKfBtn = null;
    target.shopInfoKfLl = null;
    target.shopInfoHgLl = null;
    target.scrollView = null;
    target.shopInfoHgBtn = null;
    target.shopInfoSubmitBtn = null;
    target.loading = null;
    target.scroll = null;

    // Listeners are removed through the stored views because the activity fields were nulled
    // above. Each anonymous listener holds target, so leaving it set would keep the activity
    // reachable from its view.
    backImgClickedView.setOnClickListener(null);
    backImgClickedView = null;
    shopChoiceShopClickedView.setOnClickListener(null);
    shopChoiceShopClickedView = null;
    shopInfoStreetClickedView.setOnClickListener(null);
    shopInfoStreetClickedView = null;
    shopInfoMtClickedView.setOnClickListener(null);
    shopInfoMtClickedView = null;
    shopInfoSytClickedView.setOnClickListener(null);
    shopInfoSytClickedView = null;
    shopInfoZdClickedView.setOnClickListener(null);
    shopInfoZdClickedView = null;
    shopInfoWindowClickedView.setOnClickListener(null);
    shopInfoWindowClickedView = null;
    shopInfoZtClickedView.setOnClickListener(null);
    shopInfoZtClickedView = null;
    shopInfoKfClickedView.setOnClickListener(null);
    shopInfoKfClickedView = null;
    shopInfoHgClickedView.setOnClickListener(null);
    shopInfoHgClickedView = null;
    // After this last pair, no field of the binding refers to a view or to the activity.
    shopInfoSubmitClickedView.setOnClickListener(null);
    shopInfoSubmitClickedView = null;
  }
}
