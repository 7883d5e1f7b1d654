/*
 * Binds one rating entry into a row: avatar, coloured points, title, then either a reply line or a
 * review view, and an optional description below. The description's line limit depends on how many
 * lines the reply wraps to, so it is decided in a runnable posted after layout.
 */
package com.nortavan.android.discovery.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.HtmlHelper
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.databinding.DiscoveryRateSubItemBinding
import com.nortavan.android.resource.R

class DiscoverRateSubItemView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr){

    private val binding = DiscoveryRateSubItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Points text and its colour both come from the rating; getPointColor returns a colour
     * resource id, which ContextCompat resolves for this context.
     */
    fun setData(rating: MacthRateingData.Rating) {
        Glide.with(context)
            .load(rating.img)
            .into(binding.ivPlayerAvatar)
        binding.tvPoints.text = rating.getPointsStr()
        binding.tvPoints.setTextColor(ContextCompat.getColor(context, rating.getPointColor()))

        if (rating.comment != null) {
            binding.tvReply.visibility = View.VISIBLE
            binding.tvReview.visibility = View.GONE
            rating.comment?.let {
                binding.tvReply.text = SpannedString(SpannableStringBuilder().apply {
                    val color = ContextCompat.getColor(context, R.color.system_username)
                    val colorSpan = ForegroundColorSpan(color)
                    // Colour the "@nickname " prefix
                    val index = this.length
                    // A null nickname still yields the prefix "@ ", so the coloured span always
                    // covers at least two characters.
                    append("@${it.nickname ?: ""} ")
                    // The span runs from the old length to the current end. With an exclusive end,
                    // the HTML appended next falls outside it and keeps its own styling.
                    setSpan(colorSpan, index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(HtmlHelper.getHtmlContent(context, it.content, binding.tvReply, false))
                })
            }
        } else {
            binding.tvReply.visibility = View.GONE
            binding.tvReview.visibility = View.VISIBLE
        }
        binding.tvName.text = rating.title

        // Posting to tvReply defers this until after layout, when lineCount reflects the wrapped
        // reply. Read synchronously, lineCount may still be 0.
        binding.tvReply.post {
            if (rating.desc.isNullOrEmpty()) {
                binding.tvDesc.gone()
            } else {
                binding.tvDesc.visible()
                // For example, a reply that wraps to two lines leaves one description line, while
                // a hidden or single-line reply allows two.
                binding.tvDesc.maxLines = if (binding.tvReply.visibility != View.VISIBLE || binding.tvReply.lineCount <=1) 2 else 1
                binding.tvDesc.text = rating.desc
            }
        }
    }
}
