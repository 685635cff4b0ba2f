/*
 * Binds one row per colour entry of a stock record, showing the colour name and its total count,
 * with each row's layout inflated from ItemStockColorBinding.
 */
package com.lanronex.kdgtools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemStockColorBinding
import com.lanronex.kdgtools.model.ShopStockInforModel

class StockColorAdapter: BaseNormalAdapter<ItemStockColorBinding, ShopStockInforModel.DataBean.ColorListBean>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemStockColorBinding {
        return ItemStockColorBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemStockColorBinding>,
        item: ShopStockInforModel.DataBean.ColorListBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder.viewBinding {
            it.tvColor.text = item.color
            // total is turned into a string before display, so 12 shows as "12".
            it.tvNumber.text = item.total.toString()
        }
    }
}
