/*
 * Connects a shop-name row holder to its one TextView. The constructor stores the required
 * name_text view in mTextView, and unbind clears it. A second unbind throws, because the target is
 * nulled on the first call.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class ChoiceHDShopActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
    private ChoiceHDShopActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target;

    public ChoiceHDShopActivity$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(ChoiceHDShopActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target,
                                                                                           View source) {
        this.target = target;

        // Throws if name_text is absent from the row or is not a TextView, naming mTextView in the
        // error.
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ChoiceHDShopActivity.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
    }
}
