/*
 * Draws a Glide-loaded bitmap into a new bitmap of the same size through a rounded-rectangle path,
 * so pixels outside the chosen rounded corners stay transparent. The radius and the four corner
 * flags decide the path, and they also build the disk cache key, equals and hashCode. Two
 * instances with the same settings therefore count as one transformation for Glide's caches.
 */
package com.nortavan.android.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the chosen corners of a bitmap by radius pixels; the others stay square.
 */
class RoundedCornersTransform(
    context: Context,
    private val radius: Int,
    private val leftTop: Boolean = true,
    private val rightTop: Boolean = true,
    private val leftBottom: Boolean = true,
    private val rightBottom: Boolean = true
) : BitmapTransformation() {

    /**
     * outWidth and outHeight are not read: the result keeps the source's own size, so a 200x100
     * source gives a 200x100 result whatever size was asked for.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val r = radius.toFloat()
        fun corner(rounded: Boolean) = if (rounded) r else 0f
        // Radii come as x,y pairs clockwise from the top-left: top-left, top-right, bottom-right,
        // bottom-left. With radius 8 and only leftTop true, the array is 8,8,0,0,0,0,0,0.
        val radii = floatArrayOf(
            corner(leftTop), corner(leftTop), corner(rightTop), corner(rightTop),
            corner(rightBottom), corner(rightBottom), corner(leftBottom), corner(leftBottom)
        )
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat()), radii, Path.Direction.CW)
        }
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Every field is in the string, so changing the radius or any flag gives a new cache key;
        // it matches the fields compared in equals and hashed in hashCode.
        messageDigest.update("RoundedCornersTransform$radius$leftTop$rightTop$leftBottom$rightBottom".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform && other.radius == radius && other.leftTop == leftTop &&
            other.rightTop == rightTop && other.leftBottom == leftBottom && other.rightBottom == rightBottom

    override fun hashCode(): Int = "RoundedCornersTransform$radius$leftTop$rightTop$leftBottom$rightBottom".hashCode()
}
