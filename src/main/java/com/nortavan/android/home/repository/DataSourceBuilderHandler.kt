/*
 * Wraps a BaseRetrofitClient as an OkHttpClient.Builder callback, forwarding each builder passed
 * to invoke into its handleBuilder.
 */
package com.nortavan.android.home.repository

import com.nortavan.android.base.net.core.BaseRetrofitClient

import okhttp3.OkHttpClient

class DataSourceBuilderHandler(private val client: BaseRetrofitClient<*>) : (OkHttpClient.Builder) -> Unit {
    override fun invoke(it: OkHttpClient.Builder) {
        client.handleBuilder(it)
    }
}
