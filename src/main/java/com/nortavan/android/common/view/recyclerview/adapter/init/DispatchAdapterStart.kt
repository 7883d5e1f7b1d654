/*
 * Persists one debug-tip flag in private shared preferences; it is read once when the object is
 * first used and defaults to false. setShowTip updates the in-memory value and writes it with
 * apply(), and showDebugTip returns the in-memory value.
 */
package com.nortavan.android.common.view.recyclerview.adapter.init

import android.content.Context
import com.nortavan.android.common.core.CillApplication

object DispatchAdapterStart {
    private const val SP_NAME = "DispatchAdapterConfig"
    private const val SP_KEY_STATE = "showTip"
    private val mPreferences =
        CillApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    private var showTip: Boolean = mPreferences.getBoolean(SP_KEY_STATE, false)

    fun setShowTip(show: Boolean) {
        showTip = show
        mPreferences.edit().putBoolean(SP_KEY_STATE, show).apply()
    }

    fun showDebugTip(): Boolean {
        return showTip
    }

}
