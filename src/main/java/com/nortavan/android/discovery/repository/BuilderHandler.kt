/*
 * Adapts a BaseRetrofitClient into an OkHttpClient.Builder callback, passing each builder it is
 * given to the client's handleBuilder.
 */
package com.nortavan.android.discovery.repository

import com.nortavan.android.base.net.core.BaseRetrofitClient
import okhttp3.OkHttpClient

class BuilderHandler(private val client: BaseRetrofitClient<*>) : ((OkHttpClient.Builder) -> Unit) {
    override fun invoke(builder: OkHttpClient.Builder) {
        client.handleBuilder(builder)
    }

}
