/*
 * A clickable span that draws its text with only the outfit_medium asset font. On click it opens
 * url with an ACTION_VIEW intent, and it logs instead of crashing when no activity can handle the
 * intent.
 */
package com.nortavan.android.user

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.provider.Browser
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

class UrlClickSpan(activity: FragmentActivity, val url: String) : ClickableSpan() {
    val outMedium: Typeface = Typeface.createFromAsset(activity.assets, "outfit_medium.ttf")

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false //去下划线
        ds.typeface = outMedium //设置字体
        ds.clearShadowLayer() //去除文字阴影
    }

    override fun onClick(widget: View) {
        val uri = Uri.parse(url)
        val context = widget.context
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The Browser application-id extra carries this app's package name, which lets a browser
        // reuse the window it opened for the same app.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("URLSpan", "Actvity was not found for intent, $intent")
        }
    }
}
