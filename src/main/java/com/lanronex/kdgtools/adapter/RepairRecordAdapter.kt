/*
 * Binds one repair request per list row by filling its text fields and a status icon from the
 * item. The repairer's name and repair date rows appear only when those values are present. The
 * item's comma-separated photo entries become a row of thumbnails, and each one opens
 * PhotoShowActivity with every photo of the item and the tapped index.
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
import com.lanronex.kdgtools.databinding.ItemRepairBinding
import com.lanronex.kdgtools.model.RepairModel
import com.lanronex.kdgtools.model.ShopInfoModel
import com.lanronex.kdgtools.ui.PhotoShowActivity
import com.lanronex.kdgtools.ui.RepairActivity
import com.lanronex.kdgtools.utils.UIUtils
import java.io.Serializable

class RepairRecordAdapter(repairActivity: RepairActivity) :
    BaseNormalAdapter<ItemRepairBinding, RepairModel.DataBean.ListBean>() {

    /**
     * The host activity is kept only to start the photo viewer when a thumbnail is tapped.
     */
    val mContext: RepairActivity = repairActivity

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRepairBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return ItemRepairBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemRepairBinding>,
        item: RepairModel.DataBean.ListBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder.viewBinding {
            repairNameTv.text = item.repairName//申请名称
            tvRepairShop.text = item.repairShop//报修门店
            repairDateTv.text = item.submitDate//申请时间
            tvRepairType.text = item.repairType//报修类型
            tvRepairDes.text =item.repairDes// 故障原因及描述

            // An empty or null repairer name hides its whole row instead of showing a blank label;
            // the repair date below follows the same rule.
            if (!TextUtils.isEmpty(item.repairUsername)) {
                llRepairUsername.visibility = View.VISIBLE
                tvRepairUsername.text = item.repairUsername//维修人
            } else {
                llRepairUsername.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(item.repairDate)) {
                llRepairDate.visibility = View.VISIBLE
                tvRepairDate.text = item.repairDate//维修时间
            } else {
                llRepairDate.visibility = View.GONE
            }

            // The states 0 to 3 each pick an icon. Any other value sets no icon, so the view keeps
            // the one it already had.
            if (item.state == 0) {
                imgCheckingTag.setImageResource(R.mipmap.sqz)
            } else if (item.state == 1) {
                imgCheckingTag.setImageResource(R.mipmap.repairing)
            } else if (item.state == 2) {
                imgCheckingTag.setImageResource(R.mipmap.repaired)
            } else if (item.state == 3) {
                imgCheckingTag.setImageResource(R.mipmap.finished)
            }

            // setImage is only called when pics is non-empty; a row without photos keeps none from
            // its previous bind.
            itemImageLl.removeAllViews()
            if (!TextUtils.isEmpty(item.pics)) {
                setImage(item.pics, itemImageLl)
            }

        }
    }

    /**
     * Every entry gets the same repair image path with no check for a full URL, and that one URL
     * serves as both the thumbnail and the image passed to the viewer. For example, "x.jpg,y.jpg"
     * gives two thumbnails and a two-item list.
     */
    private fun setImage(
        imagePath: String,
        mGallery: LinearLayout
    ) {
        if (!TextUtils.isEmpty(imagePath)) {
            val array = imagePath.split(",").toTypedArray()
            val list: MutableList<ShopInfoModel.DataBean.ListBean> = ArrayList()
            mGallery.removeAllViews()
            for (i in array.indices) {
                val bean = ShopInfoModel.DataBean.ListBean()

                bean.imageurl = "http://www.image-server.example:8068/repair/" + array[i]

                list.add(bean)

                val view = layoutInflater!!.inflate(R.layout.image_item, mGallery, false)
                val mImg = view.findViewById<View>(R.id.id_index_gallery_item_image) as ImageView
                Glide.with(UIUtils.getContext()).load(bean.imageurl).into(mImg)
                mGallery.addView(view)

                // The listener captures its own index i and the shared list, which is complete
                // once the loop ends. The viewer gets all of the item's images as PHOTOURL and
                // opens at POSITION i.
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
