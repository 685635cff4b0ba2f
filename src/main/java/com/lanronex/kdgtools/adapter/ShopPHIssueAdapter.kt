/*
 * Shows each photo-issue record as a row with the shop name, item name, dates and remark, a delete
 * button and a strip of thumbnails. Deleting is handed back to the owning ShopPHIssueActivity
 * along with the record and the row's current position. The comma-separated pics string is split
 * into image URLs, and relative paths get a fixed host prefix. Each URL is loaded with Glide into
 * an inflated thumbnail, and tapping one opens PhotoShowActivity with the row's full URL list and
 * the tapped index.
 */
package com.lanronex.kdgtools.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.lanronex.kdgtools.R
import com.lanronex.kdgtools.base.BaseNormalAdapter
import com.lanronex.kdgtools.databinding.ItemShopPhIssueBinding
import com.lanronex.kdgtools.model.ShopInfoModel
import com.lanronex.kdgtools.model.ShopThIssue
import com.lanronex.kdgtools.ui.PhotoShowActivity
import com.lanronex.kdgtools.ui.ShopPHIssueActivity
import com.lanronex.kdgtools.utils.UIUtils

class ShopPHIssueAdapter(val mContext: ShopPHIssueActivity) :
    BaseNormalAdapter<ItemShopPhIssueBinding, ShopThIssue.DataBean.ListBean>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemShopPhIssueBinding {
        return ItemShopPhIssueBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemShopPhIssueBinding>,
        item: ShopThIssue.DataBean.ListBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder.viewBinding {
            it.issueShopName.text = item.shopName
            it.issueItemName.text = item.itemName
            it.issuePhDate.text = item.phDate
            it.issueDate.text = item.submitDate
            it.issueRemark.text = item.remark
            it.issueDelete.setOnClickListener {
                // The holder's current position, as rows above may have been removed since the bind.
                mContext.deleteItem(item, viewHolder.adapterPosition)
            }
            // Cleared here as well because setImage does nothing when pics is empty, so a recycled
            // row would otherwise keep the previous record's thumbnails.
            it.itemImageLl.removeAllViews()
            setImage(item.pics, it.itemImageLl)
        }
    }

    /**
     * 顯示圖片
     */
    internal fun setImage(imagePath: String, mGallery: LinearLayout) {

        if (!TextUtils.isEmpty(imagePath)) {
            // For example "a.jpg,b.jpg" yields two entries, each producing one thumbnail in the
            // same order.
            val ss = imagePath.split(",").toTypedArray()
            // One list is shared by every thumbnail listener in this row, and it is complete
            // before any tap can happen, so each tap sends all of the row's URLs.
            val photUrl = ArrayList<ShopInfoModel.DataBean.ListBean>()
            mGallery.removeAllViews()
            for (s in ss.indices) {
                val listBean = ShopInfoModel.DataBean.ListBean()
                val url:String
                // Entries starting with "http:" are used as they are, and anything else is treated
                // as a path on the photo host.
                if (ss[s].startsWith("http:")) {
                    url = ss[s]
                    listBean.imageurl = ss[s]

                } else {
                    url = "http://www.shopphotos.example:8068/" + ss[s]
                    listBean.imageurl = "http://www.shopphotos.example:8068/" + ss[s]
                }
                photUrl.add(listBean)
                val view = layoutInflater!!.inflate(R.layout.image_item, mGallery, false)
                val imageView = view.findViewById<View>(R.id.id_index_gallery_item_image) as ImageView

                Glide.with(UIUtils.getContext())
                    .load(url)
                    .into(imageView)
                mGallery.addView(view)
                view.setOnClickListener {
                    if(photUrl.size>0){
                        val intent=Intent(UIUtils.getContext(),PhotoShowActivity::class.java)
                        intent.putExtra("PHOTOURL", photUrl)
                        // The loop index of this thumbnail, which matches its place in photUrl.
                        intent.putExtra("POSITION",s)
                        mContext.startActivity(intent)
                    }
                }
            }
        }
    }
}
