/*
 * Html.ImageGetter that gives Html an empty placeholder for each image source at once and fills it
 * when Glide finishes loading the bitmap. Until then the placeholder has empty bounds, so the
 * image takes no space in the text.
 */
package com.nortavan.android.common.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 用Glide加载Html中的图片
 */
class GlideImageGetter(private val context: Context, private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        val placeholderDrawable = BitmapDrawablePlaceholder()

        Glide.with(context)
            .asBitmap()
            .load(source)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    val drawable = BitmapDrawable(context.resources, resource)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    placeholderDrawable.setDrawable(drawable)
                    placeholderDrawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // Reassigning the same text makes the TextView lay out again, so the image
                    // span is measured with the new intrinsic bounds.
                    textView.text = textView.text
                }
            })
        return placeholderDrawable
    }

}
