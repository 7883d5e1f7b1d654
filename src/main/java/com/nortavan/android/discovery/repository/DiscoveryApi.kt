/*
 * Declares the discovery, search, rating, pk, notification and daily-task endpoints as Retrofit
 * suspend functions, so a call suspends until its HTTP response arrives and Retrofit generates the
 * implementation at runtime. Every function returns an ApiResponse wrapping a typed payload, so
 * callers unwrap results from the same envelope for every endpoint. No path starts with a slash,
 * so Retrofit appends each one to the path of the base URL instead of replacing it. The GET calls
 * spread a HashMap into query parameters, and the POST calls send a request object or a map as the
 * serialized body.
 */
package com.nortavan.android.discovery.repository

import com.nortavan.android.base.net.core.BaseApi
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.discovery.data.DiscoveryListData
import com.nortavan.android.discovery.data.DiscoverySearchListData
import com.nortavan.android.discovery.data.PkItemBean
import com.nortavan.android.discovery.data.PkListBean
import com.nortavan.android.discovery.data.RatingDetailData
import com.nortavan.android.discovery.data.UnConfronRatingListData
import com.nortavan.android.games.data.DailyAwards
import com.nortavan.android.games.data.DailyTask
import com.nortavan.android.games.data.InterestData
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.home.data.ContentListBean
import com.nortavan.android.home.data.LibraryDetailContentBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.data.SubjectContentBean
import com.nortavan.android.message.bean.NotificationCountBean
import com.nortavan.android.message.bean.NotificationListBean
import com.nortavan.android.message.bean.NotificationSystemListBean
import com.nortavan.android.rating.model.CreateRatingResponse
import com.nortavan.android.rating.repository.AddRatingBeanRequest
import com.nortavan.android.rating.repository.CreatePkRequest
import com.nortavan.android.rating.repository.CreateRatingRequest
import com.nortavan.android.rating.repository.JoinPkRequest
import com.nortavan.android.rating.repository.PostRatingRequest
import com.nortavan.android.search.data.HotSearchWordList

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 发现页网络请求
 */

interface DiscoveryApi : BaseApi {

    /**
     * Each map entry becomes one query parameter, and Retrofit turns values into text with
     * toString, so an entry with key k and value 2 is sent as ?k=2. The keys are chosen by the
     * caller, not here.
     */
    @GET("v1/rank/discovery")
    suspend fun getRankDiscovery(@QueryMap map: HashMap<String, Any>): ApiResponse<ContentListBean>

    /**
     * Takes no arguments, and its payload type DiscoverySearchListData is shared with
     * getMayBeYouLike and getSearchDiscoveryList, so callers can handle all three results as one
     * type.
     */
    @GET("v1/rating/getTopNews")
    suspend fun getBannerList(): ApiResponse<DiscoverySearchListData>

    @GET("v1/search/getHotSearchWord")
    suspend fun getHotSearchWord(): ApiResponse<HotSearchWordList>

    /**
     * Like getBannerList, this sends no query parameters and returns a DiscoverySearchListData
     * payload.
     */
    @GET("v1/search/getMayBeYouLike")
    suspend fun getMayBeYouLike(): ApiResponse<DiscoverySearchListData>

    @POST("v1/search/discovery")
    suspend fun getSearchDiscoveryList(@Body map: HashMap<String, Any>): ApiResponse<DiscoverySearchListData>


    /**
     * 首页未打分item_discovery 数据
     */
    @GET("v1/rating/list")
    suspend fun getRatingList(@QueryMap map: HashMap<String, Any>): ApiResponse<UnConfronRatingListData>

    /**
     * 发现页list
     */
    @GET("v1/rating/discovery")
    suspend fun getDiscoveryList(@QueryMap map: HashMap<String, Any>): ApiResponse<DiscoveryListData>
    /**
     * 发现 对决 list
     */
    @GET("v1/pk/list")
    suspend fun getDiscoveryPkList(@QueryMap map: HashMap<String, Any>): ApiResponse<PkListBean>

    /**
     * 搜索Rating
     */
    @GET("v2/subject/search")
    suspend fun getRatingSearchWord(@QueryMap map: HashMap<String, Any>):ApiResponse<SubjectContentBean>
    /**
     * 添加Rating 选项
     */
    @POST("v1/rating/rating/add")
    suspend fun addRatingObject(@Body request: AddRatingBeanRequest): ApiResponse<MacthRateingData.Rating>
    /**
     * 获取Rating详情
     */
    @GET("v1/rating/subject/info")
    suspend fun getRatingTabs(@QueryMap map: HashMap<String, Any>):ApiResponse<RatingDetailData>
    /**
     * 获取pk比赛详情
     */
    @GET("v1/pk/info")
    suspend fun getPkInfo(@QueryMap map: HashMap<String, Any>):ApiResponse<PkItemBean>
    /**
     * 添加pk比赛
     */
    @POST("v1/pk/add")
    suspend fun createPkList(@Body request: CreatePkRequest): ApiResponse<PkItemBean>

    /**
     * 发布Rating
     */
    @POST("v2/subject/add")
    suspend fun postRating(@Body request: PostRatingRequest): ApiResponse<RatingWithPkBean>

    /**
     *使用 user 参加pk赛事
     */
    @POST("v1/pk/userPk")
    suspend fun joinUserPk(@Body request: JoinPkRequest): ApiResponse<Boolean>


    /**
     * 创建添加 Rating
     */
    @POST("v1/rating/addSubject")
    suspend fun ratingAddSubject(@Body request: CreateRatingRequest): ApiResponse<CreateRatingResponse>

    /**
     * 获取标签Item
     */
    @GET("v1/interest/list")
    suspend fun getInterestTabs(): ApiResponse<InterestData>

    /**
     * 搜索
     */
    @GET("v1/library/search")
    suspend fun getLibrarySearchWord(@QueryMap map: HashMap<String, Any>): ApiResponse<LibraryDetailContentBean>

    /**
     * 获取通知的Count
     */
    @GET("v1/account/notification/count")
    suspend fun getMessageCount(): ApiResponse<NotificationCountBean>

    /**
     * 获取通知的message列表
     */
    @GET("v1/account/notification/ratingAndComment/list")
    suspend fun getRatingAndCommentList(@QueryMap map: HashMap<String, Any>): ApiResponse<NotificationListBean>

    /**
     * 获取通知的喜欢、赞列表
     */
    @GET("v1/account/notification/like/list")
    suspend fun getLikesList(@QueryMap map: HashMap<String, Any>): ApiResponse<NotificationListBean>

    /**
     * 获取通知的系统列表
     */
    @GET("v1/account/notification/system/list")
    suspend fun getSystemList(@QueryMap map: HashMap<String, Any>): ApiResponse<NotificationSystemListBean>

    /**
     * 系统通知已读
     */
    @GET("v1/account/notification/read")
    suspend fun getSystemRead(@QueryMap map: HashMap<String, Any>): ApiResponse<Boolean>

    /**
     * 获取日常任务
     */
    @GET("v1/account/daily/task")
    suspend fun getDailyTask(): ApiResponse<DailyTask>

    /**
     * 领取活跃每日奖励
     */
    @POST("v1/account/collect/daily/awards")
    suspend fun getDailyAwards(@Body request: HashMap<String, Any>): ApiResponse<DailyAwards>
}
