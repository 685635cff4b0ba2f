/*
 * Lists item names with one row per ItemNameModel.DataBean, and each row shows only itemName. The
 * base adapter inflates rows through getViewBinding and fills them through bindViewHolder.
 */
package com.lanronex.kdgtools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemNameBinding
import com.lanronex.kdgtools.model.ItemNameModel

class ItemAdapter : BaseNormalAdapter<ItemNameBinding, ItemNameModel.DataBean>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemNameBinding {
        // attachToParent is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return ItemNameBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemNameBinding>,
        item: ItemNameModel.DataBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder.viewBinding {
            nameText.text = item.itemName
        }
    }
}
