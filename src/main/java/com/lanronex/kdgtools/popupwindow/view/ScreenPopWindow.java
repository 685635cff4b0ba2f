/*
 * Full-screen filter popup: set it up with the fluent setters, then call build(), which inflates
 * the layout, fills the list with one row of option checkboxes per group, and wires reset, confirm
 * and the close area. The confirm button's text, size and colours are read only once, inside
 * build(), so setConfirm must be called before it. Toggles, reset and confirm all share the
 * selected flags inside dictList. Confirm turns those flags into a map keyed by each group's
 * typeID, passes it to the listener, and dismisses.
 */
package com.lanronex.kdgtools.popupwindow.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.lanronex.kdgtools.databinding.FlowPopListviewBinding;
import com.lanronex.kdgtools.databinding.ItemFlowlayoutBillBinding;
import com.lanronex.kdgtools.databinding.ItemListviewPropertyBinding;
import com.lanronex.kdgtools.popupwindow.bean.FiltrateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选弹窗：每组条件一行按钮，确定时按组标识返回选中项的 id
 */
public class ScreenPopWindow extends PopupWindow {
    private final Context context;
    private final List<FiltrateBean> dictList;
    private boolean single;
    /**
     * This value is copied into confirmBgColor when the object is created, so a later setChecked
     * changes the option highlight but not the confirm background.
     */
    private int checkedColor = Color.parseColor("#F7B52C");
    private int strokeColor = Color.LTGRAY;
    private String confirmText = "确定";
    private int confirmSize = 16;
    private int confirmTextColor = Color.WHITE;
    private int confirmBgColor = checkedColor;
    /**
     * May stay null; confirm then only dismisses the popup.
     */
    private OnConfirmClickListener onConfirmClickListener;

    public ScreenPopWindow(Context context, List<FiltrateBean> dictList) {
        super(context);
        this.context = context;
        this.dictList = dictList;
    }

    // true 时每组只能选一项
    public ScreenPopWindow setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public ScreenPopWindow setChecked(String color) {
        checkedColor = Color.parseColor(color);
        return this;
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it right away against the
     * context.
     */
    public ScreenPopWindow setStrokeColor(int colorRes) {
        strokeColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    /**
     * size is used as sp by build(); the colours are colour values, not resource ids.
     */
    public ScreenPopWindow setConfirm(String text, int size, int textColor, int bgColor) {
        confirmText = text;
        confirmSize = size;
        confirmTextColor = textColor;
        confirmBgColor = bgColor;
        return this;
    }

    public ScreenPopWindow build() {
        FlowPopListviewBinding binding = FlowPopListviewBinding.inflate(LayoutInflater.from(context));
        PropertyAdapter adapter = new PropertyAdapter();
        binding.listview.setAdapter(adapter);
        binding.tvConfirm.setText(confirmText);
        binding.tvConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, confirmSize);
        binding.tvConfirm.setTextColor(confirmTextColor);
        binding.tvConfirm.setBackgroundColor(confirmBgColor);
        // Reset clears every option in every group and then rebuilds the rows from the cleared
        // flags; the listener is not called.
        binding.tvReset.setOnClickListener(v -> {
            for (FiltrateBean bean : dictList) {
                for (FiltrateBean.Children child : bean.getChildren()) child.setSelected(false);
            }
            adapter.notifyDataSetChanged();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // 每组都放进结果，没选的组是空列表
            Map<String, List<String>> map = new HashMap<>();
            for (FiltrateBean bean : dictList) {
                List<String> ids = new ArrayList<>();
                for (FiltrateBean.Children child : bean.getChildren()) {
                    if (child.isSelected()) ids.add(String.valueOf(child.getId()));
                }
                // A later group with the same typeID replaces the earlier group's list. Example:
                // groups "a" and "b", with option 3 checked only in "b", give {"a": [], "b":
                // ["3"]}.
                map.put(bean.getTypeID(), ids);
            }
            if (onConfirmClickListener != null) onConfirmClickListener.onConfirmClick(map);
            dismiss();
        });
        // Closes without confirming; flags already toggled stay set in the beans.
        binding.viewNull.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background, together with the focusable and outside-touchable flags, lets a
        // touch outside the content or the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(Map<String, List<String>> map);
    }

    // 选中时用选中色描边和文字，未选中用描边色
    private void paint(CheckBox box, boolean checked) {
        GradientDrawable bg = new GradientDrawable();
        // 6 dp is converted to pixels, so on a density of 3 the radius is 18 px; the stroke width
        // of 2 is raw pixels.
        bg.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        bg.setColor(Color.WHITE);
        bg.setStroke(2, checked ? checkedColor : strokeColor);
        box.setBackground(bg);
        box.setTextColor(checked ? checkedColor : Color.DKGRAY);
    }

    /**
     * Each group is one row, so the list's position is the index into dictList.
     */
    private class PropertyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dictList.size();
        }

        @Override
        public Object getItem(int position) {
            return dictList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * convertView is ignored and each call inflates a fresh row with fresh checkboxes, so
         * notifyDataSetChanged always redraws from the current flags.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            ItemListviewPropertyBinding item = ItemListviewPropertyBinding.inflate(inflater, parent, false);
            FiltrateBean bean = dictList.get(position);
            item.tvTypeName.setText(bean.getTypeName());
            for (FiltrateBean.Children child : bean.getChildren()) {
                // Inflating with attach set to true adds the checkbox straight into the row's flow
                // container; the binding root is that checkbox.
                CheckBox box = ItemFlowlayoutBillBinding.inflate(inflater, item.layoutProperty, true).getRoot();
                box.setText(child.getValue());
                // The checked state is set before the listener is attached, so restoring it does
                // not write back to the bean.
                box.setChecked(child.isSelected());
                paint(box, child.isSelected());
                box.setOnCheckedChangeListener((button, isChecked) -> {
                    child.setSelected(isChecked);
                    // In single mode, checking an option clears the other options in its group and
                    // rebuilds the whole list so their boxes repaint. Unchecking, or any toggle in
                    // multi mode, repaints only this box. Example: in single mode with A checked,
                    // tapping B leaves only B selected.
                    if (single && isChecked) {
                        for (FiltrateBean.Children other : bean.getChildren()) {
                            if (other != child) other.setSelected(false);
                        }
                        notifyDataSetChanged();
                    } else {
                        paint(box, isChecked);
                    }
                });
            }
            return item.getRoot();
        }
    }
}
