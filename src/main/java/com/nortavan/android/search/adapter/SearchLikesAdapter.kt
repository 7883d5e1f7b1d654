/*
 * Binds each DiscoveryObj to one search-likes row. The row shows the title, a formatted total
 * count, a translucent gradient background, and a preview of the item's first rating. convert runs
 * for each bound row and calls setBackGround, which turns a "#RRGGBB" string into the gradient.
 * Both branches of the ratings check set the visibility of the reply and review views, so a reused
 * row does not keep the visibility left by its previous item.
 */
package com.nortavan.android.search.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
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

class SearchLikesAdapter : BaseQuickAdapter<DiscoveryObj, BaseViewHolder>(R.layout.view_item_search_likes) {

    override fun convert(holder: BaseViewHolder, item: DiscoveryObj) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivLikesAvatar)
        val tvLikesSubTitle = holder.getView<TextView>(R.id.tvLikesSubTitle)
        val tvReview = holder.getView<TextView>(R.id.tvReview)
        val tvReply = holder.getView<TextView>(R.id.tvReply)
        holder.setText(R.id.tvLikesTitle, item.title)
            .setText(R.id.tvLikesRatings, MacthRateingData.formatNumber(item.totalCount))
        // "#2C3238" is used when backgroundColor is null or is not "#" followed by six hex digits.
        setBackGround(holder.itemView, item.backgroundColor, "#2C3238")
        val ratings = item.ratings
        // Only the first rating is shown. A null or empty list takes the else branch below, which
        // blanks the row's rating views.
        if (!ratings.isNullOrEmpty()) {
            val ratingItemEntity = ratings[0]
            tvLikesSubTitle.text = ratingItemEntity.title
            // The corner radius is 2dp converted to pixels and truncated to an Int for the image
            // loader.
            ivAvatar.loadRoundCornerNoPlaceholder(
                ratingItemEntity.img,
                dp(2, context).toInt(),
                true,
                true,
                false,
                false
            )
            // With a comment, the reply line replaces the review line. Without one, the review
            // line is shown instead.
            if (ratingItemEntity.comment != null) {
                tvReply.visible()
                tvReview.gone()
                ratingItemEntity.comment?.let {
                    val builder = SpannableStringBuilder()
                    val color = ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_username)
                    val span = ForegroundColorSpan(color)
                    // start is 0 here, so the colour span covers the "@", the nickname and the
                    // trailing space. For example, "@abc " gets a span range of 0 to 5.
                    val start = builder.length
                    builder.append("@")
                    builder.append(it.nickname)
                    builder.append(" ")
                    // SPAN_INCLUSIVE_EXCLUSIVE keeps the colour from spreading to the HTML content
                    // appended after the span's end.
                    builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    val htmlContent: CharSequence =
                        HtmlHelper.getHtmlContent(context, it.content, tvReply, false)
                    builder.append(htmlContent)
                    // SpannedString takes an immutable copy of the built text and its spans for
                    // the TextView.
                    tvReply.text = SpannedString(builder)
                }
            } else {
                tvReply.gone()
                tvReview.visible()
            }
        } else {
            // These views are cleared, not only hidden, because the holder is reused and would
            // otherwise show the previous item's subtitle and avatar.
            tvLikesSubTitle.text = null
            ivAvatar.setImageDrawable(null)
            tvReply.text = null
            tvReply.gone()
            tvReview.gone()
        }
    }

    // Uses bgColor when it looks like "#RRGGBB", otherwise defaultColor, as a translucent vertical gradient
    private fun setBackGround(itemView: View, bgColor: String?, defaultColor: String?) {
        var localColor = defaultColor
        if (bgColor != null) {
            // A null bgColor keeps defaultColor. A non-null bgColor must match the whole pattern,
            // so "#1a2b3c" is used, but "1a2b3c" or "#1a2b3c80" fall back to defaultColor.
            localColor = bgColor.takeIf { Regex("#[0-9a-fA-F]{6}").matches(it) } ?: defaultColor
        }
        if (localColor == null) return
        // Color.parseColor throws on strings it cannot read, such as an unreadable defaultColor.
        // The catch then leaves the view's current background in place.
        try {
            // drop(1) strips the "#", and the prefixes add alpha bytes. For example, "#1A2B3C"
            // gives "#b31A2B3C" at the top (179 of 255, about 70% opaque), fading to "#4d1A2B3C"
            // at the bottom (77 of 255, about 30%).
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#b3${localColor.drop(1)}"),
                    Color.parseColor("#4d${localColor.drop(1)}")
                )
            )
            // The 4dp corner radius is converted with SmartUtil.dp2px, not with the context-based
            // dp used for the avatar.
            gradientDrawable.cornerRadius = SmartUtil.dp2px(4f).toFloat()
            itemView.background = gradientDrawable
        } catch (e: Exception) {
        }
    }
}
