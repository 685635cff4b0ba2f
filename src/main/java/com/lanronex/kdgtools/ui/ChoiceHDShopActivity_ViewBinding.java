/*
 * Binds ChoiceHDShopActivity's views. The constructor looks up five required views, and sends
 * clicks on the back and search views to onViewClicked through debouncing listeners. The
 * one-argument form uses the window's decor view. Unbind clears every field and removes both
 * listeners, and may run only once.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class ChoiceHDShopActivity_ViewBinding implements Unbinder {
    private ChoiceHDShopActivity target;

    private View backShopView;

    private View searchBtnView;

    public ChoiceHDShopActivity_ViewBinding(ChoiceHDShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChoiceHDShopActivity_ViewBinding(final ChoiceHDShopActivity target, View source) {
        this.target = target;

        View view;
        // Found once and used both for the backShop field and for the click listener; the
        // description covers both uses in any error.
        view = Utils.findRequiredView(source, R.id.back_shop, "field 'backShop' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView.
        target.backShop = Utils.castView(view, R.id.back_shop, "field 'backShop'", ImageView.class);
        backShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shopNameEdt = Utils.findRequiredViewAsType(source, R.id.shop_name_edt, "field 'shopNameEdt'", EditText.class);
        // The same local is reused for the search button, and each clickable view is kept in its
        // own field for unbind.
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
        target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", Button.class);
        searchBtnView = view;
        // Both listeners call the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.shopname_empty_tv, "field 'empty'", TextView.class);
    }

    @Override
    public void unbind() {
        ChoiceHDShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backShop = null;
        target.shopNameEdt = null;
        target.searchBtn = null;
        target.mRecyclerView = null;
        target.empty = null;

        // Detaching both listeners ensures no click calls into an activity whose fields have been
        // nulled.
        backShopView.setOnClickListener(null);
        backShopView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
    }
}
