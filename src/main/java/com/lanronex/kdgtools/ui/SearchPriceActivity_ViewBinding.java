/*
 * Connects SearchPriceActivity to its layout. The constructor writes the item code input, empty
 * text and recycler view into the activity's fields. It routes the search and back buttons to the
 * activity's onClick through debouncing listeners, which ignore rapid repeat taps. Both button
 * views are kept so unbind can detach the listeners, clear the fields and drop references. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class SearchPriceActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as released.
     */
    private SearchPriceActivity target;

    private View searchBtnView;
    private View backShopView;

    public SearchPriceActivity_ViewBinding(SearchPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchPriceActivity_ViewBinding(final SearchPriceActivity target, View source) {
        this.target = target;

        View view;
        // Throws if a required id is absent or has another type, naming the field in the message.
        target.itemEdt = Utils.findRequiredViewAsType(source, R.id.edt_item, "field 'itemEdt'", EditText.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
        searchBtnView = view;
        // Both buttons call the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_shop, "method 'onClick'");
        backShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchPriceActivity target = this.target;
        // A second unbind throws instead of touching already cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemEdt = null;
        target.empty = null;
        target.mRecyclerView = null;

        // Listeners are detached first, so a late click cannot reach the unbound activity.
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        backShopView.setOnClickListener(null);
        backShopView = null;
    }
}
