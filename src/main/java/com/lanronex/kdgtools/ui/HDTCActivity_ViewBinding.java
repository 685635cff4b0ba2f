/*
 * Links HDTCActivity's list, count text and import button to its layout, and sends clicks on all
 * five buttons to its single onClick(View). That method must tell the buttons apart by the view it
 * receives. unbind nulls the three fields and removes all five listeners, and a second unbind
 * throws.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class HDTCActivity_ViewBinding implements Unbinder {
  private HDTCActivity target;

  private View btnDrShopView;

  private View continuousFinishBtnView;

  private View continuousAddBtnView;

  private View continuousSubmitBtnView;

  private View continuousClearBtnView;

  public HDTCActivity_ViewBinding(HDTCActivity target) {
    // Looks the views up under the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HDTCActivity_ViewBinding(final HDTCActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.continuous_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.continuousCountTv = Utils.findRequiredViewAsType(source, R.id.continuous_count_tv, "field 'continuousCountTv'", TextView.class);
    // The import button is both stored on the activity and used as a click source.
    view = Utils.findRequiredView(source, R.id.btn_dr_shop, "field 'drShop' and method 'onClick'");
    target.drShop = Utils.castView(view, R.id.btn_dr_shop, "field 'drShop'", Button.class);
    btnDrShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    // The finish, add, submit and clear buttons are only listened to; their views are kept here
    // for unbind and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.continuous_finish_btn, "method 'onClick'");
    continuousFinishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.continuous_add_btn, "method 'onClick'");
    continuousAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.continuous_submit_btn, "method 'onClick'");
    continuousSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.continuous_clear_btn, "method 'onClick'");
    continuousClearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HDTCActivity target = this.target;
    // A second unbind throws, so unbind must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.continuousCountTv = null;
    target.drShop = null;

    // Removing each listener drops its reference to the activity.
    btnDrShopView.setOnClickListener(null);
    btnDrShopView = null;
    continuousFinishBtnView.setOnClickListener(null);
    continuousFinishBtnView = null;
    continuousAddBtnView.setOnClickListener(null);
    continuousAddBtnView = null;
    continuousSubmitBtnView.setOnClickListener(null);
    continuousSubmitBtnView = null;
    continuousClearBtnView.setOnClickListener(null);
    continuousClearBtnView = null;
  }
}
