/*
 * Binds item reward rows: each entry shows its item number, start date and award amount. It also
 * loads a brand picture whose file name is built from the item number with its last character
 * removed.
 */
package com.lanronex.kdgtools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemZtBinding
import com.lanronex.kdgtools.model.ZTItemResult
import com.lanronex.kdgtools.utils.UIUtils

class ZTItemReportAdapter: BaseNormalAdapter<ItemZtBinding, ZTItemResult.DataBean.ListBean>() {

    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemZtBinding {
        return ItemZtBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemZtBinding>,
        item: ZTItemResult.DataBean.ListBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder.viewBinding {
            it.itemNo.text = item.itemid
            it.tvStartDate.text = item.startDate
            it.tvAward.text = item.award.toString()
            // For example, itemid "AB123X" gives "AB123", so the picture is brand/brandAB123.jpg
            // on the photo host.
            val imageUrl = item.itemid.substring(0,item.itemid.length-1)
            val url: String = "http://www.shopphotos.example:8068/brand/brand$imageUrl.jpg"
            // Glide is started with the context from UIUtils rather than the row's own view.
            Glide.with(UIUtils.getContext())
                .load(url)
                .into(it.shopImge)
        }
    }
}
