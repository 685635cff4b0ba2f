/*
 * Fills each row from a ShopNoModel.DataBean: spmc goes to the name view, and spdm, after a fixed
 * 货号 label, goes to the second view. Inflation, the data list and click callbacks come from
 * BaseNormalAdapter.
 */
package com.lanronex.kdgtools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ShopnameItemTextBinding
import com.lanronex.kdgtools.model.ShopNoModel

/**
 * 货号列表：一行显示商品名称和货号
 */
class ItemNoAdapter : BaseNormalAdapter<ShopnameItemTextBinding, ShopNoModel.DataBean>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ShopnameItemTextBinding {
        // Passing false leaves attaching the row to RecyclerView.
        return ShopnameItemTextBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ShopnameItemTextBinding>,
        item: ShopNoModel.DataBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder.viewBinding {
            nameText.text = item.spmc
            priceText.text = "货号 : " + item.spdm
        }
    }
}
