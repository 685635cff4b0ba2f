/*
 * Callback reporting that an item was dragged between two positions.
 */
package com.example.creator.hhren.listener

interface ItemDragListener {

    fun dragged(fromPosition: Int, toPosition: Int)
}
