/*
 * Binds a home feed list of mixed entities to five RecyclerView row layouts, one per registered
 * view type. The init block pairs each type id with a listener that inflates its view binding and
 * creates a matching ViewHolder. On bind, the listener casts the entity to the bean that holder
 * expects and passes it to setData. onItemViewType reads getItemType() from each entity and falls
 * back to the rating row when it returns null. The rating, library and review rows turn the bean's
 * background color string into a solid fill plus a transparent-to-opaque gradient.
 */
package com.nortavan.android.home.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.ext.loadUrlPlaceholder
import com.nortavan.android.common.extensions.getDp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.ScreenUtils
import com.nortavan.android.games.databinding.HomeViewItemHomeLibraryFeedBinding
import com.nortavan.android.games.databinding.HomeViewItemHomePkFeedBinding
import com.nortavan.android.games.databinding.HomeViewItemHomeRankFeedBinding
import com.nortavan.android.games.databinding.HomeViewItemHomeRatingFeedBinding
import com.nortavan.android.games.databinding.HomeViewItemHomeReviewFeedBinding
import com.nortavan.android.home.data.FeedDataTypeEntity
import com.nortavan.android.home.data.HomeLibraryBean
import com.nortavan.android.home.data.HomeLibraryReviewBean
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.resource.R

/**
 * Rows share one adapter-level list; each holder reads only the bean handed to it in onBind and
 * keeps no state beyond its binding.
 */
class HomeFeedAdapter : BaseMultiItemAdapter<FeedDataTypeEntity>() {

    /**
     * Type ids that getItemType() must return for an entity to reach the matching layout; an id
     * with no addItemType registration has no listener to create its row.
     */
    companion object {
        const val RATING_FEED = 0
        const val PK_FEED = 1
        const val POST_PK_FEED = 3
        const val Rank_FEED = 2
        const val LIBRARY_FEED = 4
        const val LIBRARY_REVIEW_FEED = 5
    }

