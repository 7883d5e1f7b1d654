@file:JvmName("LogUtilKt")

package com.nortavan.android.common.util

/*
 * just use logd("msg")
 * the tag is the receiver's class name
 *
 * */


inline fun Any.logd(msg: String) {
    // The tag is the receiver's runtime class name, not LogUtil's.
    LogUtil.d(msg, this::class.java.name)
}

inline fun Any.loge(msg: String) {
    LogUtil.e(msg, this::class.java.name)
}
