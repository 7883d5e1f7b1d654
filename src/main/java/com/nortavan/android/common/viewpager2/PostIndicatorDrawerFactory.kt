/*
 * Draws a HoorTabLayout indicator as a rounded bar along the layout's bottom edge, on top of the
 * tabs, and draws nothing beneath them. The bar is centred on the shown tab and slides toward the
 * next tab's centre by the scroll offset. notifySkin can replace its colour, which starts as
 * brand_green.
 */
package com.nortavan.android.common.viewpager2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import androidx.core.content.ContextCompat

import com.nortavan.android.common.extensions.dp2pxInt
import com.nortavan.android.resource.R

class PostIndicatorDrawerFactory(private val tabLayout: HoorTabLayout) :
    HoorTabLayout.IndicatorDrawFactory(tabLayout) {

    /**
     * Reused on every draw, first for item bounds and then for the bar's bounds.
     */
    val rect = Rect()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Bar thickness, 2dp in pixels.
     */
    val height: Int

    init {
        height = tabLayout.context.dp2pxInt(2f)
        paint.color = ContextCompat.getColor(tabLayout.context, R.color.brand_green)
        paint.style = Paint.Style.FILL
    }

    override fun onDrawIndicator(
        c: Canvas,
        selectedPosition: Int,
        showingPosition: Int,
        showingPositionOffset: Float
    ) {
        //do nothing
    }

    override fun onDrawOverIndicator(
        c: Canvas,
        selectedPosition: Int,
        showingPosition: Int,
        showingPositionOffset: Float
    ) {
        // Cleared first, so the centre falls back to 0 when indicatorView is null.
        rect.setEmpty()
        indicatorView?.getItemRect(showingPosition, this.rect)
        val bottom = tabLayout.measuredHeight
        val leftX = rect.centerX()
        // The same rect is overwritten with the next item's bounds, and a true result marks that a
        // next tab exists. E.g. centres 100 and 220 with offset 0.25 give offsetX 30.
        val notLast = indicatorView?.getItemRect(showingPosition + 1, rect) == true
        val offsetX = if (notLast) {
            val rightX = rect.centerX()
            val deltaX = rightX - leftX
            (deltaX * showingPositionOffset).toInt()
        } else {
            0
        }

        // The bar is a fixed 20dp wide whatever the tab width.
        var indicatorWidth = tabLayout.context.dp2pxInt(20f)

        rect.left = leftX - indicatorWidth / 2
        rect.right = leftX + indicatorWidth / 2
        rect.top = bottom - height
        rect.bottom = bottom
        rect.offset(offsetX, 0)
        // The corner radius is half the height, so both ends are fully rounded.
        c.drawRoundRect(RectF(rect), (rect.height() / 2).toFloat(), (rect.height() / 2).toFloat(), paint)
    }

    fun notifySkin(color:Int){
        // Takes effect on the next draw; nothing is invalidated here.
        paint.color = color
    }
}
