/*
 * Connects ScanGanCaptureActivity to its layout. The constructor finds the count text and recycler
 * view and writes them into the activity's fields. It then sends clicks from five buttons to the
 * activity's single onClick through debouncing listeners, which ignore rapid repeat taps. The
 * button views are kept only so unbind can detach those listeners and drop every reference. unbind
 * may run once; a second call throws.
 */
package com.lanronex.kdgtools.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanronex.kdgtools.R;

public class ScanGanCaptureActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private ScanGanCaptureActivity target;

    /**
     * Held only so unbind can remove the listener it set.
     */
    private View continuousClearBtnView;
    private View continuousCheckBtnView;
    private View continuousAddBtnView;
    private View continuousSaveBtnView;
    private View continuousBackBtnView;

    public ScanGanCaptureActivity_ViewBinding(ScanGanCaptureActivity target) {
        // Searches the window's decor view, so the activity's content must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public ScanGanCaptureActivity_ViewBinding(final ScanGanCaptureActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view has another type; the quoted
        // text names the field in that error.
        target.continuousCountTv = Utils.findRequiredViewAsType(source, R.id.continuous_count_tv, "field 'continuousCountTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.continuous_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.continuous_clear_btn, "method 'onClick'");
        continuousClearBtnView = view;
        // All five buttons share one target.onClick, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.continuous_check_btn, "method 'onClick'");
        continuousCheckBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.continuous_add_btn, "method 'onClick'");
        continuousAddBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.continuous_save_btn, "method 'onClick'");
        continuousSaveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.continuous_back_btn, "method 'onClick'");
        continuousBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScanGanCaptureActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit null button views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's fields so it no longer holds the views after unbinding.
        target.continuousCountTv = null;
        target.mRecyclerView = null;

        // Each listener is detached before its reference is dropped, so no click can reach the
        // unbound activity.
        continuousClearBtnView.setOnClickListener(null);
        continuousClearBtnView = null;
        continuousCheckBtnView.setOnClickListener(null);
        continuousCheckBtnView = null;
        continuousAddBtnView.setOnClickListener(null);
        continuousAddBtnView = null;
        continuousSaveBtnView.setOnClickListener(null);
        continuousSaveBtnView = null;
        continuousBackBtnView.setOnClickListener(null);
        continuousBackBtnView = null;
    }
}
