/*
 * Renders a match scoreboard with both team names and logos, a title, and one of three layouts
 * chosen by the match status id. The fonts are read from assets and assigned in init. setData then
 * fills in text and images and switches between a date-and-time block (not started), the score row
 * with a live progress line (in progress), and the score row with a final status label (finished).
 * Each of those three branches sets the visibility of all four blocks itself, so a reused view can
 * move between them. Any other status id leaves the blocks as they were.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nortavan.android.common.util.TimeUtil
import com.nortavan.android.games.data.MatchDetail
import com.nortavan.android.games.data.StatusId
import com.nortavan.android.games.databinding.GamesDetailScoreboardLayoutBinding
import com.nortavan.android.resource.R

class ConfronScoreBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout at once, and the binding is ready before the init block below runs.
     */
    private val binding = GamesDetailScoreboardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Each face is read from the assets folder when the view is constructed, so every new
     * scoreboard loads these five files again.
     */
    private val outregular = Typeface.createFromAsset(context.assets, "outfit_regular.ttf")
    private val outfitSemiBold = Typeface.createFromAsset(context.assets, "outfit_semiBold.ttf")
    private val outmedium = Typeface.createFromAsset(context.assets, "outfit_medium.ttf")
    private val outfitBlack = Typeface.createFromAsset(context.assets, "outfit_black.ttf")
    private val outBold = Typeface.createFromAsset(context.assets, "outfit_bold.ttf")

    init {
        // Full width, height from content; this gives the view layout params even when it is
        // created in code rather than inflated from XML.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvTitle.typeface=outregular
        binding.txtTeamLeft.typeface = outregular
        binding.txtTeamRight.typeface = outregular
        binding.tvStatus.typeface = outregular
        binding.tvLeftScore.typeface = outfitSemiBold
        binding.tvRightScore.typeface = outfitSemiBold
        binding.textViewB.typeface = outfitBlack
        binding.tvDesc.typeface = outBold
        binding.tvProcess.typeface= outregular
    }

    /**
     * May be called again on the same view with another match; both logos load asynchronously
     * through Glide into the two image views.
     */
    fun setData(match: MatchDetail) {
        binding.txtTeamLeft.text = match.homeTeamName
        binding.txtTeamRight.text = match.awayTeamName
        Glide.with(context).load(match.homeTeamLogo).into(binding.imgTeamLeft)
        Glide.with(context).load(match.awayTeamLogo).into(binding.imgTeamRight)
        binding.tvTitle.text=match.title
        // Only the first entry of each score list is shown, and a null list counts as 0, so a
        // missing score compares as 0.
        val homeScore = match.homeScore?.get(0) ?: 0
        val awayScore = match.awayScore?.get(0) ?: 0
        // A null status, or an id other than the three below, reaches the empty else branch, and
        // only names, logos and title change.
        when (match.status?.id) {
            StatusId.NOT_STARTED.value -> {
                binding.tvStatus.visibility = View.VISIBLE
                // The typeface is set in each branch because the finished branch uses a different
                // one, and a reused view would otherwise keep it.
                binding.tvStatus.typeface=outmedium
                binding.rlScore.visibility = View.GONE
                binding.llProcess.visibility = View.GONE
                binding.tvDate.visibility = View.VISIBLE
                // The date line reads as weekday, comma, date, while tvStatus holds the kick-off
                // time in white instead of a status label.
                binding.tvDate.text=TimeUtil.timestampToWeekday2(match.matchTime)+", "+ TimeUtil.timestampToDate(match.matchTime)
                binding.tvStatus.text=TimeUtil.timestampToTime(match.matchTime)
                binding.tvStatus.setTextColor(ContextCompat.getColor(context,com.nortavan.android.games.R.color.white))
            }
            StatusId.IN_PROGRESS.value -> {
                binding.rlScore.visibility = View.VISIBLE
                binding.llProcess.visibility = View.VISIBLE
                binding.tvDate.visibility = View.GONE
                binding.tvStatus.visibility = View.GONE
                binding.tvLeftScore.text = homeScore.toString()
                binding.tvRightScore.text = awayScore.toString()
                binding.tvDesc.text = match.status?.desc
                // In the live state, desc goes into the bold label and process goes under it in
                // brand green; the date and status label are hidden.
                binding.tvProcess.text = match.status?.process ?: null
                binding.tvProcess.setTextColor(ContextCompat.getColor(context,R.color.brand_green))
            }
            StatusId.FINISHED.value -> {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.typeface=outregular
                binding.rlScore.visibility = View.VISIBLE
                binding.llProcess.visibility = View.GONE
                binding.tvDate.visibility = View.GONE
                binding.tvLeftScore.text = homeScore.toString()
                binding.tvRightScore.text = awayScore.toString()
                binding.tvStatus.text= match.status?.desc ?: null
                binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.system_gray2))
                // The winner's score stays system_gray1 and the loser's is dimmed to system_gray4;
                // a draw keeps both gray1. For example, 2–1 gives left gray1 and right gray4, and
                // 1–3 gives left gray4 and right gray1.
                if (homeScore > awayScore) {
                    binding.tvLeftScore.setTextColor(ContextCompat.getColor(context,R.color.system_gray1))
                    binding.tvRightScore.setTextColor(ContextCompat.getColor(context,R.color.system_gray4))
                } else if (homeScore == awayScore) {
                    binding.tvLeftScore.setTextColor(ContextCompat.getColor(context,R.color.system_gray1))
                    binding.tvRightScore.setTextColor(ContextCompat.getColor(context,R.color.system_gray1))
                } else {
                    binding.tvLeftScore.setTextColor(ContextCompat.getColor(context,R.color.system_gray4))
                    binding.tvRightScore.setTextColor(ContextCompat.getColor(context,R.color.system_gray1))
                }
            }
            else -> {

            }
        }
    }

}
