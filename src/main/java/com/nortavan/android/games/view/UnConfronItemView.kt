/*
 * Fills a match row from a Match: its title and description, a status line, and a score card for
 * the first rating. The status decides the colour of the status text and whether a progress text
 * is shown beside it. Both status texts are made visible at the start of each call, so hiding done
 * by an earlier call for another status does not carry over.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.nortavan.android.games.data.Match
import com.nortavan.android.games.data.StatusId
import com.nortavan.android.games.databinding.UnconfronItemViewBinding
import com.nortavan.android.resource.R

class UnConfronItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    private val binding: UnconfronItemViewBinding = UnconfronItemViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun setData(match: Match) {
        binding.tvTitle.text = match.title
        binding.tvGameDesc.text = match.desc
        binding.tvGameStatus.isVisible = true
        binding.tvGameProcess.isVisible = true

        // A missing status is treated as id 1 before conversion.
        when (StatusId.fromValue(match.status?.id ?: 1)) {
            // In progress: the status is shown in brand green and the progress text is hidden.
            StatusId.IN_PROGRESS -> {
                binding.tvGameStatus.setTextColor(ContextCompat.getColor(context, R.color.brand_green))
                binding.tvGameStatus.text = match.status?.desc
                binding.tvGameProcess.isVisible = false
            }
            else -> {
                binding.tvGameStatus.setTextColor(ContextCompat.getColor(context, R.color.system_gray1))
                binding.tvGameProcess.setTextColor(ContextCompat.getColor(context, R.color.system_gray5))
                binding.tvGameStatus.text = match.status?.desc
                binding.tvGameProcess.text = match.status?.process
            }
        }

        // Only the first rating is shown. The card stays hidden when the list is null or empty, or
        // when it starts with a null entry.
        if (match.ratings.isNullOrEmpty()) {
            binding.scoreCardView.isVisible = false
        } else {
            val rating = match.ratings?.get(0)
            if (rating != null) {
                binding.scoreCardView.isVisible = true
                binding.scoreCardView.setData(rating)
            } else
                binding.scoreCardView.isVisible = false
        }
    }
}
