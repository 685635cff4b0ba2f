/*
 * Fills the three text views of one price row holder (name, standard price and discount price
 * fields) from the row's inflated view, and clears them again in unbind. The holder's constructor
 * runs it through ButterKnife.bind.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class SearchPriceActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
    private SearchPriceActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target;

    public SearchPriceActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(
            SearchPriceActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or is not a TextView.
        target.spmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'spmcTv'", TextView.class);
        target.bzsjTv = Utils.findRequiredViewAsType(source, R.id.bzsj_tv, "field 'bzsjTv'", TextView.class);
        target.zkjTv = Utils.findRequiredViewAsType(source, R.id.zkj_tv, "field 'zkjTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchPriceActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
        // unbind can run only once; the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spmcTv = null;
        target.bzsjTv = null;
        target.zkjTv = null;
    }
}
