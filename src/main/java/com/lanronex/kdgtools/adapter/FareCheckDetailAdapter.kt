/*
 * Shows one detail line of a fare claim: its date, fare type, piece count and fee.
 * FareCheckAdapter creates an instance for each claim row and fills it from that claim's
 * detailList.
 */
package com.lanronex.kdgtools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemShopFareDetailBinding
import com.lanronex.kdgtools.model.FareCheckModel

class FareCheckDetailAdapter :
    BaseNormalAdapter<ItemShopFareDetailBinding, FareCheckModel.DataBean.ListBean.DetailListBean>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemShopFareDetailBinding {
        return ItemShopFareDetailBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemShopFareDetailBinding>,
        item: FareCheckModel.DataBean.ListBean.DetailListBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder.viewBinding {
            tvDate.text = item.fareDate
            tvType.text = item.fareType
            // The string templates turn pieces and fareFee into their string form whatever their
            // type; a null value would show as "null".
            tvPieces.text = "${item.pieces}"
            tvFee.text = "${item.fareFee}"
        }
    }

}
