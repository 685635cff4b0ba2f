/*
 * Lets the user edit FareCheckModel detail rows in place. Each row shows date, pieces, fee and
 * fare type, and edits to date, pieces and type are written straight back into the bound item
 * while the user types. Each TextWatcher is stored in its view's tag. When a recycled row is bound
 * again, the old watcher is removed before new text is set. Otherwise setting the text would fire
 * the old watcher and write the new row's values into the previous item. The fee is only shown and
 * has no watcher.
 */
package com.lanronex.kdgtools.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemEidtShopFareBinding
import com.lanronex.kdgtools.model.FareCheckModel
import com.lanronex.kdgtools.ui.EditShopFareActivity

class EditShopFareAdapter(editShopFareActivity: EditShopFareActivity) : BaseNormalAdapter<ItemEidtShopFareBinding, FareCheckModel.DataBean.ListBean.DetailListBean>() {
    var mContext = editShopFareActivity

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemEidtShopFareBinding {
        return ItemEidtShopFareBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemEidtShopFareBinding>,
        item: FareCheckModel.DataBean.ListBean.DetailListBean,
        position: Int,
        payloads: List<Any>
    ) {
        viewHolder.viewBinding {
            // 复用的条目先移除上次绑定的监听，否则下面赋值时会把新条目的值写进上一个条目
            (tvFareDate.tag as? TextWatcher)?.let { tvFareDate.removeTextChangedListener(it) }
            (tvPieces.tag as? TextWatcher)?.let { tvPieces.removeTextChangedListener(it) }
            (tvFareFeeType.tag as? TextWatcher)?.let { tvFareFeeType.removeTextChangedListener(it) }
            // The text is set after the old watchers are removed and before the new ones are
            // added, so filling in the row does not write back into any item.
            tvFareDate.text = Editable.Factory.getInstance().newEditable(item.fareDate)
            tvPieces.text = Editable.Factory.getInstance().newEditable(item.pieces.toString())
            // The fee has no watcher, so any change to this view is not stored in the item.
            tvFareFee.text = item.fareFee.toString()
            tvFareFeeType.text = Editable.Factory.getInstance().newEditable(item.fareType)

            // The watcher reads the view's current text, not s. Blank or whitespace-only input is
            // ignored, so clearing the field keeps the last non-blank date in the item.
            tvFareDate.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(tvFareDate.text.toString().trim())) {
                        item.fareDate = tvFareDate.text.toString().trim()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }.also { tvFareDate.tag = it })
            tvPieces.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(tvPieces.text.toString().trim())) {
                        // Example: text " 12 " stores 12, and an empty field leaves pieces
                        // unchanged. The trimmed text must parse as an Int, because toInt throws
                        // NumberFormatException for anything else, including values above
                        // 2147483647.
                        item.pieces = tvPieces.text.toString().trim().toInt()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }.also { tvPieces.tag = it })
            tvFareFeeType.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(tvFareFeeType.text.toString().trim())) {
                        // Same rule as the date: the value is trimmed, so " air " is stored as
                        // "air", and blank input keeps the previous fareType.
                        item.fareType = tvFareFeeType.text.toString().trim()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }.also { tvFareFeeType.tag = it })
        }

    }
}
