/*
 * Shows a titled list of rating rows: refreshView hides the whole view for null and otherwise
 * makes it visible and appends one GradesItem per RatingStat to llContent, in list order.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortavan.android.games.data.RatingStat
import com.nortavan.android.games.databinding.GamesGradesLayoutBinding

public class GradesLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = GamesGradesLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var outMedium = Typeface.createFromAsset(context.assets, "outfit_medium.ttf")

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.tvTitle.typeface = outMedium
    }

    /**
     * Rows are only appended here and never removed, so each call adds to whatever earlier calls
     * put in llContent; an empty list makes the view visible with no new rows.
     */
    fun refreshView(ratingStats: List<RatingStat>?) {
        visibility = if(ratingStats == null){
            GONE
        }else{
            VISIBLE
        }

        ratingStats?.forEach { itemData ->
            val itemParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val itemView = GradesItem(context)
            itemView.setData(itemData)
            binding.llContent.addView(itemView, itemParams)
            binding.llContent.requestLayout()
        }
    }

}
