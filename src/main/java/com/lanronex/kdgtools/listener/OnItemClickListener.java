/*
 * Receives the tapped row's view, its data item and its adapter position.
 */
package com.lanronex.kdgtools.listener;

import android.view.View;

/**
 * 列表条目点击
 */
public interface OnItemClickListener<T> {
    void itemClicked(View view, T data, int position);
}
