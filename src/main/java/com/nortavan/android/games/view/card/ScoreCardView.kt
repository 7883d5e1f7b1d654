/*
 * Shows one rating card: the rated item's image, its team logo, a colored score, a title and
 * description, and an optional highlighted comment line. The three typefaces are loaded when the
 * view is constructed and applied in init, before any data arrives. setData fills every field from
 * one Rating and can be called again to rebind the card.
 */
package com.nortavan.android.games.view.card

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.games.data.Rating
import com.nortavan.android.games.databinding.ScoreCardViewBinding

class ScoreCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ScoreCardViewBinding =
        ScoreCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each typeface is read from the app's assets once per view instance, so each card built pays
     * for three asset loads.
     */
    private val outfitSemiBold: Typeface =
        Typeface.createFromAsset(context.assets, "outfit_semiBold.ttf")
    private val outMedium = Typeface.createFromAsset(context.assets, "outfit_medium.ttf")
    private val outfitLight = Typeface.createFromAsset(context.assets, "outfit_light.ttf")

    init {
        binding.tvName.typeface = outMedium
        binding.tvDesc.typeface = outfitLight
        binding.tvScore.typeface = outfitSemiBold
        binding.tvLight.typeface = outfitLight
    }

    fun setData(rating: Rating) {
        // 获取图片
        Glide.with(context)
            .load(rating.img)
            .into(binding.ivAutor)
        Glide.with(context)
            .load(rating.tab?.logo)
            .into(binding.ivTeamLogo)
        // Points are parsed and reprinted as a double, so "8" shows as "8.0", and a null or
        // non-numeric value leaves the score empty.
        binding.tvScore.text = rating.points?.toDoubleOrNull()?.toString()
        binding.tvScore.setTextColor(ContextCompat.getColor(context, rating.pointColor))
        binding.tvName.text = rating.title
        binding.tvDesc.text = rating.desc
        // The comment line is shown only when the comment has a non-empty nickname.
        binding.tvLight.visibleOrGone(!rating.comment?.nickname.isNullOrEmpty())
        // Colors are embedded as HTML font tags and rendered through Html.fromHtml with flag 0,
        // which gives a colored "@nickname" followed by the content.
        val commentName = "<font color='#B8CFD9'>@${rating.comment?.nickname ?: ""}</font>"
        val commentContent = "<font color = '#E6E6E6'>${rating.comment?.content ?: ""}</font>"
        binding.tvLight.text = Html.fromHtml("$commentName $commentContent", 0)
    }
}
