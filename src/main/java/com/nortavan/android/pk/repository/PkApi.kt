/*
 * Declares the PK network endpoints as a Retrofit service whose implementation Retrofit generates
 * at runtime. Every method is a suspend function, so it must be called from a coroutine, and each
 * returns the server payload wrapped in ApiResponse. The GET methods send their HashMap entries as
 * URL query parameters. updateBettingInfo and joinUserPk send a typed request object as the JSON
 * body, while addPk sends a raw HashMap as the body. The HashMap keys are therefore never checked
 * against the server's field names.
 */
package com.nortavan.android.pk.repository

import com.nortavan.android.base.net.core.BaseApi
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.pk.data.AddPkResponseBean
import com.nortavan.android.pk.data.ContentPkItemListBean
import com.nortavan.android.pk.data.ContentPkListBean
import com.nortavan.android.pk.data.MatchStatusBean
import com.nortavan.android.pk.data.PkBean
import com.nortavan.android.pk.data.PkBettingInfoBean
import com.nortavan.android.pk.data.PkLabelListBean
import com.nortavan.android.pk.data.PkOnlineBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Paths are relative, so Retrofit resolves them against its configured base URL. A path that
 * started with a slash would drop any path segment of that base URL. getPkList and getMinePkList
 * decode into the same ContentPkListBean, and joinUserPk and updateBettingInfo both return PkBean,
 * so a change to either shared type affects both calls.
 */
interface PkApi : BaseApi {

    /**
     *  获取pk热门label
     *
     * @param map
     * @return
     */
    @GET("v1/tag/hotTag")
    suspend fun getPkHotTag(@QueryMap map: HashMap<String, Any>): ApiResponse<PkLabelListBean>

    /**
     * 首页PK列表
     *
     * @param map
     * @return
     */
    @GET("v2/pk/list")
    suspend fun getPkList(@QueryMap map: HashMap<String, Any>): ApiResponse<ContentPkListBean>

    /**
     * 首页主播正在PK请求
     *
     * @param map
     * @return
     */
    @GET("v2/pk/online")
    suspend fun getPkOnline(@QueryMap map: HashMap<String, Any>): ApiResponse<PkOnlineBean>

    /**
     * 根据当前登录的fan的创建的pk列表
     *
     * @param map
     * @return
     */
    @GET("v2/pk/user/List")
    suspend fun getUserCreatePk(@QueryMap map: HashMap<String, Any>): ApiResponse<ContentPkItemListBean>

    /**
     * fan PK跟注
     *
     * @param request
     * @return
     */
    @POST("v2/pk/user/pk")
    suspend fun joinUserPk(@Body request: JoinPkRequest): ApiResponse<PkBean>

    /**
     * 创建方自动跟注设置
     */
    @GET("v2/pk/user/setting")
    suspend fun getBettingInfo(@QueryMap map: HashMap<String, Any>): ApiResponse<PkBettingInfoBean>

    /**
     *  创建方自动跟注更新接口
     * @param request
     */
    @POST("v2/pk/user/setting/update")
    suspend fun updateBettingInfo(@Body request: UpdateBettingRequest): ApiResponse<PkBean>

    /**
     * 查询Pk是否匹配对手状态接口
     */
    @GET("v2/pk/match/status")
    suspend fun pkMatchStatus(@QueryMap map: HashMap<String, Any>): ApiResponse<MatchStatusBean>

    /**
     * 获取自己暂停列表和等待列表接口
     */
    @GET("v2/pk/match/list")
    suspend fun getMinePkList(@QueryMap map: HashMap<String, Any>): ApiResponse<ContentPkListBean>

    /**
     * 添加pk
     */
    @POST("v2/pk/add")
    suspend fun addPk(@Body map: HashMap<String, Any>): ApiResponse<AddPkResponseBean>
}
