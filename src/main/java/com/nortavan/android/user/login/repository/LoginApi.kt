/*
 * Declares the two login endpoints as Retrofit suspend functions; each POSTs its map as a
 * Gson-serialized body and returns the parsed ApiResponse.
 */
package com.nortavan.android.user.login.repository

import androidx.annotation.Keep
import com.nortavan.android.base.net.core.BaseApi
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.user.login.data.PayloadExpireTimeBean
import com.nortavan.android.user.login.data.TokenUserBean

import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface LoginApi : BaseApi {
    /**
     * Its response carries the payload expiry time that DataSource.phoneLoginCode passes on.
     */
    @POST("v1/account/code")
    suspend fun phoneLoginCode(@Body map: HashMap<String,Any>):
            ApiResponse<PayloadExpireTimeBean>

    @POST("v1/account/login")
    suspend fun phoneLogin(@Body map: HashMap<String,Any>):
            ApiResponse<TokenUserBean>
}
