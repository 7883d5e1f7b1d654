/*
 * One shared Handler bound to the main looper, so any thread can post, delay, queue-jump or cancel
 * Runnables that then run on the main thread. The remove method cancels pending posts of that same
 * Runnable instance.
 */
package com.nortavan.android.common.util

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 主线程Handler
 */
object MainHandler {

    private val handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    fun postDelay(delayMills: Long, runnable: Runnable) {
        handler.postDelayed(runnable, delayMills)
    }

    fun sendAtFrontOfQueue(runnable: Runnable) {
        handler.sendMessageAtFrontOfQueue(Message.obtain(handler, runnable))
    }

    fun remove(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }
}
