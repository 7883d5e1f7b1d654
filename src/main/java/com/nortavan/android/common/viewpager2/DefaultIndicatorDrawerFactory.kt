/*
 * Draws a 1dp bar along the bottom edge of the tab layout that slides between tabs as the pages
 * scroll. Its width is the screen width split evenly among the tabs, and notifySkin can swap its
 * color for later draws.
 */
package com.nortavan.android.common.viewpager2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.ContextCompat
import com.nortavan.android.common.extensions.dp2pxInt
import com.nortavan.android.common.extensions.screenWidth
import com.nortavan.android.resource.R

class DefaultIndicatorDrawerFactory(private val tabLayout: HoorTabLayout) :
    HoorTabLayout.IndicatorDrawFactory(tabLayout) {
    val rect = Rect()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var width = screenWidth(tabLayout.context)
    val height = dp2pxInt(tabLayout.context, 1f)

    init {
        paint.color = ContextCompat.getColor(tabLayout.context, R.color.brand_green)
        paint.style = Paint.Style.FILL
    }

    override fun onDrawOverIndicator(
        c: Canvas,
        selectedPosition: Int,
        showingPosition: Int,
        showingPositionOffset: Float,
    ) {
        rect.setEmpty()
        // The rect is emptied first, so a failed lookup yields a center of 0. The start center is
        // saved before the next lookup overwrites the rect.
        indicatorView?.getItemRect(showingPosition, rect)

        val height = tabLayout.measuredHeight
        val startCenterX = rect.centerX()

        var x = 0
        if (indicatorView?.getItemRect(showingPosition + 1, rect) == true) {
            // Slide distance: with centers 135 and 405 and offset 0.5, x = 135.
            x = ((rect.centerX() - startCenterX) * showingPositionOffset).toInt()
        }

        // 横向的屏幕宽度
        val screenWidth: Int = screenWidth(tabLayout.context)
        // 有多少个模块
        val indicatorSize: Int = indicatorView?.getItemCount() ?: 1
        // 每个模块的宽度取平均值
        val div = screenWidth / indicatorSize

        // With a 1080 px screen and 4 tabs, div is 270, so the bar spans 0..270 around center 135
        // and is shifted to 135..405. The local height is the layout's measured height;
        // this.height is the 1dp bar.
        rect.left = startCenterX - div / 2
        rect.right = startCenterX + div / 2

        rect.top = height - this.height
        rect.bottom = height
        rect.offset(x, 0)

        c.drawRect(rect, paint)
    }

    fun notifySkin(color: Int) {
        paint.color = color
    }

    override fun onDrawIndicator(
        c: Canvas,
        selectedPosition: Int,
        showingPosition: Int,
        showingPositionOffset: Float,
    ) {

    }
}
