/*
 * Binds CheckPhActivity's views. It finds the required order RecyclerView and empty-text view in
 * the source view, and routes clicks on back_shop to onViewClicked through a debouncing listener.
 * The one-argument constructor uses the window's decor view as the source. Unbind clears the
 * fields and detaches the listener, and a second unbind throws.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class CheckPhActivity_ViewBinding implements Unbinder {
    private CheckPhActivity target;

    /**
     * Kept only so unbind can remove the click listener it installs.
     */
    private View backShopView;

    public CheckPhActivity_ViewBinding(CheckPhActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckPhActivity_ViewBinding(final CheckPhActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_shop, "method 'onViewClicked'");
        backShopView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding one to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckPhActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.empty = null;

        // Removing the listener stops clicks from reaching the activity once it is unbound.
        backShopView.setOnClickListener(null);
        backShopView = null;
    }
}
