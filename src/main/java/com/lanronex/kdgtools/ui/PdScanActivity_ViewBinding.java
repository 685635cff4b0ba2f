/*
 * Connects PdScanActivity's views to its fields and its click handler. The constructor must run
 * after the activity has its layout, because each lookup is required and throws if the id is
 * missing. Every button shares one onClick, so the activity tells them apart by the clicked view's
 * id. unbind undoes all of this and may be called only once.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

/**
 * ButterKnife binding for PdScanActivity. It looks up the list and the count text, and sends
 * clicks from five buttons to target.onClick.
 */
public class PdScanActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. The null check there uses this to refuse a second call.
     */
    private PdScanActivity target;

    /**
     * The button views are kept only so unbind can remove their listeners. The activity never
     * receives them as fields.
     */
    private View continuousAddBtnView;
    private View continuousClearBtnView;
    private View continuousFinishBtnView;
    private View continuousSubmitBtnView;
    private View continuousInputItemBtnView;

    public PdScanActivity_ViewBinding(PdScanActivity target) {
        // Searches the window's decor view, so setContentView must already have been called on the
        // target.
        this(target, target.getWindow().getDecorView());
    }

    public PdScanActivity_ViewBinding(final PdScanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView. The
        // quoted text only names the field in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.continuous_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.continuousCountTv = Utils.findRequiredViewAsType(source, R.id.continuous_count_tv, "field 'continuousCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.continuous_add_btn, "method 'onClick'");
        continuousAddBtnView = view;
        // ButterKnife's debouncing listener drops a click that comes while a previous debounced
        // click is still being handled, so a double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.continuous_clear_btn, "method 'onClick'");
        continuousClearBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.continuous_finish_btn, "method 'onClick'");
        continuousFinishBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.continuous_submit_btn, "method 'onClick'");
        continuousSubmitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.continuous_input_item_btn, "method 'onClick'");
        continuousInputItemBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PdScanActivity target = this.target;
        // A second unbind fails loudly instead of clearing already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.continuousCountTv = null;

        // Removing each listener drops the anonymous class's reference to the activity, so a view
        // that outlives the activity does not keep it reachable.
        continuousAddBtnView.setOnClickListener(null);
        continuousAddBtnView = null;
        continuousClearBtnView.setOnClickListener(null);
        continuousClearBtnView = null;
        continuousFinishBtnView.setOnClickListener(null);
        continuousFinishBtnView = null;
        continuousSubmitBtnView.setOnClickListener(null);
        continuousSubmitBtnView = null;
        continuousInputItemBtnView.setOnClickListener(null);
        continuousInputItemBtnView = null;
    }
}
