/*
 * Extension functions that start Glide loads into an ImageView, with optional placeholder and
 * error drawables, GIF decoding, circle crop or rounded corners. Every function except load first
 * asks ViewUtil.isActivityDestroyed about the view's context and returns without loading when it
 * reports true. Each one chains its options onto a request from Glide.with and ends with
 * into(this), which starts the load, so all options must come before that call. The two top-level
 * functions forward to the extension forms for callers that pass the view as an argument.
 */
package com.nortavan.android.common.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.nortavan.android.common.util.RoundedCornersTransform
import com.nortavan.android.common.util.ViewUtil

// Glide

fun ImageView.load(url: Any?, block: (RequestBuilder<Drawable>.(RequestBuilder<Drawable>) -> Unit) = {}) {
    // Options from block are applied before into(), which starts the request; settings added after
    // it would not take effect. The block gets the request both as receiver and as its argument.
    Glide.with(this).load(url).run {
        block(this, this)
        into(this@load)
    }
}

/**
 * Being infix, this can be called as imageView loadUrl url.
 */
infix fun ImageView.loadUrl(url: String?) {
    if (ViewUtil.isActivityDestroyed(context)) return
    // Glide.with(context) ties the request to the context's lifecycle, while most functions below
    // use Glide.with(this), which ties it to the fragment or activity that hosts the view.
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadUrlPlaceholder(url: String?, @DrawableRes res: Int) {
    if (ViewUtil.isActivityDestroyed(context)) return
    // The same drawable is shown while the image loads and when the load fails.
    Glide.with(context).load(url).error(res).placeholder(res).into(this)
}

fun ImageView.loadGif(@DrawableRes res: Int) {
    if (ViewUtil.isActivityDestroyed(context)) return
    Glide.with(context).asGif().load(res).into(this)
}

fun ImageView.loadGifPlaceholder(url: String?, @DrawableRes res: Int) {
    if (ViewUtil.isActivityDestroyed(context)) return
    Glide.with(context).asGif().load(url).placeholder(res).error(res).into(this)
}

/**
 * Center-crops a GIF resource and rounds each corner whose flag is true; all four flags default to
 * true.
 */
fun ImageView.loadGifWithCorner(
    @DrawableRes res: Int,
    corner: Int, // 圆角大小
    leftTop: Boolean = true,
    rightTop: Boolean = true,
    leftBottom: Boolean = true,
    rightBottom: Boolean = true
) {
    if (ViewUtil.isActivityDestroyed(context)) return
    // CenterCrop runs before the corner transform, so the corners are cut on the already fitted
    // bitmap; in the other order the crop could trim the rounded edges away.
    Glide.with(this)
        .asGif()
        .load(res)
        .transform(MultiTransformation(CenterCrop(), RoundedCornersTransform(context, corner, leftTop, rightTop, leftBottom, rightBottom)))
        .into(this)
}

fun ImageView.loadCircle(circleUrl: String?) {
    if (ViewUtil.isActivityDestroyed(context)) return
    Glide.with(this).load(circleUrl).transform(CircleCrop()).into(this)
}

fun ImageView.loadCircle(circleUrl: String?, placeholder: Int) {
    if (ViewUtil.isActivityDestroyed(context)) return
    Glide.with(this).load(circleUrl).placeholder(placeholder).error(placeholder).transform(CircleCrop()).into(this)
}

fun ImageView.loadCorner(url: String?, corner: Int, placeholder: Int) {
    if (ViewUtil.isActivityDestroyed(context)) return
    // Glide's RoundedCorners rounds all four corners by the same radius in pixels; the functions
    // with per-corner flags use RoundedCornersTransform instead.
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .transform(MultiTransformation(CenterCrop(), RoundedCorners(corner)))
        .into(this)
}

/**
 * Crops and rounds corners the same way as loadRoundCorner, but shows nothing while loading or on
 * failure.
 */
fun ImageView.loadRoundCornerNoPlaceholder(
    url: String?,
    corner: Int, // 圆角大小
    leftTop: Boolean = true,
    rightTop: Boolean = true,
    leftBottom: Boolean = true,
    rightBottom: Boolean = true
) {
    if (ViewUtil.isActivityDestroyed(context)) return
    Glide.with(this).load(url)
        .transform(MultiTransformation(CenterCrop(), RoundedCornersTransform(context, corner, leftTop, rightTop, leftBottom, rightBottom)))
        .into(this)
}

fun ImageView.loadRoundCorner(
    url: String?,
    corner: Int, // 圆角大小
    placeholder: Int,
    leftTop: Boolean = true,
    rightTop: Boolean = true,
    leftBottom: Boolean = true,
    rightBottom: Boolean = true
) {
    if (ViewUtil.isActivityDestroyed(context)) return
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
        .transform(MultiTransformation(CenterCrop(), RoundedCornersTransform(context, corner, leftTop, rightTop, leftBottom, rightBottom)))
        .into(this)
}

/**
 * loadGifWithCorner in the form some callers use, with the image view passed first.
 */
@JvmName("loadGifWithCornerOf")
fun loadGifWithCorner(
    imageView: ImageView,
    @DrawableRes res: Int,
    corner: Int,
    radiusTl: Boolean = true,
    radiusTr: Boolean = true,
    radiusBr: Boolean = true,
    radiusBl: Boolean = true
) = imageView.loadGifWithCorner(res, corner, radiusTl, radiusTr, radiusBl, radiusBr)

@JvmName("loadUrlOf")
fun loadUrl(imageView: ImageView, url: String?) = imageView.loadUrl(url)

