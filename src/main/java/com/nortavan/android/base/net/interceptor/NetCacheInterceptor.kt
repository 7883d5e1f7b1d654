package com.nortavan.android.base.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets the HTTP cache keep replies but check them with the server each time, so a read never
 * misses what an earlier call changed.
 */
class NetCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request()).newBuilder()
            .header("Cache-Control", "no-cache")
            .build()
    }
}
