/*
 * Renders a user's mixed feed in a RecyclerView, choosing one of three row layouts per entry from
 * the entry's own item type. Each registered listener inflates its binding in onCreate and, in
 * onBind, casts the entry to the bean its holder expects before handing it to that holder's
 * setData. The rating row sizes its cover from the screen width and the image ratio, and it tints
 * its info areas from a colour string. The rank row nests its own adapter and opens a rank detail
 * screen through DRouter when one of its items is clicked.
 */
package com.nortavan.android.user.userCenter.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.ext.loadUrlPlaceholder
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.ScreenUtils
import com.nortavan.android.games.databinding.HomeViewItemHomeRankFeedBinding
import com.nortavan.android.games.databinding.HomeViewItemHomeRatingFeedBinding
import com.nortavan.android.home.adapter.HomeRankItemAdapter
import com.nortavan.android.home.data.FeedDataTypeEntity
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.data.UserPostPkBean
import com.nortavan.android.resource.R
import com.nortavan.android.user.databinding.UserViewItemUserPostPkFeedBinding

/**
 * The view-type keys 0, 3 and 2 must match the values that getItemType returns. Otherwise an entry
 * gets a layout whose cast fails, and its setData then returns without touching any view.
 */
class UserFeedAdapter : BaseMultiItemAdapter<FeedDataTypeEntity>() {
    init {
        addItemType(0, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<FeedDataTypeEntity, RatingVH> {
            override fun onBind(holder: RatingVH, position: Int, item: FeedDataTypeEntity?) {
                // The rating holder is the only one given a Context. It needs one for the screen
                // width and for resolving colour resources.
                holder.setData(holder.itemView.context, item as? RatingWithPkBean)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RatingVH {
                return RatingVH(HomeViewItemHomeRatingFeedBinding.inflate(LayoutInflater.from(context), parent, false))
            }
        }).addItemType(3, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<FeedDataTypeEntity, PkVH> {
            override fun onBind(holder: PkVH, position: Int, item: FeedDataTypeEntity?) {
                holder.setData(item as? UserPostPkBean)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PkVH {
                return PkVH(UserViewItemUserPostPkFeedBinding.inflate(LayoutInflater.from(context), parent, false))
            }
        }).addItemType(2, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<FeedDataTypeEntity, RankVH> {
            override fun onBind(holder: RankVH, position: Int, item: FeedDataTypeEntity?) {
                holder.setData(item as? RankDetailBean)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RankVH {
                return RankVH(HomeViewItemHomeRankFeedBinding.inflate(LayoutInflater.from(context), parent, false))
            }
        }).onItemViewType { position, list ->
            val itemType = list[position].getItemType()
            // An entry whose getItemType is null falls back to type 0, so it is drawn with the
            // rating layout.
            itemType ?: 0
        }
    }

    inner class RatingVH(
        val ratingBinding: HomeViewItemHomeRatingFeedBinding
    ) : RecyclerView.ViewHolder(ratingBinding.root) {
        fun setData(context: Context, item: RatingWithPkBean?) {
            item?.let { bean ->
                ratingBinding.ivBgCover.loadUrl(bean.imgInfo?.img)

                // Uses half the screen width less 15.dp. For example, a 1080 px screen at 3x
                // density gives (1080 - 45) / 2 = 517.5, which toInt truncates to 517.
                val width = ((ScreenUtils.getScreenWidth(context) - 15.dp) / 2).toInt()
                // A missing ratio defaults to 0.8, so 517 px wide gives 517 / 0.8 ≈ 646 px high.
                val height = calculateImageViewHeight(width, bean.imgInfo?.whr ?: 0.8f)
                ratingBinding.ivBgCover.layoutParams = LinearLayout.LayoutParams(
                    width,
                    height,
                )

                ratingBinding.ivUserAvatar.loadUrlPlaceholder(bean.publishUser?.avatar, R.drawable.ic_avatar_default)
                when (bean.subjectType) {
                    "MULTIPLE" -> {
                        ratingBinding.ivImgLogo.visible()
                        ratingBinding.ivImgLogo.setImageResource(com.nortavan.android.games.R.drawable.icon_multi_map_white)
                    }

                    "SINGLE_VIDEO" -> {
                        ratingBinding.ivImgLogo.visible()
                        ratingBinding.ivImgLogo.setImageResource(com.nortavan.android.games.R.drawable.icon_video_label)
                    }

                    else -> {
                        ratingBinding.ivImgLogo.gone()
                    }
                }
                ratingBinding.tvUserName.text(bean.publishUser?.nickName)
                // The comment block is hidden when commentList is null or empty. In that case the
                // next line sets a null text.
                ratingBinding.constraintComment.visibleOrGone(!bean.commentList.isNullOrEmpty())
                ratingBinding.tvHotComment.text(bean.commentList?.firstOrNull()?.content)
                ratingBinding.tvRatingPoint.text(bean.getPointsStr())
                ratingBinding.tvRatingPoint.setTextColor(ContextCompat.getColor(context, bean.getPointColor()))
                ratingBinding.tvTakeStand.text(bean.getTotalCountStr())
                ratingBinding.tvTitle.text(bean.title)
                // A count of zero, a negative count or a missing count becomes an empty string
                // rather than "0".
                val commentCount = bean.commentCount?.takeIf { it > 0 }
                ratingBinding.tvCommentCount.text(commentCount?.toString().orEmpty())
                ratingBinding.tvRankTag.gone()
                // The rank tag is always hidden in this row, and the normal tag shows the name of
                // the first hot tag only.
                ratingBinding.tvNormalTag.visibleOrGone(!bean.hotTagList.isNullOrEmpty())
                if (!bean.hotTagList.isNullOrEmpty()) {
                    ratingBinding.tvNormalTag.text(bean.hotTagList?.first()?.tagName)
                }

                // A missing backgroundColor falls back to a fixed dark colour. A string that
                // parseColor rejects throws, which the catch below handles.
                val backgroundColor = bean.backgroundColor ?: "#1D1B20"
                try {
                    ratingBinding.linearInfo.setBackgroundColor(Color.parseColor(backgroundColor))
                    val color = Color.parseColor(backgroundColor)
                    // Masking with 0xFFFFFF clears only the alpha byte, and OR with -0x1000000
                    // forces alpha to 0xFF. Both ends therefore keep the same RGB.
                    val colors = intArrayOf(
                        color and 0xFFFFFF, // 起始颜色：透明
                        color or -0x1000000 // 结束颜色：实际颜色
                    )
                    ratingBinding.linearStand.setGradient(
                        0,
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        colors
                    ) // 设置从上到下的渐变方向
                } catch (e: Exception) {
                    // Catching here lets the rest of the bind stand when the colour string cannot
                    // be parsed. Neither background is changed in that case.
                    e.printStackTrace()
                }
            }
        }

        /**
         * Clamps the width-to-height ratio to the range from 0.75 to 1.3333334 before dividing.
         * For example, width 500 with ratio 0.5 is raised to 0.75, which gives 666, and ratio 2.0
         * is lowered to 1.3333334, which gives 374.
         */
        private fun calculateImageViewHeight(imageWidth: Int, ratio: Float): Int {
            var newRatio = ratio
            if (ratio < 0.75f) {
                newRatio = 0.75f
            } else if (ratio > 1.3333334f) {
                newRatio = 1.3333334f
            }
            return (imageWidth / newRatio).toInt()
        }
    }

    inner class PkVH(val pkBinding: UserViewItemUserPostPkFeedBinding) : RecyclerView.ViewHolder(pkBinding.root) {
        fun setData(item: UserPostPkBean?) {
            item?.let { pkBean ->
                pkBinding.ivImgAvatar.loadUrl(pkBean.publishUser?.avatar)
                pkBinding.ivCover.loadUrl(pkBean.img)
                // A missing nickname becomes an empty string, so the label still shows its fixed
                // suffix.
                pkBinding.tvPkName.text("${pkBean.publishUser?.nickName.orEmpty()}匹配的PK")
            }
        }
    }

    inner class RankVH(val rankBinding: HomeViewItemHomeRankFeedBinding) : RecyclerView.ViewHolder(rankBinding.root) {
        fun setData(item: RankDetailBean?) {
            item?.let { bean ->
                rankBinding.tvTitle.text(bean.name)
                rankBinding.tvSubTitle.text(bean.getTotalCountStr())
                // A new adapter is made on every bind. This way the nested list and its click
                // handler always belong to the bean that is currently bound.
                val adapter = HomeRankItemAdapter()
                rankBinding.recyclerItems.adapter = adapter
                adapter.submitList(bean.rankItems)
                // The handler ignores which item was tapped and sends the rankId of the whole row,
                // captured from this bind's bean.
                adapter.setOnDebouncedItemClick { _, _, _ ->
                    DRouter.build("router_rank_detail_activity")
                        .putExtra("rankId", bean.rankId)
                        .start()
                }
            }
        }
    }
}
