/*
 * Converts dp to pixels by multiplying by the display density. Number.dp uses the system
 * resources, while the overloads taking a Context use that context's resources. The JvmName
 * annotations give the same-named functions distinct names for Java callers.
 */
package com.nortavan.android.common.extensions

import android.content.Context
import android.content.res.Resources

/** This many dp in pixels, at the display's own density. */
val Number.dp: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.density

fun Number.dp(context: Context): Float = toFloat() * context.resources.displayMetrics.density

/**
 * Rounds by adding 0.5 and truncating: 10 dp at density 2.75 gives 27.5, which becomes 28.
 */
fun Number.dpInt(context: Context): Int = (dp(context) + 0.5f).toInt()

@JvmName("numberGetDp")
fun Number.getDp(): Float = dp

@JvmName("getDpOf")
fun getDp(value: Number): Float = value.dp

fun dp2px(context: Context, dpValue: Float): Float = dpValue.dp(context)

fun dp2pxInt(context: Context, dpValue: Float): Int = dpValue.dpInt(context)

@JvmName("contextDp2pxInt")
fun Context.dp2pxInt(dpValue: Float): Int = dpValue.dpInt(this)

/** The screen's width in pixels. */
fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

@JvmName("contextScreenWidth")
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("dpOf")
fun dp(value: Number, context: Context): Float = value.dp(context)

@JvmName("contextDp2px")
fun Context.dp2px(dpValue: Float): Float = dpValue.dp(this)

