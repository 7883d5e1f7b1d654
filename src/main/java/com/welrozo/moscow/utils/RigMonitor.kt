/*
 * Writes upload outcomes to the Android log under the tag RigMonitor: successes at info level,
 * failures at warning level.
 */
package com.welrozo.moscow.utils

import android.util.Log

/**
 * Records how uploads end.
 */
object RigMonitor {
    fun uploadSuccessData(url: String, bucket: String, fileSize: Long) {
        Log.i("RigMonitor", "upload ok: $url ($bucket, $fileSize bytes)")
    }

    fun uploadErrorData(path: String, bucket: String, fileSize: Long, errMsg: String) {
        Log.w("RigMonitor", "upload failed: $path ($bucket, $fileSize bytes): $errMsg")
    }
}
