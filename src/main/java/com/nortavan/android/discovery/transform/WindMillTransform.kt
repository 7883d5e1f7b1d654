/*
 * Gives ViewPager2 pages a windmill swing: as a page leaves the centre it turns about one side
 * edge, fades, shrinks and drifts sideways.
 */
package com.nortavan.android.discovery.transform

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class WindMillTransform : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.apply {
            //设置旋转和缩放中心
            pivotX = if (position < 0) width.toFloat() else 0f
            // At position -0.5 the page pivots on its right edge, rotates -7.5°, has alpha 0.5 and
            // scale 0.85, and shifts width/20 to the right.
            pivotY = height / 2.0f
            //设置旋转角度 该角度是顺时针为正方向
            rotation = 15 * position
            //设置透明度
            alpha = 1f - Math.abs(position)
            // 设置缩放效果
            val scale = 0.7f + (0.3f * (1f - Math.abs(position)))
            scaleX = scale
            scaleY = scale
            //设置偏移
            translationX = -width * position / 10
        }
    }
}
