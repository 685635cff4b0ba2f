/*
 * Shows download records from the Aria library, one DownloadEntity per row, and passes each entity
 * to the row's pl view through setInfo. The row's own text and state come from whatever that view
 * does with the entity.
 */
package com.lanronex.kdgtools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.arialyy.aria.core.download.DownloadEntity
import com.lanronex.kdgtools.base.BaseActivity
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemDownloadBinding

class DownloadRecordAdapter(activity: BaseActivity) : BaseNormalAdapter<ItemDownloadBinding,DownloadEntity>() {
    var mContext = activity

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDownloadBinding {
        return ItemDownloadBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemDownloadBinding>,
        item: DownloadEntity,
        position: Int,
        payloads: List<Any>
    ) {
        viewHolder.viewBinding {
            // The whole entity is passed on, so rows show what the entity held when this row was
            // bound.
            pl.setInfo(item)
        }
    }
}
