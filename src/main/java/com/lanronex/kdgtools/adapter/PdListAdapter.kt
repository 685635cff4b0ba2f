/*
 * Fills each row from a PdListModel.DataBean: fileName goes to the file name view, and the count
 * goes to the number view. Inflation, the data list and click callbacks come from
 * BaseNormalAdapter.
 */
package com.lanronex.kdgtools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.PdListItemBinding
import com.lanronex.kdgtools.model.PdListModel

/**
 * 盘点文件列表：一行显示文件名和盘点数量
 */
class PdListAdapter : BaseNormalAdapter<PdListItemBinding, PdListModel.DataBean>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): PdListItemBinding {
        return PdListItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<PdListItemBinding>,
        item: PdListModel.DataBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder.viewBinding {
            pdItemFileName.text = item.fileName
            // number is an int, so it is turned into text because the view's text takes a
            // CharSequence.
            pdItemNumber.text = item.number.toString()
        }
    }
}
