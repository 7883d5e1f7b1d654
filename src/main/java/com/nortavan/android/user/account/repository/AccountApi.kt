/*
 * Declares the account service's HTTP endpoints for Retrofit: email sign-up and login, third-party
 * login, the email existence check, password reset, coin balance and coin history, PK betting, and
 * the user's collections, posts, ratings and browse history. Every method is a suspend function,
 * so callers must run it inside a coroutine. Each method wraps its payload in ApiResponse. GET
 * calls take a HashMap, and Retrofit appends each entry as a query parameter. POST calls send a
 * map or request object as the body through the converter the Retrofit instance is built with. The
 * reset steps are sendCode, checkCode (which yields a PassToken) and resetPwd, though nothing here
 * enforces that order.
 */
package com.nortavan.android.user.account.repository

import com.nortavan.android.base.net.core.BaseApi
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.discovery.data.DiscoveryListData
import com.nortavan.android.discovery.data.PkListBean
import com.nortavan.android.home.data.SubjectContentBean
import com.nortavan.android.rating.repository.JoinPkRequest
import com.nortavan.android.user.account.data.CoinBalanceData
import com.nortavan.android.user.account.data.CoinListData
import com.nortavan.android.user.account.data.IsExist
import com.nortavan.android.user.account.data.PassToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Some paths start with a slash, such as the email and social login routes; they resolve from the
 * host root of the Retrofit base URL. The others are appended to the base URL's own path, so the
 * two styles differ only when the base URL has a path segment.
 */
interface AccountApi : BaseApi {

    /**
     * 注册
     */
    @POST("/v1/account/email/sign")
    suspend fun emailSign(@Body map: Map<String, String>): ApiResponse<UserInfoData>

    /**
     * 登录
     */
    @POST("/v1/account/email/login")
    suspend fun emailLogin(@Body map: Map<String, String>): ApiResponse<UserInfoData>

    /**
     * 获取用户系统金币的余额：
     */
    @GET("v1/account/balance")
    suspend fun getCoinBanance(@QueryMap map: HashMap<String, Any>): ApiResponse<CoinBalanceData>

    /**
     * 流水相关
     * -1 全部   1：奖品兑换  2：帖子红包打赏  3：帖子悬赏  4：帖子中标   5： 付费浏览文章   6：参与PK  7：新手赠送  8：注册   9： 邀请   10：签到
     */
    @GET("v1/account/coin/detail")
    suspend fun coinDetail(@QueryMap map: HashMap<String, Any>): ApiResponse<CoinListData>

    /**
     * 社区贴纸手评用户评分列表
     */
    @GET("v1/account/rating/list")
    suspend fun getRatingList(@QueryMap map: HashMap<String, Any>): ApiResponse<DiscoveryListData>

    /**
     * 我参与PK投注的贴纸列表
     */
    @GET("v1/account/pk/list")
    suspend fun getPkList(@QueryMap map: HashMap<String, Any>): ApiResponse<PkListBean>

    /**
     * 查询邮箱是否已注册
     */
    @GET("v1/account/check/email")
    suspend fun checkEmail(@Query("email") email: String): ApiResponse<IsExist>

    /**
     * 发送验证码
     */
    @POST("v1/account/forget/send/code")
    suspend fun sendCode(@Body map: Map<String, String>): ApiResponse<Any>

    /**
     * 验证码校验
     */
    @POST("v1/account/forget/check/code")
    suspend fun checkCode(@Body map: Map<String, String>): ApiResponse<PassToken>

    /**
     * 重置密码
     */
    @POST("v1/account/reset/password")
    suspend fun resetPwd(@Body map: Map<String, String>): ApiResponse<Any>

    /**
     * 投注PK接口
     */
    @POST("v1/pk/userPk")
    suspend fun joinUserPk(@Body joinPkRequest: JoinPkRequest): ApiResponse<Boolean>

    /**
     * 我的讨论、收藏
     */
    @GET("v2/account/collection")
    suspend fun getUserCollection(@QueryMap map: HashMap<String, Any>): ApiResponse<SubjectContentBean>

    /**
     * 用户的 贴纸
     */
    @GET("v2/account/post")
    suspend fun getUserPost(@QueryMap map: HashMap<String, Any>): ApiResponse<SubjectContentBean>

    /**
     * 用户的 评分
     */
    @GET("v2/account/rate")
    suspend fun getUserRating(@QueryMap map: HashMap<String, Any>): ApiResponse<SubjectContentBean>

    /**
     * 浏览历史
     */
    @GET("v2/account/browse/list")
    suspend fun getBrowHistory(@QueryMap map: HashMap<String, Any>): ApiResponse<SubjectContentBean>

    /**
     * 贴纸评论
     */
    @GET("v1/account/myPost/subject")
    suspend fun getMinePostRatings(@QueryMap map: HashMap<String, Any>): ApiResponse<SubjectContentBean>

    /**
     * 第三方登入、注册合并
     */
    @POST("/v1/account/facebook/login")
    suspend fun facebookLogin(@Body map: Map<String, String>): ApiResponse<UserInfoData>

    /**
     * Takes the same string-map body and returns the same UserInfoData as facebookLogin, so both
     * providers' results can be handled alike.
     */
    @POST("/v1/account/google/login")
    suspend fun googleLogin(@Body map: Map<String, String>): ApiResponse<UserInfoData>

}
