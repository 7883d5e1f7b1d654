/*
 * Shows one date heading in a list of matches. The view inflates its layout into itself, takes the
 * parent's width and its content's height, and sets the medium face from assets once in init.
 * setData only copies the match's dateTitle into the label.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortavan.android.games.data.Match
import com.nortavan.android.games.databinding.GamesDateItemViewBinding

class DateItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        GamesDateItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var outMedium = Typeface.createFromAsset(context.assets, "outfit_medium.ttf")
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvDate.typeface=outMedium
    }

    fun setData(match: Match) {
        binding.tvDate.text = match.dateTitle
    }


}
