/*
 * Shows ResourceBean items in the view_item_photo_video layout and marks MP4 items with a play
 * icon and a length. convert tags each row with its item, and onViewAttachedToWindow later reads
 * that tag to register the item's id with its image view in SimpleTransformer.
 */
package com.nortavan.android.games.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.DateFormatUtil
import com.nortavan.android.common.util.MediaConstants
import com.nortavan.android.common.view.imageviewer.SimpleTransformer
import com.nortavan.android.games.R
import com.nortavan.android.games.rate.repository.data.ResourceBean

class VideoPhotoAdapter :
    BaseQuickAdapter<ResourceBean, BaseViewHolder>(R.layout.view_item_photo_video) {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder.itemView.tag as? ResourceBean)?.let {
            SimpleTransformer.put(
                it.id(), holder.itemView.findViewById(R.id.ivPlayerAvatar)
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }

    override fun convert(holder: BaseViewHolder, item: ResourceBean) {
        // Setting the tag on every bind means a recycled row registers its current item when it
        // attaches, not the item it showed before.
        holder.itemView.tag = item
        val image = holder.getView<ShapeableImageView>(R.id.ivPlayerAvatar)
        val ivVideoPlay = holder.getView<ImageView>(R.id.ivVideoPlay)
        val tvVideoLength = holder.getView<TextView>(R.id.tvVideoLength)
        image.load(item.img) {
            it.placeholder(R.drawable.icon_place_holder_nortavan)
        }
        if (item.resourceType == MediaConstants.MEDIA_TYPE_MP4) {
            ivVideoPlay.visible()
            tvVideoLength.visible()
            tvVideoLength.text =
                DateFormatUtil.secondFormatMinuteSecond(item.length?:0)
        } else {
            // Hiding both views for non-MP4 items stops a recycled row that showed a video from
            // keeping its icon and length.
            ivVideoPlay.gone()
            tvVideoLength.gone()
        }

    }
}
