/*
 * Shows a follower/following list that mixes two row kinds built from the same FollowFansBean
 * type. User rows show the avatar, name, an optional intro and a follow button. Title-only rows
 * show just the nickName as a heading and span the full width. For each position, the bean's
 * getItemType picks which of the two registered listeners creates and binds the holder. The follow
 * button's text and colors are worked out from the bean's followStatus string.
 */
package com.nortavan.android.user.userCenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.home.data.FollowFansBean
import com.nortavan.android.resource.R
import com.nortavan.android.user.databinding.UserViewItemFansFollowBinding
import com.nortavan.android.user.databinding.UserViewItemFollowFansOnlyTitleBinding

/**
 * 粉丝-关注列表复用 adapter
 */
class FollowFansAdapter : BaseMultiItemAdapter<FollowFansBean>() {

    companion object {
        /**
         * getItemType on each bean must return one of these two values, since they are the only
         * types registered in init.
         */
        const val FANS_INFO_ITEM = 0
        const val FANS_COUNT_ITEM = 1
    }

    init {

        // addItemType returns the adapter, which lets the second type and the onItemViewType
        // lookup be chained in a single expression.
        addItemType(FANS_INFO_ITEM, object :
            OnMultiItemAdapterListener<FollowFansBean, FollowViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FollowViewHolder {
                val binding = UserViewItemFansFollowBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return FollowViewHolder(binding)
            }

            override fun onBind(holder: FollowViewHolder, position: Int, item: FollowFansBean?) {
                // The tag is set even when item is null, so a recycled row never keeps the
                // previous bean as its tag.
                holder.itemView.tag = item
                if (item != null) {
                    holder.setData(holder.itemView.context, item)
                }
            }
        })
            .addItemType(FANS_COUNT_ITEM, object :
                OnMultiItemAdapterListener<FollowFansBean, TitleViewHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TitleViewHolder {
                    val binding = UserViewItemFollowFansOnlyTitleBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return TitleViewHolder(binding)
                }

                override fun onBind(holder: TitleViewHolder, position: Int, item: FollowFansBean?) {
                    if (item != null) {
                        holder.setData(item)
                    }
                }

                // Returning true makes title rows take the whole row when the list uses a
                // multi-column layout.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }
            }).onItemViewType { position, list ->
                return@onItemViewType list[position].getItemType()
            }
    }

    inner class FollowViewHolder(private val binding: UserViewItemFansFollowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(context: Context, item: FollowFansBean) {
            binding.ivAvatar.loadUrl(item.avatar)
            binding.tvTitle.text(item.nickName)
            // A null or empty intro hides the subtitle. The text is still written, so a recycled
            // row never shows a stale intro once it becomes visible again.
            binding.tvSubTitle.visibleOrGone(!item.intro.isNullOrEmpty())
            binding.tvSubTitle.text(item.intro)
            setFollowStatus(context, item.followStatus)
        }

        /**
         * 设置关注状态 UI
         */
        private fun setFollowStatus(context: Context, followStatus: String?) {
            //设置关注状态文案
            val followStatusStr = when (followStatus) {
                "FOLLOWED_ME" -> context.getString(R.string.back_follow)
                "FOLLOWED" -> context.getString(R.string.has_follow)
                "FOLLOW_EACH_OTHER" -> context.getString(R.string.follow_each_other)
                else -> context.getString(R.string.follow)
            }
            //设置关注状态文案颜色
            val followingStatusColor =
                if (followStatus == "FOLLOWED" || followStatus == "FOLLOW_EACH_OTHER")
                    // Only "FOLLOWED" and "FOLLOW_EACH_OTHER" get white text. "FOLLOWED_ME", null
                    // and any unknown value fall to gray text.
                    R.color.system_white1
                else R.color.system_gray10
            //设置关注状态 背景色
            val followStatusBgColor =
                if (followStatus == "FOLLOWED" || followStatus == "FOLLOW_EACH_OTHER")
                    // The background follows the same split. For example, "FOLLOWED_ME" gets the
                    // back_follow label with gray text on brand green, while null gets the follow
                    // label with those same colors.
                    R.color.surface_container5
                else R.color.brand_green
            // Text and both colors are set on every bind, so a recycled holder never carries over
            // the previous row's follow styling.
            binding.tvFollow.apply {
                text(followStatusStr)
                setTextColor(ContextCompat.getColor(context, followingStatusColor))
                setBackgroundColor(ContextCompat.getColor(context, followStatusBgColor))
            }
        }
    }

    inner class TitleViewHolder(private val binding: UserViewItemFollowFansOnlyTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: FollowFansBean) {
            // The title row reuses nickName as its heading text; the bean's other fields are not
            // shown.
            binding.tvOnlyTitle.text(item.nickName)
        }
    }
}
