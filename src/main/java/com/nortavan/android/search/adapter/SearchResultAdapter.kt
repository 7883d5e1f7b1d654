/*
 * Binds each DiscoveryObj to one search-result rating row. The row shows the title, a formatted
 * total count, a news label for data types 3 and 4, and a gradient background. It also shows the
 * first rating's subtitle, avatar, comment and points. convert does the binding for each row and
 * calls setBackGround first, which builds the gradient from a colour string. Because rows are
 * reused, each branch of convert sets the visibility of the news label, reply and review views.
 */
package com.nortavan.android.search.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortavan.android.common.ext.loadRoundCornerNoPlaceholder
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.HtmlHelper
import com.nortavan.android.discovery.data.DiscoveryObj
import com.nortavan.android.games.R
import com.nortavan.android.games.data.MacthRateingData
import com.scwang.smart.refresh.layout.util.SmartUtil

class SearchResultAdapter : BaseQuickAdapter<DiscoveryObj, BaseViewHolder>(R.layout.view_item_search_word_rating) {

    override fun convert(holder: BaseViewHolder, item: DiscoveryObj) {
        val tvRateSubTitle = holder.getView<TextView>(R.id.tvRateSubTitle)
        val ivAvatar = holder.getView<ImageView>(R.id.ivRateAvatar)
        val tvReview = holder.getView<TextView>(R.id.tvReview)
        val tvReply = holder.getView<TextView>(R.id.tvReply)
        val tvNewsLabel = holder.getView<TextView>(R.id.tvNewsLabel)
        val tvRatePoints = holder.getView<TextView>(R.id.tvRatePoints)
        // Same fallback colour as the likes row; setBackGround decides which bgColor strings are
        // accepted.
        setBackGround(holder.itemView, item.backgroundColor, "#2C3238")
        holder.setText(R.id.tvRatingTitle, item.title)
            .setText(R.id.tvRatingsCount, MacthRateingData.formatNumber(item.totalCount))

        // Only dataType 3 and 4 show the news label. Any other value hides it, so a reused row
        // drops a label left from an earlier item.
        if (item.dataType == 3 || item.dataType == 4) {
            tvNewsLabel.visible()
        } else {
            tvNewsLabel.gone()
        }
        val ratings = item.ratings
        if (!ratings.isNullOrEmpty()) {
            val ratingItemEntity = ratings[0]
            tvRateSubTitle.text = ratingItemEntity.title
            ivAvatar.loadRoundCornerNoPlaceholder(
                ratingItemEntity.img,
                dp(2, context).toInt(),
                true,
                true,
                false,
                false
            )
            if (ratingItemEntity.comment != null) {
                tvReply.visible()
                tvReview.gone()
                // The content passes through a SpannableStringBuilder and a SpannedString but is
                // handed on as a plain String, so HtmlHelper.setHtmlContent receives only the
                // characters. No "@nickname" prefix is added here, unlike the likes row.
                ratingItemEntity.comment?.let {
                    val builder = SpannableStringBuilder()
                    builder.append(it.content)
                    val spannedString = SpannedString(builder)
                    HtmlHelper.setHtmlContent(context, tvReply, spannedString.toString(), false)
                }
            } else {
                tvReply.gone()
                tvReview.visible()
            }
            // The points text and colour both come from the first rating. The colour value is a
            // resource id resolved through ContextCompat.getColor.
            tvRatePoints.text = ratingItemEntity.getPointsStr()
            tvRatePoints.setTextColor(ContextCompat.getColor(context, ratingItemEntity.getPointColor()))
        } else {
            tvRateSubTitle.text = null
            ivAvatar.setImageDrawable(null)
            // Here tvReply is hidden but its text is not cleared. tvRatePoints text is cleared,
            // while its text colour stays as the last bound rating set it.
            tvReply.gone()
            tvReview.gone()
            tvRatePoints.text = null
        }
    }

    // Uses bgColor when it looks like "#RRGGBB", otherwise defaultColor, as a translucent vertical gradient
    private fun setBackGround(itemView: View, bgColor: String?, defaultColor: String?) {
        var localColor = defaultColor
        if (bgColor != null) {
            // Only the length and the leading "#" are checked, and takeLast(6) keeps the last six
            // characters. For example, "#FF1A2B3C" yields "1A2B3C", giving "#b31A2B3C" and
            // "#4d1A2B3C". A string such as "#zzzzzz" passes the check but makes parseColor throw,
            // and the catch then leaves the current background in place instead of using
            // defaultColor.
            localColor = bgColor.takeIf { it.length >= 7 && it.startsWith("#") } ?: defaultColor
        }
        if (localColor == null) return
        try {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#b3${localColor.takeLast(6)}"),
                    Color.parseColor("#4d${localColor.takeLast(6)}")
                )
            )
            gradientDrawable.cornerRadius = SmartUtil.dp2px(4f).toFloat()
            itemView.background = gradientDrawable
        } catch (e: Exception) {
        }
    }
}
