/*
 * Binds rank entries into RecyclerView rows through BaseQuickAdapter: each ViewHolder inflates its
 * own layout binding, and setData fills it from a RankItemBean. setData sizes the image area from
 * Util.getImageHeight and takes the rank number and its colour from absoluteAdapterPosition rather
 * than from the item. It then picks a one-, two- or three-image layout by the ratings count and
 * fills the title, points, counts, a play icon, a "+N" badge and the first comment.
 */
package com.nortavan.android.rank.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.PKMediaConstants
import com.nortavan.android.games.databinding.RankViewItemRankItemBinding
import com.nortavan.android.home.data.RankItemBean
import com.nortavan.android.rank.Util
import com.nortavan.android.resource.R

class RankItemAdapter : BaseQuickAdapter<RankItemBean, RankItemAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: RankItemBean?) {
        // Null items are passed on, and setData returns without touching the views.
        holder.setData(holder.itemView.context, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder inflates from the parent's context with attachToParent false, since
        // RecyclerView attaches rows itself.
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        private val binding: RankViewItemRankItemBinding = RankViewItemRankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setData(context: Context, item: RankItemBean?) {
            if (item == null) return
            // Reassigning the mutated params goes through setLayoutParams, which requests a new
            // layout; the height is recomputed on every bind.
            binding.constraintImages.layoutParams = binding.constraintImages.layoutParams.also {
                it.height = Util.getImageHeight(context)
            }
            // The first three rows get their own colours, and from the fourth row on all rows
            // share one.
            val rankNumColor = when (absoluteAdapterPosition) {
                0 -> {
                    ContextCompat.getColor(context, R.color.brand_red)
                }
                1 -> {
                    ContextCompat.getColor(context, R.color.yellow_FFA83A)
                }
                2 -> {
                    ContextCompat.getColor(context, R.color.blue_91A2B2)
                }
                else -> {
                    ContextCompat.getColor(context, R.color.system_white8)
                }
            }
            binding.tvRankNum.setTextColor(rankNumColor)
            // Exactly two images use the two-image layout. More than two show the first three.
            // Anything else, including null or empty, uses the single image, which is cleared
            // when there are no ratings.
            if (item.ratings?.size == 2) {
                binding.ivOneImage.gone()
                binding.constraintTwoImage.visible()
                binding.constraintThirdImage.gone()
                binding.ivTwoImageFirst.loadUrl(item.ratings!![0].img)
                binding.ivTwoImageSecond.loadUrl(item.ratings!![1].img)
            } else if (item.ratings?.size ?: 0 > 2) {
                binding.ivOneImage.gone()
                binding.constraintTwoImage.gone()
                binding.constraintThirdImage.visible()
                binding.ivImageFirst.loadUrl(item.ratings!![0].img)
                binding.ivImageSecond.loadUrl(item.ratings!![1].img)
                binding.ivImageThird.loadUrl(item.ratings!![2].img)
            } else {
                binding.ivOneImage.visible()
                binding.constraintTwoImage.gone()
                binding.constraintThirdImage.gone()
                val oneRatings = item.ratings
                if (!oneRatings.isNullOrEmpty()) {
                    // backgroundColor must be a string that Color.parseColor accepts, or the call
                    // throws IllegalArgumentException.
                    binding.ivOneImage.setBackgroundColor(Color.parseColor(oneRatings[0].backgroundColor))
                    binding.ivOneImage.loadUrl(oneRatings[0].img)
                } else {
                    // Clearing both the background and the drawable keeps a recycled row from
                    // showing the previous item's image.
                    binding.ivOneImage.setBackgroundColor(Color.TRANSPARENT)
                    binding.ivOneImage.setImageDrawable(null)
                }
            }
            // Positions are zero-based, so the first row shows 1.
            binding.tvRankNum.text((absoluteAdapterPosition + 1).toString())
            binding.tvRankTitle.text(item.name)
            binding.tvRatingPoint.text(item.getPointsStr())
            binding.tvRatingPoint.setTextColor(ContextCompat.getColor(context, item.getPointColor()))
            binding.tvTakeStand.text(item.getTotalCountStr())
            if (!item.ratings.isNullOrEmpty()) {
                val ratings = item.ratings
                // The play icon appears only for a single rating whose resourceType is the MP4
                // media type; two or more ratings hide it.
                if (ratings != null && ratings.size == 1 && ratings[0].resourceType == PKMediaConstants.MEDIA_TYPE_MP4) {
                    binding.ivPlay.visible()
                } else {
                    binding.ivPlay.gone()
                }
            } else {
                binding.ivPlay.gone()
            }
            // The badge counts ratings beyond the three shown, so five ratings show "+2". Its text
            // is set for any count but stays hidden at three or fewer.
            binding.tvMoreImageNum.visibleOrGone(item.ratings?.size ?: 0 > 3)
            binding.tvMoreImageNum.text("+" + ((item.ratings?.size ?: 0) - 3))
            binding.tvSubTitle.text(item.title)
            // Only the first comment is shown; a null publisher passes a null avatar to loadUrl.
            if (!item.commentList.isNullOrEmpty()) {
                binding.linearHotComment.visible()
                val commentBean = item.commentList!![0]
                binding.tvName.text(commentBean.publisher?.nickName + ":")
                binding.tvHotComment.text(commentBean.content)
                binding.ivAvatar.loadUrl(commentBean.publisher?.avatar)
            } else {
                binding.linearHotComment.gone()
            }
        }
    }
}
