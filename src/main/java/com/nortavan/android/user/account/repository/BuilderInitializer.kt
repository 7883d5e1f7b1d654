/*
 * Wraps a BaseRetrofitClient as an OkHttpClient.Builder function type, passing each builder it
 * receives to the client's handleBuilder.
 */
package com.nortavan.android.user.account.repository

import com.nortavan.android.base.net.core.BaseRetrofitClient
import okhttp3.OkHttpClient

class BuilderInitializer(private val client: BaseRetrofitClient<*>) :
    (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        client.handleBuilder(builder)
    }
}
