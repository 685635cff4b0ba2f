/*
 * Binds each fare claim row: the shop name, the reimbursement date, a state badge whose drawable
 * and label follow the numeric state, and a nested list of the claim's detail lines. The base
 * adapter calls getViewBinding to inflate a row and bindViewHolder to fill it. For a claim with
 * detail lines, bindViewHolder passes them to setDetail, which builds a FareCheckDetailAdapter to
 * display them inside the row.
 */
package com.lanronex.kdgtools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanronex.kdgtools.R
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemFareCheckBinding
import com.lanronex.kdgtools.model.FareCheckModel
import com.lanronex.kdgtools.ui.ShopFareActivity

class FareCheckAdapter(activity: ShopFareActivity) :
    BaseNormalAdapter<ItemFareCheckBinding, FareCheckModel.DataBean.ListBean>() {

    /**
     * The activity supplies the drawables for the state badge and is the context for each nested
     * list's layout manager.
     */
    val mContext = activity

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemFareCheckBinding {
        return ItemFareCheckBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemFareCheckBinding>,
        item: FareCheckModel.DataBean.ListBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder.viewBinding {
            tvFareShop.text = item.shopName
            // Only a non-empty detailList sets up the nested list; otherwise the nested list is
            // cleared, so a recycled holder does not keep the previous claim's lines.
            if (item.detailList.size > 0) {
                setDetail(item.detailList, recyclerView)
            } else {
                recyclerView.adapter = null
            }
            // State: 0 = pending review, 1 = approved, 2 = rejected
            if (item.state == 0) {
                tvFareState.background = mContext.getDrawable(R.drawable.btn_delete)
                tvFareState.text = "未审核"
            } else if (item.state == 1) {
                tvFareState.background = mContext.getDrawable(R.drawable.btn_success)
                tvFareState.text = "已审核"
            } else if (item.state == 2) {
                tvFareState.background = mContext.getDrawable(R.drawable.btn_warning)
                tvFareState.text = "已驳回"
            }
            // A state other than 0, 1 or 2 matches none of the branches above, so the badge keeps
            // whatever background and text it already had.
            tvReimburseDate.text = item.reimburseDate
        }
    }

    private fun setDetail(list: List<FareCheckModel.DataBean.ListBean.DetailListBean>, recycler: RecyclerView) {
        // Each call gives the nested list a new vertical layout manager and a new detail adapter,
        // then hands it the rows through resetData.
        recycler.layoutManager = LinearLayoutManager(mContext)
        val adapter = FareCheckDetailAdapter()
        recycler.adapter = adapter

        adapter.resetData(list)
    }
}
