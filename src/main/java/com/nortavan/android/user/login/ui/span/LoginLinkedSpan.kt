/*
 * Provides a clickable text span that, when tapped, opens the "web_activity" route through DRouter
 * with the stored url as the "extra_url" extra. Its Builder collects a url, colors and an
 * underline flag, and build copies them into the span's fields once. The text is drawn in
 * colorLight, or opaque black when no color was set, and is underlined only when the flag was
 * turned on.
 */
package com.nortavan.android.user.login.ui.span

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.didi.drouter.api.DRouter

class LoginLinkedSpan(builder: Builder) : ClickableSpan() {

    private var url: String? = builder.url

    private var colorLight: Int? = builder.colorLight

    private var colorNight: Int? = builder.colorNight

    private var isNeedUnderLine: Boolean = builder.isNeedLine

    /**
     * 通过加载到view上的View获取Activity
     */
    fun getActivityFromView(view: View): Activity? {
        var context: Context? = view.context
        // Walks the wrapper chain through baseContext until it reaches an Activity; returns null
        // once a context is no longer a wrapper.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    override fun onClick(widget: View) {
        DRouter.build("web_activity")
            .putExtra("extra_url", url)
            .start()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super sets the default link color and underline, and the two assignments below replace
        // both.
        super.updateDrawState(ds)
        /**
         * 设置是否有下划线
         */
        ds.isUnderlineText = isNeedUnderLine
        /**
         * 此处可以设置 文字颜色
         */
        ds.color = colorLight ?: 0xFF000000.toInt()
    }

    class Builder {
        internal var url: String? = null

        internal var colorLight: Int? = null
        internal var colorNight: Int? = null

        internal var isNeedLine: Boolean = false

        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun setColor(colorLight: Int, colorNight: Int): Builder {
            this.colorLight = colorLight
            this.colorNight = colorNight
            return this
        }

        /**
         * The single-color form stores the same value in both color fields.
         */
        fun setColor(color: Int): Builder {
            this.colorLight = color
            this.colorNight = color
            return this
        }

        fun isNeedUserLine(isNeed: Boolean): Builder {
            this.isNeedLine = isNeed
            return this
        }

        fun build(): LoginLinkedSpan {
            return LoginLinkedSpan(this)
        }
    }
}
