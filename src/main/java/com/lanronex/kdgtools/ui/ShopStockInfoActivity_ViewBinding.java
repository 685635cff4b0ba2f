/*
 * Connects ShopStockInfoActivity's views to its fields and to its single onClick handler. Four
 * clickable views are both assigned to activity fields and given click listeners. The submit
 * button is only given a listener, and the stock text is only assigned. Every lookup is required,
 * so the layout must already be set on the target. unbind clears every field and listener, and a
 * second call throws.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class ShopStockInfoActivity_ViewBinding implements Unbinder {
  private ShopStockInfoActivity target;

  /**
   * The five View fields exist only so unbind can detach the listeners it attached.
   */
  private View submitBtnView;

  private View chooseCategoryBtnView;

  private View backDetailView;

  private View imgJumpView;

  private View downloadPdfView;

  public ShopStockInfoActivity_ViewBinding(ShopStockInfoActivity target) {
    // Uses the decor view as the search root, which only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShopStockInfoActivity_ViewBinding(final ShopStockInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click: castView then checks that the same view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.choose_category_btn, "field 'chooseCategory' and method 'onClick'");
    target.chooseCategory = Utils.castView(view, R.id.choose_category_btn, "field 'chooseCategory'", ImageView.class);
    chooseCategoryBtnView = view;
    // Every clickable view forwards to the same onClick, which has to branch on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jump, "field 'imgjump' and method 'onClick'");
    target.imgjump = Utils.castView(view, R.id.img_jump, "field 'imgjump'", ImageView.class);
    imgJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_pdf, "field 'download_pdf' and method 'onClick'");
    // download_pdf must be a Button in the layout, or castView throws.
    target.download_pdf = Utils.castView(view, R.id.download_pdf, "field 'download_pdf'", Button.class);
    downloadPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_detail, "field 'backDetail' and method 'onClick'");
    target.backDetail = Utils.castView(view, R.id.back_detail, "field 'backDetail'", ImageView.class);
    backDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // No listener is attached, so this TextView needs no separate View field for unbind.
    target.shopStockTv = Utils.findRequiredViewAsType(source, R.id.shop_stock_tv, "field 'shopStockTv'", TextView.class);
    // The submit button is never stored in the activity, only here, so only the binding can reach
    // it.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopStockInfoActivity target = this.target;
    // Rejects a second unbind instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them pointing at views after unbind.
    target.mRecyclerView = null;
    target.chooseCategory = null;
    target.imgjump = null;
    target.download_pdf = null;
    target.backDetail = null;
    target.shopStockTv = null;

    // Listeners are removed so these views no longer hold the anonymous classes, and through them
    // the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    chooseCategoryBtnView.setOnClickListener(null);
    chooseCategoryBtnView = null;
    backDetailView.setOnClickListener(null);
    backDetailView = null;
    imgJumpView.setOnClickListener(null);
    imgJumpView = null;
    downloadPdfView.setOnClickListener(null);
    downloadPdfView = null;
  }
}
