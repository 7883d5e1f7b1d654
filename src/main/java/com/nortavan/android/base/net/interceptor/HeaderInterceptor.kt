/*
 * OkHttp interceptor that copies each outgoing request, sets the token and JSON Content-Type
 * headers on the copy, and passes it down the chain.
 */
package com.nortavan.android.base.net.interceptor

import com.nortavan.android.manager.UserManager

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.commonHeader
import okhttp3.internal.commonNewBuilder

/**
 * 头部拦截器
 *
 */
class HeaderInterceptor : Interceptor {

    /**
     * Read again on every request, so a change of user applies to the next call; with no user the
     * token header is empty.
     */
    private val token: String
        get() {
            return UserManager.userInfoDataLiveData.value?.token ?: ""
        }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().commonNewBuilder()
        builder.commonHeader("token", token)
        builder.commonHeader("Content-Type", "application/json")

        return chain.proceed(builder.build())
    }
}
