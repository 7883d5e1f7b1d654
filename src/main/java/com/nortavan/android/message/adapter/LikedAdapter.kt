package com.nortavan.android.message.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.games.R
import com.nortavan.android.message.bean.NotificationItemBean

class LikedAdapter : BaseQuickAdapter<NotificationItemBean, BaseViewHolder>(R.layout.view_item_notification_likes) {

    override fun convert(holder: BaseViewHolder, item: NotificationItemBean) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        val lineBottomLine = holder.getView<View>(R.id.lineBottomLine)
        val viewCover = holder.getView<View>(R.id.viewCover)

        holder
            .setText(R.id.tvUserName, item.nickname)
            .setText(R.id.tvLikedTime, item.getDateTime())
            .setText(R.id.tvLikedContent, item.content)

        ivAvatar.load(item.avatar) {
            placeholder(com.nortavan.android.resource.R.drawable.ic_avatar_default)
        }

        // 最后一个隐藏分割线
        if (holder.absoluteAdapterPosition == data.size - 1) {
            lineBottomLine.gone()
        } else {
            lineBottomLine.visible()
        }
        // 未读 2s后 隐藏背景，已读直接隐藏
        if (item.readStatus == 0) {
            MainHandler.postDelay(delayMills = 2000L) {
                viewCover.alpha = 0f
            }
        } else {
            viewCover.alpha = 0f
        }
    }
}
