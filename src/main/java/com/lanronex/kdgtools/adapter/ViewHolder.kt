/*
 * Wraps a generated ViewBinding in a RecyclerView.ViewHolder, using its root as the row view and
 * exposing the binding only through a block.
 */
package com.lanronex.kdgtools.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * @Description: 持有ViewBinding的RecyclerView.ViewHolder
 * @property viewBinding ViewBinding
 */
class ViewHolder<VB : ViewBinding>(private val viewBinding: VB) : RecyclerView.ViewHolder(viewBinding.root) {

    fun viewBinding(block: VB.(VB) -> Unit) {
        viewBinding.block(viewBinding)
    }
}