    /**
     * addItemType returns the adapter, so the five registrations and the onItemViewType resolver
     * are chained; the resolver must be set for rows to be routed by entity type.
     */
    init {
        // 数据类型 0：计分  1：pk贴 2：榜单   3：post发起的pk贴
        addItemType(
            RATING_FEED,
            object : OnMultiItemAdapterListener<FeedDataTypeEntity, RatingVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RatingVH {
                    val vb = HomeViewItemHomeRatingFeedBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return RatingVH(vb)
                }

                override fun onBind(holder: RatingVH, position: Int, item: FeedDataTypeEntity?) {
                    // The safe cast yields null when the entity at this position is not a
                    // RatingWithPkBean, and setData then returns without touching the row.
                    holder.setData(holder.itemView.context, item as? RatingWithPkBean)
                }
            })
            .addItemType(
                PK_FEED,
                object : OnMultiItemAdapterListener<FeedDataTypeEntity, PkVH> {
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PkVH {
                        val homeViewItemHomePkFeedBinding =
                            HomeViewItemHomePkFeedBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        return PkVH(homeViewItemHomePkFeedBinding)
                    }

                    override fun onBind(holder: PkVH, position: Int, item: FeedDataTypeEntity?) {
                        holder.setData(item as? RatingWithPkBean)
                    }
                })
            .addItemType(
                Rank_FEED,
                object : OnMultiItemAdapterListener<FeedDataTypeEntity, RankVH> {
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RankVH {
                        val homeViewItemHomeRankFeedBinding = HomeViewItemHomeRankFeedBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                        return RankVH(homeViewItemHomeRankFeedBinding)
                    }

                    override fun onBind(holder: RankVH, position: Int, item: FeedDataTypeEntity?) {
                        holder.setData(item as? RankDetailBean)
                    }
                })
            .addItemType(
                LIBRARY_FEED,
                object : OnMultiItemAdapterListener<FeedDataTypeEntity, LibraryVH> {
                    override fun onBind(holder: LibraryVH, position: Int, item: FeedDataTypeEntity?) {
                        holder.setData(holder.itemView.context, item as? HomeLibraryBean)
                    }

                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LibraryVH {
                        return LibraryVH(
                            HomeViewItemHomeLibraryFeedBinding.inflate(
                                LayoutInflater.from(context), parent, false
                            )
                        )
                    }

                }
            )
            .addItemType(
                LIBRARY_REVIEW_FEED,
                object : OnMultiItemAdapterListener<FeedDataTypeEntity, ReviewVH> {
                    override fun onBind(holder: ReviewVH, position: Int, item: FeedDataTypeEntity?) {
                        holder.setData(holder.itemView.context, item as? HomeLibraryReviewBean)
                    }

                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ReviewVH {
                        return ReviewVH(
                            HomeViewItemHomeReviewFeedBinding.inflate(
                                LayoutInflater.from(context), parent, false
                            )
                        )
                    }

                })
            .onItemViewType { i, list: List<FeedDataTypeEntity> ->
                list[i].getItemType() ?: RATING_FEED
            }
    }


    /**
     * Fills a rating card: a cover sized to half the screen width, publisher info, a media-type
     * badge, score, first hot comment, first hot tag and a background tinted from the bean's
     * color.
     */
    inner class RatingVH(val ratingBinding: HomeViewItemHomeRatingFeedBinding) :
        RecyclerView.ViewHolder(ratingBinding.root) {
        fun setData(context: Context, item: RatingWithPkBean?) {
            if (null == item) return
            ratingBinding.apply {
                // 设置图片
                ivBgCover.loadUrl(item.imgInfo?.img)
                // 等比例缩放
                val imgWid = ((ScreenUtils.getScreenWidth(context) - getDp(15)) / 2).toInt()
                // Height follows the image's width-to-height ratio, defaulting to 0.8 when
                // missing. Example: a 1080 px screen with getDp(15) at 45 px gives width (1080 -
                // 45) / 2 = 517. A ratio of 0.8 lies inside the clamp, so height = 517 / 0.8 =
                // 646.
                val imgHei = calculateImageViewHeight(imgWid, item.imgInfo?.whr ?: 0.8f)
                // A fresh LinearLayout.LayoutParams replaces whatever params the cover had from
                // XML, so only width and height carry over from here.
                ivBgCover.layoutParams = LinearLayout.LayoutParams(imgWid, imgHei)
                // 图标
                ivUserAvatar.loadUrlPlaceholder(
                    item.publishUser?.avatar, R.drawable.ic_avatar_default
                )
                // Only these two exact subjectType strings show a badge; any other value,
                // including null, hides the logo view.
                if (item.subjectType == "MULTIPLE") {
                    ivImgLogo.visible()
                    ivImgLogo.setImageResource(com.nortavan.android.games.R.drawable.icon_multi_map_white)
                } else if (item.subjectType == "SINGLE_VIDEO") {
                    ivImgLogo.visible()
                    ivImgLogo.setImageResource(com.nortavan.android.games.R.drawable.icon_video_label)
                } else {
                    ivImgLogo.gone()
                }
                // 昵称
                tvUserName.text(item.publishUser?.nickName)
                // 评论
                constraintComment.visibleOrGone(item.commentList.isNullOrEmpty().not())
                // The comment block is hidden when the list is null or empty, and only the first
                // comment's content is shown.
                tvHotComment.text(item.commentList?.firstOrNull()?.content)
                // 得分
                tvRatingPoint.text(item.getPointsStr())
                tvRatingPoint.setTextColor(
                    ContextCompat.getColor(
                        context, item.getPointColor()
                    )
                )
                tvTakeStand.text(item.getTotalCountStr())
                tvTitle.text(item.title)
                // 评论数量
                val commentNumStr =
                    if (item.commentCount?.takeIf { it > 0L } != null) item.commentCount.toString() else ""
                // A count of null or 0 yields an empty string. A count of 23 shows "23".
                tvCommentCount.text(commentNumStr)
                // This row never shows the rank tag.
                tvRankTag.gone()
                tvNormalTag.visibleOrGone(item.hotTagList.isNullOrEmpty().not())
                // Guarding on the same emptiness check as visibility keeps first() from throwing
                // on an empty list.
                if (item.hotTagList.isNullOrEmpty().not()) {
                    tvNormalTag.text(item.hotTagList?.first()?.tagName)
                }
                // 背景渐变色
                val pictureBackgroundColor = item.backgroundColor ?: "#1D1B20"
                // toColorInt throws on a malformed string, and the catch only prints the trace. In
                // that case neither background is set on this bind. Example for "#1D1B20": the
                // parsed value is 0xFF1D1B20. Masking with 0x00FFFFFF gives 0x001D1B20, fully
                // transparent. OR-ing with 0xFF000000 keeps it opaque. The gradient therefore
                // fades from clear at the top to the solid info color at the bottom.
                try {
                    linearInfo.setBackgroundColor(pictureBackgroundColor.toColorInt())
                    linearStand.setGradient(
                        0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            pictureBackgroundColor.toColorInt() and 0x00FFFFFF,
                            pictureBackgroundColor.toColorInt() or 0xFF000000.toInt()
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 在需要使用的地方调用该方法，传入图片宽度和宽高比
        private fun calculateImageViewHeight(imageWidth: Int, imageAspectRatio: Float): Int {
            // Clamps the ratio to the range [3/4, 4/3] before dividing. Example with width 500: a
            // ratio of 0.5 uses 0.75 and gives 666. A ratio of 2.0 uses 1.333 and gives 375. A
            // ratio of 1.0 gives 500. A missing or zero ratio falls below the minimum and takes
            // the 0.75 branch.
            val maxAspectRatio = 4.0f / 3.0f
            val minAspectRatio = 3.0f / 4.0f

            return if (imageAspectRatio < minAspectRatio || imageAspectRatio > maxAspectRatio) {
                if (imageAspectRatio < minAspectRatio) {
                    (imageWidth / minAspectRatio).toInt()
                } else {
                    (imageWidth / maxAspectRatio).toInt()
                }
            } else {
                (imageWidth / imageAspectRatio).toInt()
            }
        }
    }

    /**
     * Shows a two-image PK card. Only the first two entries of pkItemList are used.
     */
    inner class PkVH(val pkBinding: HomeViewItemHomePkFeedBinding) :
        RecyclerView.ViewHolder(pkBinding.root) {
        fun setData(item: RatingWithPkBean?) {
            if (null == item) return
            pkBinding.apply {
                // With a null or empty list, setData returns and the row's views are left as they
                // were.
                if (item.pkItemList.isNullOrEmpty()) {
                    return
                }
                // A single-entry list also skips all binding, since both images need an entry.
                if ((item.pkItemList?.size ?: 0) > 1) {
                    val firstItem = item.pkItemList!![0]
                    val secondItem = item.pkItemList!![1]
                    ivImageFirst.loadUrl(firstItem.img)
                    ivImageSecond.loadUrl(secondItem.img)
                    tvTitle.text(item.title)
                    tvCommentCount.text(item.getPkJoinCountStr())
                    // The PK row always uses the fixed dark color. Because the string is a
                    // constant, no try/catch guards this parse.
                    linearInfo.setBackgroundColor("#1D1B20".toColorInt())
                    linearStand.setGradient(
                        0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            "#1D1B20".toColorInt() and 0x00FFFFFF,
                            "#1D1B20".toColorInt() or 0xFF000000.toInt()
                        )
                    )
                }
            }

        }
    }

    /**
     * Shows a rank title and count over a nested list of rank entries.
     */
    inner class RankVH(val rankBinding: HomeViewItemHomeRankFeedBinding) :
        RecyclerView.ViewHolder(rankBinding.root) {
        fun setData(item: RankDetailBean?) {
            if (null == item) return
            rankBinding.apply {
                tvTitle.text(item.name)
                tvSubTitle.text(item.getTotalCountStr())
                // A new inner adapter is created on each bind, so the list and the click lambda
                // always belong to the bean currently bound.
                val adapter = HomeRankItemAdapter()
                recyclerItems.adapter = adapter
                adapter.submitList(item.rankItems)
                // A click on any inner entry opens the same rank detail; the clicked position is
                // ignored and rankId comes from the captured bean.
                adapter.setOnDebouncedItemClick { _, _, _ ->
                    val rankId = item.rankId
                    // The route string must match the one registered for the rank detail screen in
                    // the router, or nothing opens.
                    DRouter.build("router_rank_detail_activity")
                        .putExtra("rankId", rankId)
                        .start()
                }
            }
        }

    }

    /**
     * Fills a library card with cover, avatar, label, title, rating count, score, star icon, first
     * hot comment and a tinted background.
     */
    inner class LibraryVH(val libraryBinding: HomeViewItemHomeLibraryFeedBinding) :
        RecyclerView.ViewHolder(libraryBinding.root) {
        fun setData(context: Context, item: HomeLibraryBean?) {
            if (null == item) return
            libraryBinding.apply {
                ivBgCover.loadUrl(item.bgImgInfo?.img)
                ivImgAvatar.loadUrlPlaceholder(item.img, R.drawable.ic_avatar_default)
                tvLabel.text(item.typeSecond)
                tvTitle.text(item.name)

                // Example: totalCount 12 gives "12" followed by the rating suffix. Null or 0 falls
                // back to the fixed no-ratings text.
                val desc = "${
                    item.totalCount?.takeIf { it > 0 }?.toString()?.plus("人评价") ?: "还没有人评价"
                }"
                tvCommentNum.text(desc)
                tvScore.text(item.pointsStr)
                tvScore.setTextColor(
                    ContextCompat.getColor(
                        context, item.getPointColor()
                    )
                )
                ivStar.setImageResource(item.getPointStarRes())
                // The comment block shows only when commentList has at least one entry; the text
                // is the first entry's content.
                constraintComment.visibleOrGone(!item.commentList.isNullOrEmpty())
                tvHotComment.text(item.commentList?.firstOrNull()?.content)
                // 背景渐变色
                val pictureBackgroundColor = item.backgroundColor ?: "#354950"
                // Same parse-and-gradient scheme as the rating row, also tinting tvLabel. The
                // library fallback color differs, and a malformed string leaves all three views
                // untinted.
                try {
                    linearLibrary.setBackgroundColor(pictureBackgroundColor.toColorInt())
                    tvLabel.setBackgroundColor(pictureBackgroundColor.toColorInt())
                    viewRoundBg.setGradient(
                        0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            pictureBackgroundColor.toColorInt() and 0x00FFFFFF,
                            pictureBackgroundColor.toColorInt() or 0xFF000000.toInt()
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Fills a review card whose layout switches on mediaType. "EMPTY" shows the text-only block,
     * any other value shows the image block, and "MULTIPLE" also shows the multi-image badge.
     */
    inner class ReviewVH(val reviewBinding: HomeViewItemHomeReviewFeedBinding) :
        RecyclerView.ViewHolder(reviewBinding.root) {
        fun setData(context: Context, item: HomeLibraryReviewBean?) {
            if (null == item) return
            reviewBinding.apply {
                // The text block and the image block are shown in opposite cases, so only one is
                // visible for any mediaType.
                constraintTextView.visibleOrGone(item.mediaType == "EMPTY")
                constraintImgView.visibleOrGone(item.mediaType != "EMPTY")
                tvComment.visibleOrGone(item.mediaType != "EMPTY")
                ivImgLogo.visibleOrGone(item.mediaType == "MULTIPLE")
                // The cover loads for every mediaType, even when its container is hidden.
                ivBgCover.loadUrl(item.imgInfo?.img)
                ivImgAvatar.loadUrlPlaceholder(item.relationLibrary?.img, R.drawable.ic_avatar_default)
                ivUserAvatar.loadUrlPlaceholder(item.publishUser?.avatar, R.drawable.ic_avatar_default)
                tvLabel.text(item.relationLibrary?.typeCN)
                tvName.text(item.relationLibrary?.name)
                tvUserName.text(item.publishUser?.nickName)
                // item.content feeds both tvComment and tvHotComment; which one the user sees
                // depends on the visibility set above.
                tvComment.text(item.content)
                // The fixed label is prepended to whatever getUserPointsTip returns.
                tvCommentScore.text("作者评分：" + item.getUserPointsTip())
                tvHotComment.text(item.content)
                tvScore.text(item.pointsStr)
                tvScore.setTextColor(
                    ContextCompat.getColor(
                        context, item.getPointColor()
                    )
                )
                ivStar.setImageResource(item.getPointStarRes())
                // 背景渐变色
                val pictureBackgroundColor = item.backgroundColor ?: "#434146"
                try {
                    linearReview.setBackgroundColor(pictureBackgroundColor.toColorInt())
                    viewRoundBg.setGradient(
                        0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            pictureBackgroundColor.toColorInt() and 0x00FFFFFF,
                            pictureBackgroundColor.toColorInt() or 0xFF000000.toInt()
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }
    }
}
