/*
 * Builds a row of seven rating stars in code and keeps them showing a selected score. The init
 * block clears placeholder children from the inflated layout. It then creates one ImageView per
 * RateStar entry, tags each view with its entry and hands their generated ids to the flow helper
 * for layout. A tap passes through canClickCheck, then refreshView, then onClickCallback. Callers
 * can also call refreshView directly to set the score; it stores the score in currentPoint, which
 * currentStarView reads back.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.nortavan.android.common.extensions.dpInt
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.GamesRateStarViewContainerLayoutBinding

class RateStarViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Receives the tapped star view and its point string. While it is null, taps change nothing,
     * not even the display.
     */
    private var onClickCallback: ((View, String) -> Unit)? = null
    fun registerOnClickCallback(block: (View, String) -> Unit) {
        onClickCallback = block
    }

    /**
     * Consulted first on every tap, and a false result drops the tap. By default every tap is
     * allowed.
     */
    private var canClickCheck: () -> Boolean = { true }
    fun registerCanClickCheck(block: () -> Boolean) {
        canClickCheck = block
    }

    private val binding = GamesRateStarViewContainerLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Ordered by index, which refreshView compares to decide which stars are checked. The point
     * strings are what callers pass in and receive back. Entries with index 2 to 6 share the same
     * pair of drawables.
     */
    private val mRateStars = listOf(
        RateStar(
            0, "-2", R.drawable.ic_rate_star_uncheck__2, R.drawable.ic_rate_star_check__2
        ),
        RateStar(
            1, "0", R.drawable.ic_rate_star_uncheck_0, R.drawable.ic_rate_star_check_0
        ),
        RateStar(
            2, "2", R.drawable.ic_rate_star_uncheck_4, R.drawable.ic_rate_star_check_4
        ),
        RateStar(
            3, "4", R.drawable.ic_rate_star_uncheck_4, R.drawable.ic_rate_star_check_4
        ),
        RateStar(
            4, "6", R.drawable.ic_rate_star_uncheck_4, R.drawable.ic_rate_star_check_4
        ),
        RateStar(
            5, "8", R.drawable.ic_rate_star_uncheck_4, R.drawable.ic_rate_star_check_4
        ),
        RateStar(
            6, "10", R.drawable.ic_rate_star_uncheck_4, R.drawable.ic_rate_star_check_4
        ),
    )

    private val imageViews = mutableListOf<ImageView>()

    init {
        //移除xml的默认view节点来动态添加child，不然就会有重复的
        binding.root.removeViews(1, 7)
        // Views are added in list order, so imageViews[i] holds the entry with index i.
        mRateStars.forEach { rateStar ->
            val imageView = ImageView(context).apply {
                setImageResource(rateStar.uncheckRes)
                isSelected = false
                id = View.generateViewId()
                tag = rateStar

                // Width 0 lets the constraints size the view, and "w,1:1" derives the width from
                // the full height, capped at 44dp.
                layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    dimensionRatio = "w,1:1"
                    matchConstraintMaxWidth = 44.dpInt(context)
                }
                onClick {
                    if (!canClickCheck()) return@onClick
                    if (onClickCallback != null) {
                        // Lower stars are also selected, so this branch ignores only a tap on the
                        // star that holds the current score. For example, with currentPoint "6",
                        // tapping "2" still lowers the score to "2".
                        if (isSelected && rateStar.point == currentPoint) {
                            Log.d(this@RateStarViewContainer.javaClass.name, "rateStar:$rateStar currentPoint:${this@RateStarViewContainer.currentPoint}")
                        } else {
                            val point = rateStar.point
                            Log.d(this@RateStarViewContainer.javaClass.name, "rateStar:$rateStar point:$point currentPoint:${this@RateStarViewContainer.currentPoint}")
                            // The display is refreshed before the callback runs, so the callback
                            // already sees the new currentPoint.
                            refreshView(point)
                            onClickCallback?.invoke(this@apply, point)
                        }
                    }
                }
            }
            imageViews.add(imageView)
            binding.root.addView(imageView)
        }

        // The generated ids tie the dynamically added views to the Flow helper, which positions
        // them in this order.
        binding.flow.setReferencedIds(imageViews.map { it.id }.toIntArray())

        if (isInEditMode) {
            refreshView("4")
        }
    }

    fun getStarViewList(): List<View> {
        return imageViews.toList()
    }

    /**
     * Returns null when currentPoint is null or matches no entry.
     */
    fun currentStarView(): View? {
        imageViews.forEach {
            val rateStar = it.tag as RateStar
            if (rateStar.point == currentPoint)
                return it
        }
        return null
    }

    var currentPoint:String? = null
    //刷新评分
    fun refreshView(point: String? = null) {
        currentPoint = point
        val rateStar = mRateStars.firstOrNull { it.point == point }
        Log.d(this.javaClass.simpleName, "refreshView:$point star:${rateStar}")
        if (rateStar != null) {
            imageViews.forEach {
                val rateStar1 = it.tag as RateStar
                setImageResource(it, rateStar1.index <= rateStar.index)
            }
        } else {
            imageViews.forEach {
                setImageResource(it, false)
            }
        }
    }

    /**
     * Keeps the image and isSelected in step, because the click handler reads isSelected.
     */
    private fun setImageResource(imageView: ImageView, isCheck: Boolean) {
        val rateStar = imageView.tag as RateStar
        imageView.setImageResource(if (isCheck) rateStar.checkRes else rateStar.uncheckRes)
        imageView.isSelected = isCheck
    }
}
