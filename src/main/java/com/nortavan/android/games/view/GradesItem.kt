/*
 * Renders one row comparing a home and an away player. setData reads a RatingStat, picks a lane
 * icon from its position and writes both names and scores. It then styles the two score labels so
 * the higher score gets the green background, the gray10 colour and the bold face. Three fonts are
 * loaded from assets for each instance, and GradesLayout calls setData right after constructing
 * each row.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nortavan.android.games.R
import com.nortavan.android.games.data.RatingStat
import com.nortavan.android.games.databinding.GamesGradesItemBinding

class GradesItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = GamesGradesItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Icons are indexed by position minus one, so position 1 shows ic_farming and position 5 shows
     * ic_support; a position outside 1..5 leaves the icon as it was.
     */
    private val icResIds = arrayOf(
        R.drawable.ic_farming,
        R.drawable.ic_mid_lane,
        R.drawable.ic_top_lane,
        R.drawable.ic_jungle,
        R.drawable.ic_support
    )

    private val outregular = Typeface.createFromAsset(context.assets, "outfit_regular.ttf")
    private val outfitSemiBold = Typeface.createFromAsset(context.assets, "outfit_semiBold.ttf")
    private val outfitBold = Typeface.createFromAsset(context.assets, "outfit_bold.ttf")
    init {
        // Makes the row fill its parent's width and wrap its height; an addView call that passes
        // its own params replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.tvLeftName.typeface = outregular
        binding.tvRightName.typeface = outregular

    }
    fun setData(ratingStats: RatingStat?){
        // A null RatingStat or null fields fall back to position 0 and scores 0.0, which keeps the
        // icon and lands in the tie branch; the names become null text. Scores go through
        // Double.toString, so 3 points show as "3.0".
        val position = ratingStats?.position?:0
        val leftScore = ratingStats?.homePlayerPoints?.toDouble()?:0.0
        val rightScore = ratingStats?.awayPlayerPoints?.toDouble()?:0.0

        // Positions are 1-based
        if(position in 1..icResIds.size){
            binding.ivLocation.setImageResource(icResIds[position - 1])
        }
        binding.tvLeftName.text = ratingStats?.homePlayer
        binding.tvLeftScore.text = leftScore.toString()
        binding.tvRightName.text = ratingStats?.awayPlayer
        binding.tvRightScore.text = rightScore.toString()
        // Every branch sets the background, colour and typeface of both labels, so calling setData
        // again fully overwrites the previous styling. For example, 5.0 vs 3.0 takes the first
        // branch, while 2.0 vs 2.0 takes else, where both sides get the green, gray10 and bold
        // look.
        when{
            leftScore > rightScore -> {
                binding.tvLeftScore.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius2_brand_green)
                binding.tvRightScore.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius2_surface6)
                binding.tvLeftScore.setTextColor(ContextCompat.getColor(context,com.nortavan.android.resource.R.color.system_gray10))
                binding.tvRightScore.setTextColor(ContextCompat.getColor(context,com.nortavan.android.resource.R.color.system_gray3))
                binding.tvLeftScore.typeface = outfitBold
                binding.tvRightScore.typeface = outfitSemiBold
            }
            leftScore < rightScore -> {
                binding.tvLeftScore.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius2_surface6)
                binding.tvRightScore.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius2_brand_green)
                binding.tvLeftScore.setTextColor(ContextCompat.getColor(context,com.nortavan.android.resource.R.color.system_gray3))
                binding.tvRightScore.setTextColor(ContextCompat.getColor(context,com.nortavan.android.resource.R.color.system_gray10))
                binding.tvLeftScore.typeface = outfitSemiBold
                binding.tvRightScore.typeface = outfitBold
            }
            else -> {
                binding.tvLeftScore.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius2_brand_green)
                binding.tvRightScore.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius2_brand_green)
                binding.tvLeftScore.setTextColor(ContextCompat.getColor(context,com.nortavan.android.resource.R.color.system_gray10))
                binding.tvRightScore.setTextColor(ContextCompat.getColor(context,com.nortavan.android.resource.R.color.system_gray10))
                binding.tvLeftScore.typeface = outfitBold
                binding.tvRightScore.typeface = outfitBold
            }
        }
    }

}
