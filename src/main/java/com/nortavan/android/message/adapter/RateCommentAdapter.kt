/*
 * Binds rating and comment notification rows, choosing which sections, texts and like icon to show
 * from each item's dataType. BaseQuickAdapter calls convert for each row it binds; convert first
 * sets the shared header fields and section visibility, then the when block fills in the texts for
 * that type. An unread row starts with an opaque cover that a delayed post on MainHandler fades
 * out, and the view's tag guards that post. Taps on tvLike and tvReplay go to the adapter's child
 * click listener, and updateLight rebinds one row after its item changes.
 */
package com.nortavan.android.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.ext.loadRoundCornerNoPlaceholder
import com.nortavan.android.common.ext.setLeftDrawable
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.games.R
import com.nortavan.android.message.bean.NotificationItemBean

class RateCommentAdapter : BaseQuickAdapter<NotificationItemBean, BaseViewHolder>(R.layout.view_item_notification_rates_comments) {
    init {
        // Registers tvLike and tvReplay so that taps on them reach the child click listener set on
        // this adapter, along with the row position.
        addChildClickViewIds(R.id.tvLike, R.id.tvReplay)
    }

    override fun convert(holder: BaseViewHolder, item: NotificationItemBean) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        val lineBottomLine = holder.getView<View>(R.id.lineBottomLine)
        val viewCover = holder.getView<View>(R.id.viewCover)
        val tvRateNumber = holder.getView<TextView>(R.id.tvRateNumber)
        val tvActionTip = holder.getView<TextView>(R.id.tvActionTip)
        val tvReplied = holder.getView<TextView>(R.id.tvReplied)
        val tvRateContent = holder.getView<TextView>(R.id.tvRateContent)
        val tvRateCount = holder.getView<TextView>(R.id.tvRateCount)
        val tvLike = holder.getView<TextView>(R.id.tvLike)
        val tvRateSubTitle = holder.getView<TextView>(R.id.tvRateSubTitle)
        val ivOtherAvatar = holder.getView<ImageView>(R.id.ivOtherAvatar)

        // setGone hides a view when its flag is true. For dataType 1, tvActionTip,
        // linearLikeReplay and linearCommentObj show, and linearRates and linearRateObj hide. For
        // dataType 3, tvActionTip, linearLikeReplay and linearCommentObj hide, and linearRates and
        // linearRateObj show.
        holder
            .setText(R.id.tvUserName, item.nickname)
            .setText(R.id.tvLikedTime, item.getDateTime())
            .setText(R.id.tvRateTitle, item.ratingItemDto?.title)
            .setGone(R.id.tvActionTip, item.dataType == 3)
            .setGone(R.id.linearRates, item.dataType == 1 || item.dataType == 2)
            .setGone(R.id.linearLikeReplay, item.dataType == 3)
            .setGone(R.id.linearRateObj, item.dataType == 1)
            .setGone(R.id.linearCommentObj, item.dataType != 1)

        // A null ratingItemDto, a null desc and an empty desc all hide the subtitle, so every case
        // sets its visibility and a recycled row does not keep an earlier item's state.
        item.ratingItemDto?.desc?.let {
            if (it.isNotEmpty()) {
                tvRateSubTitle.visible()
                tvRateSubTitle.text = it
            } else {
                tvRateSubTitle.gone()
            }
        } ?: tvRateSubTitle.gone()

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
        // The tag holds the item bound last, so a delay left from an earlier item fades nothing.
        viewCover.tag = item
        if (item.readStatus == 0) {
            // Reset to opaque because a recycled view may already have been faded for an earlier
            // item.
            viewCover.alpha = 1f
            MainHandler.postDelay(delayMills = 2000L) {
                if (viewCover.tag === item) {
                    viewCover.alpha = 0f
                }
            }
        } else {
            viewCover.alpha = 0f
        }

        // dataType 3 and any other value that does not match 1 or 2 fall to the else branch.
        when (item.dataType) {
            1 -> {
                tvActionTip.text = context.getString(R.string.replied_your_comment)
                tvReplied.visible()
                tvRateContent.visible()
                tvRateCount.gone()
                tvReplied.text = item.replayContent
                tvRateContent.text = item.beReplayContent
                // isLighted 1 selects the selected icon and system_gray1; any other value uses the
                // unselected icon and system_gray4.
                tvLike.setLeftDrawable(if (item.isLighted == 1) R.drawable.icon_like_selected else R.drawable.icon_like_unselect)
                tvLike.setTextColor(context.getColor(if (item.isLighted == 1) com.nortavan.android.resource.R.color.system_gray1 else com.nortavan.android.resource.R.color.system_gray4))
            }
            2 -> {
                tvActionTip.text = context.getString(R.string.commented_your_post)
                tvReplied.visible()
                tvRateContent.gone()
                tvRateCount.gone()

                tvReplied.text = item.commentContent
                item.ratingItemDto?.let {
                    tvRateNumber.text = it.getPointsStr()
                    tvRateNumber.setTextColor(ContextCompat.getColor(context, it.getPointColor()))
                    ivOtherAvatar.loadRoundCornerNoPlaceholder(it.img, corner = dp(2, context).toInt(), leftTop = true, leftBottom = true, rightTop = true, rightBottom = true)
                }

                // Same isLighted rule as dataType 1, but with the praise drawables from the
                // resource module.
                tvLike.setLeftDrawable(if (item.isLighted == 1) com.nortavan.android.resource.R.drawable.ic_praise else com.nortavan.android.resource.R.drawable.ic_unpraise)
                tvLike.setTextColor(context.getColor(if (item.isLighted == 1) com.nortavan.android.resource.R.color.system_gray1 else com.nortavan.android.resource.R.color.system_gray4))
            }
            else -> {
                tvActionTip.text = ""
                tvReplied.gone()
                tvRateContent.gone()
                tvRateCount.visible()
                // A null point gives null text, which a TextView shows as empty; the color still
                // comes from the item's getPointColor.
                tvRateCount.text = item.point?.toString()
                tvRateCount.setTextColor(ContextCompat.getColor(context, item.getPointColor()))
                item.ratingItemDto?.let {
                    tvRateNumber.text = it.getPointsStr()
                    tvRateNumber.setTextColor(ContextCompat.getColor(context, it.getPointColor()))
                    ivOtherAvatar.loadRoundCornerNoPlaceholder(it.img, corner = dp(2, context).toInt(), leftTop = true, leftBottom = true, rightTop = true, rightBottom = true)
                }
            }
        }
    }

    /**
     * Only asks for a rebind; convert reads isLighted from the item, so the item must be changed
     * before this call for the like icon and color to change.
     */
    fun updateLight(position: Int) {
        notifyItemChanged(position)
    }
}
