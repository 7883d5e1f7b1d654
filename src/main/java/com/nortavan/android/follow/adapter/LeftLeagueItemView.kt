/*
 * Draws one entry of a league side list with a name, a selected state and a count badge. When
 * isSelect is true the indicator view is shown and the row switches to the surface background and
 * gray1 text; otherwise the indicator is removed and the row uses surface_container_1 with gray3
 * text. The badge shows followCount only when it is above zero and uses a smaller text size once
 * the number has two or more digits.
 */
package com.nortavan.android.follow.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.nortavan.android.databinding.FollowLeftLeaguesItemBinding
import com.nortavan.android.follow.data.League
import com.nortavan.rating.R

class LeftLeagueItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding =
        FollowLeftLeaguesItemBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    fun setData(item: League) {
        binding.tvName.text = item.name
        if (item.isSelect) {
            binding.viewSelect.visibility = View.VISIBLE
            binding.pRoot.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.surface
                )
            )
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    context, R.color.system_gray1
                )
            )
        } else {
            binding.viewSelect.visibility = View.GONE
            binding.pRoot.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.surface_container_1
                )
            )
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    context, R.color.system_gray3
                )
            )
        }
        // Zero or a negative count hides the badge, e.g. 0 gives GONE, 3 shows "3" at 13.5sp and
        // 12 shows "12" at 12.5sp.
        if (item.followCount > 0) {
            binding.tvRedCount.visibility = VISIBLE
            binding.tvRedCount.text = item.followCount.toString()
            if (item.followCount > 9) {
                binding.tvRedCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.5f)
            } else {
                binding.tvRedCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f)
            }
        } else {
            binding.tvRedCount.visibility = GONE
        }
    }
}
