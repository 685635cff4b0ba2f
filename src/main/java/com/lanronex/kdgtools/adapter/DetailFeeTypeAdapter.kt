/*
 * Lists TypeFeeBean rows for AddNewReimbursementActivity, with name, money and a delete button per
 * row. A delete click removes the item from the adapter's data, hands it to the activity's
 * removeItem so the activity can update its own copy, and then redraws every row.
 */
package com.lanronex.kdgtools.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemDetailTypeBinding
import com.lanronex.kdgtools.model.TypeFeeBean
import com.lanronex.kdgtools.ui.AddNewReimbursementActivity

class DetailFeeTypeAdapter(addNewReimbursementActivity: AddNewReimbursementActivity) : BaseNormalAdapter<ItemDetailTypeBinding, TypeFeeBean>() {
    var mContext = addNewReimbursementActivity

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDetailTypeBinding {
        return ItemDetailTypeBinding.inflate(layoutInflater,parent,false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemDetailTypeBinding>,
        item: TypeFeeBean,
        position: Int,
        payloads: List<Any>
    ) {
        viewHolder.viewBinding {
           tvFeeType.text = item.reimburseDetailName
           tvFeeMoney.text = item.reimburseDetailMoney

            itemDelete.setOnClickListener(View.OnClickListener {
                // Removes by equality, using the item this row was bound with, so a stale position
                // cannot pick the wrong row.
                data.remove(item)
                mContext.removeItem(item)
                notifyDataSetChanged()
            })
        }
    }
}
