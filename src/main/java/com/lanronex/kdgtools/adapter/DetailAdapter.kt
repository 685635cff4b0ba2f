/*
 * Read-only list adapter that shows each TypeFeeBean as one row, putting reimburseDetailName and
 * reimburseDetailMoney into the row's two text views on every bind.
 */
package com.lanronex.kdgtools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemDetailBinding
import com.lanronex.kdgtools.model.TypeFeeBean

class DetailAdapter : BaseNormalAdapter<ItemDetailBinding, TypeFeeBean>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDetailBinding {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return ItemDetailBinding.inflate(layoutInflater, parent, false)

    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemDetailBinding>,
        item: TypeFeeBean,
        position: Int,
        payloads: List<Any>
    ) {
        viewHolder.viewBinding {
            tvFeeType.text = item.reimburseDetailName
            tvFeeMoney.text = item.reimburseDetailMoney
        }
    }
}
