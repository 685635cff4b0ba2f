/*
 * Links GroupDetailActivity's view fields to its layout and sends back-button clicks to its
 * onViewClicked. unbind clears those fields and the listener so the views are not held after the
 * screen goes. Call it only once, because a second call throws.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  private View backDetailView;

  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Looks the views up under the window's decor view, so it must run after the activity has set
    // its content.
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout; the quoted text names the field in
    // that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_detail, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_detail, "field 'backImg'", ImageView.class);
    // Kept so that unbind can remove the click listener.
    backDetailView = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.title = null;
    target.time_tv = null;
    target.empty = null;
    target.backImg = null;

    backDetailView.setOnClickListener(null);
    backDetailView = null;
  }
}
