/*
 * Declares the device init request. The companion is itself an InitApi that forwards to a Retrofit
 * proxy, so callers call InitApi.init directly.
 */
package com.nortavan.android.base.net.core

import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.data.init.InitData
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface InitApi : BaseApi {
    @GET("/v1/device/init")
    suspend fun init(@QueryMap map: HashMap<String, Any>): ApiResponse<InitData>

    companion object : BaseRetrofitClient<InitApi>(), InitApi {
        // Read once when the companion initializes, so a later environment change leaves this URL
        // unchanged.
        override val _baseUrl: String = BaseUrl.BASE
        override val service: InitApi = getService<InitApi>()

        override suspend fun init(map: HashMap<String, Any>): ApiResponse<InitData> = service.init(map)
    }
}
