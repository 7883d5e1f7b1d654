package com.welrozo.moscow.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs block on the main thread. */
fun postOnMainThread(block: () -> Unit) {
    mainHandler.post(block)
}

/**
 * The object's address on one of the bucket's domains, picked at random; with no domain, the key
 * itself.
 */
fun getRandomUrl(objectKey: String?, domains: List<String>?): String {
    val key = objectKey ?: ""
    val domain = domains?.takeIf { it.isNotEmpty() }?.random() ?: return key
    return domain.trimEnd('/') + "/" + key.trimStart('/')
}
