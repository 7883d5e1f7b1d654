package com.nortavan.android.base.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call's method, URL and status for debugging.
 */
class ChuckerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("Chucker", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
