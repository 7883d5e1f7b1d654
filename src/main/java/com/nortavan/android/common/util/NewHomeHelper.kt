/*
 * Turns the vertical scroll of a home RecyclerView into a fraction from 0 to 1 and passes it to
 * one shared callback, and keeps a banner on/off flag in shared preferences. bindRVListener
 * attaches a scroll listener that reads the scroll offset, scales it through getScrollOffsetYRadio
 * against TOP_MASK_HEIGHT and invokes mScrollListener. addScrollListener replaces that single
 * callback and clear removes it. Because this is a singleton, all callers share the callback and
 * flags.
 */
package com.nortavan.android.common.util

import android.util.Log
import android.view.ViewGroup
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.base.device.SharedPreferencesMgr
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.extensions.dp

object NewHomeHelper {
    var mScrollListener: ((Double) -> Unit)? = null
    var TOP_MASK_HEIGHT = dp(190, CillApplication.getInstance())
    var hasHomeBanner = false
    /**
     * Each get and set goes straight to the hasBanner preference key, defaulting to false, so the
     * value is never cached here.
     */
    var isHasBanner: Boolean
        get() {
            return SharedPreferencesMgr.getInstance(CillApplication.getInstance())
                    .getBoolean("hasBanner", false)
        }
        set(hasBanner) {
            SharedPreferencesMgr.getInstance(CillApplication.getInstance())
                    .setBoolean("hasBanner", hasBanner)
        }

    fun addScrollListener(listener: (Double) -> Unit) {
        NewHomeHelper.mScrollListener = listener
    }

    fun clear() {
        NewHomeHelper.mScrollListener = null
    }

    /**
     * Sets hasHomeBanner even if no callback is registered yet; scroll events before
     * addScrollListener are simply dropped.
     */
    fun bindRVListener(rv: RecyclerView) {
        hasHomeBanner = true
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val newY = recyclerView.computeVerticalScrollOffset()
                mScrollListener?.invoke(getScrollOffsetYRadio(newY))

            }
        })
    }

    /**
     * Example: if TOP_MASK_HEIGHT were 380, offset 95 gives 0.25, any offset of 380 or more gives
     * 1.0, and 0 or less gives 0.
     */
    fun getScrollOffsetYRadio(offsetY: Int): Double {
        var radio = 0.toDouble()
        if (offsetY >= TOP_MASK_HEIGHT) {
            radio = 1.0
        } else if (offsetY > 0) {
            radio = offsetY * 1.0 / TOP_MASK_HEIGHT
        }
        Log.d("haha", "offsetY：$offsetY  radio:$radio")
        return radio
    }

    fun initSwitch(s: Switch) {
        s.isChecked = isHasBanner
        // Toggling the switch writes straight through to the preference.
        s.setOnCheckedChangeListener  { buttonView, isChecked -> isHasBanner = isChecked }
    }

    fun applyMarginTop(rootView: ViewGroup?, hasMargin: Boolean, value: Int = 100) {
        // Only the top padding changes; the other three sides are reset to 0.
        rootView?.setPadding(0, if (hasMargin) dp(value,rootView.context).toInt() else 0, 0, 0)
    }
}
