/*
 * Binds system notification rows: title, publisher name and description as text, the publisher
 * logo and the item image as rounded images, and a red dot that shows while the item is unread.
 * setHasRead marks one item read in the adapter's data and rebinds that row, so convert hides its
 * dot.
 */
package com.nortavan.android.message.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortavan.android.common.ext.loadRoundCornerNoPlaceholder
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.games.R
import com.nortavan.android.message.bean.NotificationSystemBean

class SystemAdapter : BaseQuickAdapter<NotificationSystemBean, BaseViewHolder>(R.layout.view_item_notification_system) {
    override fun convert(holder: BaseViewHolder, item: NotificationSystemBean) {
        val ivLogo = holder.getView<ImageView>(R.id.ivLogo)
        val ivImage = holder.getView<ImageView>(R.id.ivImage)

        val viewRedDot = holder.getView<View>(R.id.viewRedDot)

        holder
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvNortavan, item.publishName)
            .setText(R.id.tvSubTitle, item.description)

        // The logo uses a 4dp corner on all four corners, while the item image below uses 2dp.
        ivLogo.loadRoundCornerNoPlaceholder(
            item.publishImg,
            corner = dp(4, context).toInt(),
            leftTop = true,
            leftBottom = true,
            rightTop = true,
            rightBottom = true
        )

        ivImage.loadRoundCornerNoPlaceholder(
            item.img,
            corner = dp(2, context).toInt(),
            leftTop = true,
            leftBottom = true,
            rightTop = true,
            rightBottom = true
        )

        // Only readStatus 1 hides the dot; 0 or any other value shows it, and both branches set it
        // so that recycled rows stay correct.
        if (item.readStatus == 1) {
            viewRedDot.gone()
        } else {
            viewRedDot.visible()
        }
    }

    /**
     * position must be a valid index into data, or the list access throws before any rebind; the
     * change is made on the item itself, so convert sees it on the rebind.
     */
    fun setHasRead(position: Int) {
        data[position].readStatus = 1
        notifyItemChanged(position)
    }
}
