/*
 * Declares the four endpoints that DataSource calls, with paths resolved against its base URL.
 * Each suspend method returns the parsed ApiResponse, or throws on a transport failure or a
 * non-2xx status.
 */
package com.nortavan.android.follow.repository

import com.nortavan.android.base.net.core.BaseApi
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.follow.data.FollowData
import com.nortavan.android.follow.data.FollowInterestData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The POST methods send their map as the JSON request body through the Gson converter, while
 * getFollowInfo takes no parameters.
 */
interface FollowApi : BaseApi {
    /**
     * 获取关注列表
     */
    @GET("v1/device/competition")
    suspend fun getFollowInfo (): ApiResponse<FollowData>

    /**
     * 上报关注信息接口
     */
    @POST("v1/device/follow/team")
    suspend fun toFollow (@Body map:HashMap<String,String>): ApiResponse<Any>

    /**
     * 获取兴趣标签列表
     */
    @POST("v1/interest/account/listWithSelect")
    suspend fun getInterestListWithSelect (@Body map: HashMap<String, String>): ApiResponse<FollowInterestData>


    /**
     * 更新兴趣标签列表
     */
    @POST("v1/interest/account/saveInterest")
    suspend fun saveInterest (@Body map: HashMap<String, Any>): ApiResponse<Boolean>

}
