/*
 * Keeps a process-wide Context and a Handler on the main Looper. init() must run before context is
 * read, or the lateinit access throws.
 */
package com.nortavan.android.common.util

import android.content.Context
import android.os.Handler
import android.os.Looper

import kotlin.jvm.JvmStatic

class Container {

    companion object{
        @JvmStatic
        lateinit var context: Context
            private set

        @JvmStatic
        val handler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun init(context: Context) {
            this.context = context
        }
    }
}
