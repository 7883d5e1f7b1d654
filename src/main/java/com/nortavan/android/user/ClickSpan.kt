/*
 * A URLSpan that keeps the inherited link click handling but draws its text without underline, in
 * the outfit_medium font loaded from assets.
 */
package com.nortavan.android.user

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.URLSpan

import androidx.fragment.app.FragmentActivity

class ClickSpan(activity: FragmentActivity, url: String) : URLSpan(url) {
    val outMedium: Typeface = Typeface.createFromAsset(activity.assets, "outfit_medium.ttf")

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.typeface = outMedium;
    }
}
