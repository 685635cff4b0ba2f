/*
 * Binds one reimbursement report per list row by filling its text fields and status icon from the
 * row's report. It also fills three sub-areas: a nested list of fee details, a horizontal strip of
 * approval steps and a gallery of photo thumbnails. bindViewHolder chooses what is shown from the
 * report's state, and it calls setDetail, drawProcess and setImage to rebuild each area on every
 * bind. Tapping a thumbnail opens PhotoShowActivity with the full list of photo entries and the
 * tapped index.
 */
package com.lanronex.kdgtools.adapter

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanronex.kdgtools.R
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemReimburseReprotBinding
import com.lanronex.kdgtools.model.ReimburseReport
import com.lanronex.kdgtools.model.ShopInfoModel
import com.lanronex.kdgtools.model.TypeFeeBean
import com.lanronex.kdgtools.ui.NewReimbursementActivity
import com.lanronex.kdgtools.ui.PhotoShowActivity
import com.lanronex.kdgtools.utils.UIUtils
import java.io.Serializable

class ReimburseReportAdapter(newReimbursementActivity: NewReimbursementActivity) :
    BaseNormalAdapter<ItemReimburseReprotBinding, ReimburseReport.DataBean.ListBean>() {

    /**
     * The host activity is kept so thumbnail taps can start the photo viewer from it, and it
     * serves as the context for the detail list's layout manager.
     */
    val mContext: NewReimbursementActivity = newReimbursementActivity

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemReimburseReprotBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return ItemReimburseReprotBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemReimburseReprotBinding>,
        item: ReimburseReport.DataBean.ListBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder.viewBinding {
            // Every field comes from report, so when report is null none of the row's views are
            // touched.
            if (item.report != null) {
                reimbursementRequisitionNameTv.text =
                    item.report.reimburseUsername//报销人
                reimbursementDateTv.text = item.report.reimburseDate//日期
                reimbursementNameTv.text = item.report.reimburseName//报销名称
                reimbursementMoneyTv.text = item.report.reimburseMoney.toString()//报销金额
                reimbursementTypeTv.text = item.report.reimburseType//报销分类
                reimbursementRemarkTv.text = item.report.reimburseDes//说明
                // The states follow the inline comments: 0 pending, 1 approved, 2 rejected.
                // Pending and approved show the progress strip and hide the reason line, while
                // rejected does the reverse. Any other value sets neither the icon nor the
                // visibilities.
                if (item.report.reimburseState == 0) {//待审核
                    imgCheckingTag.setImageResource(R.mipmap.check_ing)//待审核
                    itemProcessLl.visibility = View.VISIBLE//处理进度
                    tvRebackReason.visibility = View.GONE
                    drawProcess(item.processList, itemProcessLl);
                } else if (item.report.reimburseState == 1) {//审核通过
                    imgCheckingTag.setImageResource(R.mipmap.checked)
                    itemProcessLl.visibility = View.VISIBLE//处理进度
                    tvRebackReason.visibility = View.GONE
                    drawProcess(item.processList, itemProcessLl);
                } else if (item.report.reimburseState == 2) {//驳回
                    imgCheckingTag.setImageResource(R.mipmap.reback)
                    itemProcessLl.visibility = View.GONE//处理进度
                    tvRebackReason.visibility =View.VISIBLE
                    // Html.fromHtml turns this markup into styled text, so the rejector's name and
                    // the reason are shown red and enlarged. Both values are put into the markup
                    // as they are.
                    tvRebackReason.text =
                    Html.fromHtml("单据被<font color='#ff0000'><big>" + item.report.reimburseRebackName + "</big></font>驳回,驳回原因 :<font color='#ff0000'><big>" + item.report.reimburseRebackReason + "</big></font>")
                }
                // The detail area appears only when there is at least one fee entry; a null or
                // empty list hides it.
                if (item.report.details != null && item.report.details.size > 0) {
                    llDetail.visibility = View.VISIBLE//明细
                    setDetail(item.report.details, recyclerView)
                } else {
                    llDetail.visibility = View.GONE
                }
                drawProcess(item.processList, itemProcessLl);
                //图片
                if (!TextUtils.isEmpty(item.report.pics)) {
                    itemImageLl.visibility = View.VISIBLE
                    setImage(item.report.pics, itemImageLl)
                } else {
                    itemImageLl.visibility = View.GONE
                }


            }
        }
    }


    /**
     * Each bind gives the nested RecyclerView a new LinearLayoutManager and a new DetailAdapter,
     * then fills that adapter with details through resetData.
     */
    private fun setDetail(details: List<TypeFeeBean>, recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val detailAdapter = DetailAdapter()
        recyclerView.adapter = detailAdapter

        detailAdapter.resetData(details)

    }

    /**
     * Clears the strip and adds one inflated cell per approval step. All cells share one weighted
     * LayoutParams, so they split the width equally: three steps get a third each.
     */
    private fun drawProcess(
        processList: List<ReimburseReport.DataBean.ListBean.ProcessListBean>,
        itemProcessLl: LinearLayout
    ) {
        itemProcessLl.removeAllViews()
        // A width of 0 with weight 1.0 lets LinearLayout divide the width by weight instead of by
        // content, and the height wraps the content.
        val params = LinearLayout.LayoutParams(
            0,
            WindowManager.LayoutParams.WRAP_CONTENT,
            1.0f
        )
        for (i in processList.indices) {
            val processListBean = processList[i]
            val view = layoutInflater!!.inflate(R.layout.process_item, itemProcessLl, false)
            val tv_f_name = view.findViewById<TextView>(R.id.tv_f_name)
            val tv_tag = view.findViewById<TextView>(R.id.notification_my_track_tv)
            val view_h = view.findViewById<View>(R.id.view_h)
            val tv_l_name = view.findViewById<TextView>(R.id.tv_l_name)
            // Names alternate between the two labels: even indices (0, 2, …) use tv_f_name and odd
            // indices use tv_l_name. The unused label is INVISIBLE rather than GONE, so it keeps
            // its space and the cells stay the same height.
            if (i % 2 == 0) {
                tv_l_name.visibility = View.INVISIBLE
                tv_f_name.visibility = View.VISIBLE
                tv_f_name.text = processListBean.reimburseCheckName
            } else {
                tv_l_name.visibility = View.VISIBLE
                tv_f_name.visibility = View.INVISIBLE
                tv_l_name.text = processListBean.reimburseCheckName
            }
            // Only the last step hides its connector view_h, because there is no following step to
            // link to.
            if (i == processList.size - 1) {
                view_h.visibility = View.GONE
            }
            // State 0 colours the step red; any other value colours it green.
            if (processListBean.state == 0) {//审核未通过
                tv_tag.background = UIUtils.getDrawable(R.drawable.red_bg)
                view_h.background = UIUtils.getDrawable(R.color.item_press_color)
            } else {
                tv_tag.background = UIUtils.getDrawable(R.drawable.tv_bg_green)
                view_h.background = UIUtils.getDrawable(R.color.green)
            }
            view.layoutParams = params
            itemProcessLl.addView(view);
        }
    }

    /**
     * Rebuilds the gallery from the comma-separated entries. It collects a bean with the full-size
     * URL for each entry, which is the list the photo viewer receives.
     */
    private fun setImage(
        imagePath: String,
        mGallery: LinearLayout
    ) {
        if (!TextUtils.isEmpty(imagePath)) {
            // For example, "a.jpg,b.jpg" gives two entries, and each one gets its own thumbnail
            // view and bean.
            val array = imagePath.split(",").toTypedArray()
            val list: MutableList<ShopInfoModel.DataBean.ListBean> = ArrayList()
            mGallery.removeAllViews()
            for (i in array.indices) {
                val bean = ShopInfoModel.DataBean.ListBean()
                var url = ""
                // An entry that starts with "http:" is used as is for both the thumbnail and the
                // full image. Any other entry gets the server's thumbnail path for display and the
                // plain path on the bean.
                if (array[i].startsWith("http:")) {
                    url = array[i]
                    bean.imageurl = url
                } else {
                    url =
                        "http://www.image-server.example:8068/thumbnail/" + array[i]
                    bean.imageurl =
                        "http://www.image-server.example:8068/" + array[i]
                }
                list.add(bean)
                val view = layoutInflater!!.inflate(R.layout.image_item, mGallery, false)
                val mImg = view.findViewById<View>(R.id.id_index_gallery_item_image) as ImageView
                // Glide loads the thumbnail URL, not the full-size one, into the view using the
                // application context.
                Glide.with(UIUtils.getContext()).load(url).into(mImg)
                mGallery.addView(view)
                // The listener captures its own index i and the shared list, which holds every
                // entry by the time a tap can happen. The viewer gets the whole list as PHOTOURL
                // and opens at POSITION i.
                view.setOnClickListener {
                    if (list.size > 0) {
                        val intent = Intent(UIUtils.getContext(), PhotoShowActivity::class.java)
                        intent.putExtra("PHOTOURL", list as Serializable)
                        intent.putExtra("POSITION", i)
                        mContext.startActivity(intent)
                    }
                }
            }
        }
    }

}
