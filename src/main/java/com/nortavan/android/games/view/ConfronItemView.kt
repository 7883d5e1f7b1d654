/*
 * A ConstraintLayout that shows one match as two stacked rows, home team on top and away team
 * below, each with a name, a logo and a score, plus an optional title, a rating card and a
 * two-line status area. The constructor inflates the layout and sets fonts once. setData fills
 * everything from a Match and can be called again on the same view. It first resets score and name
 * colors and hides both winner markers. The branch chosen by the status id then overrides text,
 * visibility and colors. Only the FINISHED branch reads back the score text written earlier to
 * pick a winner.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nortavan.android.common.util.TimeUtil
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.data.Match
import com.nortavan.android.games.data.StatusId
import com.nortavan.android.games.databinding.ConfronItemViewBinding
import com.nortavan.android.resource.R

class ConfronItemView : ConstraintLayout {


    private var outfitLight: Typeface
    private var outMedium: Typeface
    private var outregular: Typeface
    private val binding: ConfronItemViewBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        // Inflating with attachToRoot true adds the layout's children directly to this view, so
        // binding refers to views inside this instance.
        binding = ConfronItemViewBinding.inflate(inflater, this, true)
        // The view asks for full width and wrapped height; a parent that adds it with its own
        // params replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Each instance loads the three font files from assets again during construction.
        outfitLight = Typeface.createFromAsset(context.assets,"outfit_light.ttf")
        outregular = Typeface.createFromAsset(context.assets,"outfit_regular.ttf")
        outMedium = Typeface.createFromAsset(context.assets,"outfit_medium.ttf")
        binding.tvDesc.typeface = outfitLight
        binding.tvTopTeamName.typeface = outregular
        binding.tvBottomTeamName.typeface = outregular
        binding.tvTopScore.typeface = outMedium
        binding.tvBottomScore.typeface = outMedium
        binding.tvGameDesc.typeface = outregular
        binding.tvGameProcess.typeface = outfitLight

    }

    fun setData(match: Match) {
        // The title row and its guideline are shown only for a non-null, non-empty title and
        // hidden together otherwise.
        if(match.title != null && match.title!!.length != 0){
            binding.tvDesc.visibility = View.VISIBLE
            binding.guideline.visibility = View.VISIBLE
            binding.tvDesc.text = match.title
        }else{
            binding.tvDesc.visibility = View.GONE
            binding.guideline.visibility = View.GONE
        }

        // INVISIBLE rather than GONE hides the divider while keeping its space in the layout.
        if(match.isEndByday){
            binding.lineDrive.visibility = View.INVISIBLE
        }else{
            binding.lineDrive.visibility = View.VISIBLE
        }

        binding.tvTopTeamName.text = match.homeTeamName
        binding.tvBottomTeamName.text = match.awayTeamName
        // Only the first score entry is shown, converted with toInt; a null or empty list gives
        // empty text, which the FINISHED branch later reads as 0.
        binding.tvBottomScore.text = match.awayScore?.getOrNull(0)?.toInt()?.toString() ?: ""
        binding.tvTopScore.text = match.homeScore?.getOrNull(0)?.toInt()?.toString() ?: ""
        Glide.with(context).load(match.homeTeamLogo).into(binding.ivTopTeamIcon)
        Glide.with(context).load(match.awayTeamLogo).into(binding.ivBottomTeamIcon)
        // The rating card is shown only when the list is non-empty and its first element is
        // non-null; only that first rating is passed on.
        if(match.ratings != null && match.ratings?.size != 0){
            if(match.ratings?.get(0) != null){
                binding.scoreCardView.visibility = VISIBLE
                binding.scoreCardView.setData(match.ratings?.get(0)!!)
            }else{
                binding.scoreCardView.visibility = GONE
            }
        }else{
            binding.scoreCardView.visibility = GONE
        }
        val status = match.status
        // This neutral reset runs before the status branch because only FINISHED recolors scores
        // and names. Without it, highlight colors and markers from a previous call would stay.
        binding.tvTopScore.setTextColor(ContextCompat.getColor(context,R.color.system_gray3))
        binding.tvTopTeamName.setTextColor(ContextCompat.getColor(context,R.color.system_gray3))
        binding.tvBottomScore.setTextColor(ContextCompat.getColor(context,R.color.system_gray3))
        binding.tvBottomTeamName.setTextColor(ContextCompat.getColor(context,R.color.system_gray3))
        binding.ivTopTip.visibility = View.INVISIBLE
        binding.ivBottomTip.visibility = View.INVISIBLE

        // When status or its id is null, 1 is passed to StatusId.fromValue.
        when(StatusId.fromValue(status?.id ?: 1)){
            StatusId.NOT_STARTED -> {
                binding.tvGameDesc.visibility = View.VISIBLE
                binding.tvGameProcess.visibility = View.VISIBLE
                // A match not yet started clears the scores written above and shows the date and
                // time taken from matchTime.
                binding.tvBottomScore.text = ""
                binding.tvTopScore.text = ""
                binding.tvGameDesc.text = TimeUtil.getEnglishDate(match.matchTime)
                binding.tvGameProcess.text = TimeUtil.timestampToTime(match.matchTime)
                binding.tvGameDesc.setTextColor(ContextCompat.getColor(context, R.color.system_gray1))
                binding.tvGameProcess.setTextColor(ContextCompat.getColor(context, R.color.system_gray5))
            }
            StatusId.IN_PROGRESS -> {
                binding.tvGameDesc.text = match.status?.desc
                binding.tvGameProcess.text = match.status?.process
                // Each status line is hidden when its text is null or empty, and both lines turn
                // brand green.
                if (match.status?.desc != null && match.status?.desc?.isNotEmpty() == true) {
                    binding.tvGameDesc.visibility = View.VISIBLE
                }else{
                    binding.tvGameDesc.visibility = View.GONE
                }
                if (match.status?.process != null && match.status?.process?.isNotEmpty() == true) {
                    binding.tvGameProcess.visibility = View.VISIBLE
                }else{
                    binding.tvGameProcess.visibility = View.GONE
                }
                binding.tvGameDesc.setTextColor(ContextCompat.getColor(context, R.color.brand_green))
                binding.tvGameProcess.setTextColor(ContextCompat.getColor(context, R.color.brand_green))
            }
            StatusId.FINISHED -> {
                binding.tvGameDesc.text = match.status?.desc
                // After the match, the second status line shows the formatted rating count and is
                // visible only when ratingCount is non-null. Its color is not set here, so it
                // keeps the color from an earlier call.
                binding.tvGameProcess.text = MacthRateingData.formatNumber(match.ratingCount)
                if (match.status?.desc != null && match.status?.desc?.isNotEmpty() == true) {
                    binding.tvGameDesc.visibility = View.VISIBLE
                }else{
                    binding.tvGameDesc.visibility = View.GONE
                }
                if ( match.ratingCount != null) {
                    binding.tvGameProcess.visibility = View.VISIBLE
                }else{
                    binding.tvGameProcess.visibility = View.GONE
                }
                binding.tvGameDesc.setTextColor(ContextCompat.getColor(context, R.color.system_gray1))

                // The winner is computed from the displayed text, so an empty score counts as 0.
                var topScore   = binding.tvTopScore.text.toString().toIntOrNull() ?: 0
                var bottomScore   = binding.tvBottomScore.text.toString().toIntOrNull() ?: 0
                var topWin = false

                if(topScore > bottomScore){
                    topWin = true;
                }
                // The texts are compared rather than the numbers. For "2" against "2" no highlight
                // is applied. For an empty top and "0" below, the texts differ but 0 > 0 is false,
                // so the bottom row is marked as the winner.
                if(binding.tvTopScore.text.toString() != binding.tvBottomScore.text.toString()){
                    if(topWin){
                        // The winner's score and name turn gray1 and its tip is shown. The loser's
                        // score turns gray5 and its name stays gray3.
                        binding.tvTopScore.setTextColor(ContextCompat.getColor(context, R.color.system_gray1))
                        binding.tvBottomScore.setTextColor(ContextCompat.getColor(context, R.color.system_gray5))
                        binding.tvTopTeamName.setTextColor(ContextCompat.getColor(context, R.color.system_gray1))
                        binding.tvBottomTeamName.setTextColor(ContextCompat.getColor(context, R.color.system_gray3))
                        binding.ivTopTip.visibility = View.VISIBLE
                        binding.ivBottomTip.visibility = View.INVISIBLE

                    }else{
                        binding.tvTopScore.setTextColor(ContextCompat.getColor(context, R.color.system_gray5))
                        binding.tvBottomScore.setTextColor(ContextCompat.getColor(context, R.color.system_gray1))
                        binding.tvTopTeamName.setTextColor(ContextCompat.getColor(context, R.color.system_gray3))
                        binding.tvBottomTeamName.setTextColor(ContextCompat.getColor(context, R.color.system_gray1))
                        binding.ivTopTip.visibility = View.INVISIBLE
                        binding.ivBottomTip.visibility = View.VISIBLE
                    }
                }

            }
            StatusId.POSTPONED -> {
                // Postponed matches clear both scores, show only the status description and hide
                // the second status line.
                binding.tvBottomScore.text = ""
                binding.tvTopScore.text = ""
                binding.tvGameDesc.text = match.status?.desc
                binding.tvGameDesc.visibility = View.VISIBLE
                binding.tvGameDesc.setTextColor(ContextCompat.getColor(context, R.color.system_gray1))
                binding.tvGameProcess.visibility = View.GONE
            }
            StatusId.CANCELED ->{
                // Canceled matches keep the scores written above, unlike the postponed branch.
                binding.tvGameDesc.text = match.status?.desc
                binding.tvGameDesc.visibility = View.VISIBLE
                binding.tvGameDesc.setTextColor(ContextCompat.getColor(context, R.color.system_gray1))
                binding.tvGameProcess.visibility = View.GONE
            }
            else -> {
                // For any other status, the second status line's text and visibility are left
                // untouched, so they keep whatever a previous call set.
                binding.tvGameDesc.text = match.status?.desc
                binding.tvGameDesc.visibility = View.VISIBLE
                binding.tvGameDesc.setTextColor(ContextCompat.getColor(context, R.color.system_gray1))
                binding.tvGameProcess.setTextColor(ContextCompat.getColor(context, R.color.system_gray5))
            }
        }
    }

}
