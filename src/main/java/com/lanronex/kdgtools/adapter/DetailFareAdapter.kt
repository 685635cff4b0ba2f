/*
 * Lists FareItemBean rows for AddNewReimbursementActivity, showing date, pieces, fee and type,
 * each with a delete button. A delete click removes the item from the adapter's own data and also
 * passes it to the activity's removeFareItem, so the adapter list and the activity's list change
 * together. The adapter then redraws every row.
 */
package com.lanronex.kdgtools.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemDetailFateBinding
import com.lanronex.kdgtools.model.FareItemBean
import com.lanronex.kdgtools.ui.AddNewReimbursementActivity

class DetailFareAdapter(addNewReimbursementActivity: AddNewReimbursementActivity) : BaseNormalAdapter<ItemDetailFateBinding, FareItemBean>() {
    /**
     * Kept so the delete click can report the removed item back to the activity.
     */
    var mContext = addNewReimbursementActivity

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDetailFateBinding {
        return ItemDetailFateBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemDetailFateBinding>,
        item: FareItemBean,
        position: Int,
        payloads: List<Any>
    ) {
        viewHolder.viewBinding {
            Log.e("cs", "item=$item")
            tvFareDate.text = item.fareDate
            // Numbers are turned into strings so that they are shown as text.
            tvPieces.text = item.farePieces.toString()
            tvFareFee.text = item.fareFee.toString()
            tvFareFeeType.text = item.type

            itemDelete.setOnClickListener(View.OnClickListener {
                // remove(item) drops the first element equal to item, and the click captures the
                // item bound at that time, not a position.
                data.remove(item)
                mContext.removeFareItem(item)
                // Rebinds every row, because all rows after the removed one move up by one
                // position.
                notifyDataSetChanged()
            })
        }

    }
}
