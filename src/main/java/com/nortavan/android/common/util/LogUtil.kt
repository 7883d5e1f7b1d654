/*
 * Wraps android.util.Log so that debug, info, warn and verbose output is written only while
 * isEnable is true, while e always logs. The tag defaults to LogUtil's own class name unless the
 * caller passes one.
 */
package com.nortavan.android.common.util

import android.util.Log

object LogUtil {
    var isEnable : Boolean = false

    fun d(msg : String, tag :String = this::class.java.name){
        if (isEnable){
            Log.d(tag, msg)
        }
    }

    fun i(msg : String, tag : String = this::class.java.name) {
        if (isEnable){
            Log.i(tag, msg)
        }
    }

    fun e(msg : String, tag : String = this::class.java.name){
        Log.e(tag, msg)
    }
    fun w(msg : String, tag : String = this::class.java.name){
        if (isEnable){
            Log.w(tag, msg)
        }
    }
    fun v(msg : String, tag : String = this::class.java.name){
        if (isEnable){
            Log.v(tag, msg)
        }
    }
}
