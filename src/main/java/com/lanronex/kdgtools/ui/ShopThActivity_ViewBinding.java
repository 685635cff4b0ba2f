/*
 * Connects ShopThActivity's views to its fields and to one shared onClick. It assigns the
 * RecyclerView, the remark button and the count TextView into the activity. It attaches debounced
 * click listeners to five buttons. Only the remark button is both a field and a click target; the
 * clear, finish, add and submit buttons are reachable only here. unbind clears the three fields
 * and all five listeners, and throws if called twice.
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

public class ShopThActivity_ViewBinding implements Unbinder {
  private ShopThActivity target;

  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View continuousRemarkBtnView;

  private View continuousClearBtnView;

  private View continuousFinishBtnView;

  private View continuousAddBtnView;

  private View continuousSubmitBtnView;

  public ShopThActivity_ViewBinding(ShopThActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopThActivity_ViewBinding(final ShopThActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.continuous_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The same view serves both uses: castView requires it to be a Button before it is stored in
    // remark.
    view = Utils.findRequiredView(source, R.id.continuous_remark_btn, "field 'remark' and method 'onClick'");
    target.remark = Utils.castView(view, R.id.continuous_remark_btn, "field 'remark'", Button.class);
    continuousRemarkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Required lookup; throws if the layout lacks this id or the view is not a TextView.
    target.continuousCountTv = Utils.findRequiredViewAsType(source, R.id.continuous_count_tv, "field 'continuousCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continuous_clear_btn, "method 'onClick'");
    continuousClearBtnView = view;
    // A debounced listener stops a fast double tap on clear from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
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
  }

  @Override
  public void unbind() {
    ShopThActivity target = this.target;
    // A second call is an error. The target is set to null just below so that check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields assigned in the constructor are cleared on the activity.
    target.mRecyclerView = null;
    target.remark = null;
    target.continuousCountTv = null;

    // Each of the five listeners is removed, so no view keeps the activity reachable through its
    // anonymous class.
    continuousRemarkBtnView.setOnClickListener(null);
    continuousRemarkBtnView = null;
    continuousClearBtnView.setOnClickListener(null);
    continuousClearBtnView = null;
    continuousFinishBtnView.setOnClickListener(null);
    continuousFinishBtnView = null;
    continuousAddBtnView.setOnClickListener(null);
    continuousAddBtnView = null;
    continuousSubmitBtnView.setOnClickListener(null);
    continuousSubmitBtnView = null;
  }
}
