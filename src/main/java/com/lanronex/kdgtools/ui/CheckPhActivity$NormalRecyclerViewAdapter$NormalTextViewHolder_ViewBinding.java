/*
 * Connects one order-row holder to the views of its inflated row. The constructor looks up four
 * required views in the source view and stores them in the holder's fields, and unbind nulls those
 * fields. Unbind works only once per binding.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class CheckPhActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
    private CheckPhActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target;

    public CheckPhActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(CheckPhActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
        target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
        target.orderID = Utils.findRequiredViewAsType(source, R.id.order_order_id_tv, "field 'orderID'", TextView.class);
        target.cvItem = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cvItem'", CardView.class);
    }

    @Override
    public void unbind() {
        CheckPhActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
        // A second unbind finds the target already cleared, so it fails rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderDateTv = null;
        target.orderNumberTv = null;
        target.orderID = null;
        target.cvItem = null;
    }
}
