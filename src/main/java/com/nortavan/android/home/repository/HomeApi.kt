/*
 * Declares the home module's HTTP endpoints as a Retrofit service interface extending BaseApi,
 * where every call is a suspend function that returns its payload wrapped in ApiResponse. GET
 * calls send their HashMap as query parameters through @QueryMap, while POST calls send it as the
 * request body through @Body, so the same map shape carries the arguments either way. Relative
 * paths resolve against the base URL of whichever Retrofit instance creates the implementation. A
 * non-2xx response surfaces as an HttpException thrown from the suspending call.
 */
package com.nortavan.android.home.repository

import com.nortavan.android.base.net.core.BaseApi
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.home.data.CommentBean
import com.nortavan.android.home.data.CommentContentBean
import com.nortavan.android.home.data.DialogueIdBean
import com.nortavan.android.home.data.FollowFansContentBean
import com.nortavan.android.home.data.LibraryDetailBean
import com.nortavan.android.home.data.LoginStatusBean
import com.nortavan.android.home.data.RankDetailBean
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.home.data.ResourceListContentBean
import com.nortavan.android.home.data.SettingPrivateBean
import com.nortavan.android.home.data.SubjectContentBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HomeApi : BaseApi {
    /**
     * Each map entry becomes one query parameter, with its value turned into text by Retrofit's
     * string conversion; the Any type already keeps null values out, which Retrofit would reject.
     */
    @GET("v2/subject/list")
    suspend fun getSubjectList(@QueryMap map: HashMap<String, Any>): ApiResponse<SubjectContentBean>

    @GET("v2/subject/detail")
    suspend fun getRatingDetail(@QueryMap map: HashMap<String, Any>): ApiResponse<RatingWithPkBean>

    @GET("v2/subject/comment/list")
    suspend fun getCommentList(@QueryMap map: HashMap<String, Any>): ApiResponse<CommentContentBean>

    /**
     * Subject comments post to the v2 subject path, while the review comments below use v1 library
     * paths; both return the created CommentBean.
     */
    @POST("v2/subject/comment/add")
    suspend fun addComment(@Body map: HashMap<String, Any>): ApiResponse<CommentBean>

    @POST("v1/library/review/comment/post")
    suspend fun commentReview(@Body map: HashMap<String, Any>): ApiResponse<CommentBean>


    /**
     * Typed as ApiResponse<Any>, so callers get no fixed payload shape and should rely only on the
     * wrapper.
     */
    @POST("v2/subject/user/rating/rate")
    suspend fun postRate(@Body map: HashMap<String, Any>): ApiResponse<Any>

    @GET("v1/library/review/comment/list")
    suspend fun getReviewCommentList(@QueryMap map: HashMap<String, Any>): ApiResponse<CommentContentBean>

    /**
     * Light calls return a bare String payload, as do the follow, collection, subscribe, edit and
     * settings-update posts.
     */
    @POST("v2/subject/comment/light")
    suspend fun commentLight(@Body map: HashMap<String, Any>): ApiResponse<String>

    @POST("v1/library/review/comment/light")
    suspend fun commentReviewLight(@Body map: HashMap<String, Any>): ApiResponse<String>

    @GET("v1/rank/comment/list")
    suspend fun getRankCommentList(@QueryMap map: HashMap<String, Any>): ApiResponse<CommentContentBean>

    @GET("v2/account/info")
    suspend fun getAccountInfo(@QueryMap map: HashMap<String, Any>): ApiResponse<UserInfoData>

    @POST("v2/account/follow/add")
    suspend fun followAdd(@Body map: HashMap<String, Any>): ApiResponse<String>

    /**
     * Follows and fans share FollowFansContentBean, so both lists arrive in one model.
     */
    @GET("v2/account/follow/list")
    suspend fun getUserFollows(@QueryMap map: HashMap<String, Any>): ApiResponse<FollowFansContentBean>

    @GET("v2/account/follow/fans/list")
    suspend fun getUserFans(@QueryMap map: HashMap<String, Any>): ApiResponse<FollowFansContentBean>

    @POST("v2/subject/user/collection/add")
    suspend fun collectionAdd(@Body map: HashMap<String, Any>): ApiResponse<String>

    @GET("v1/library/resource/list")
    suspend fun getResourceList(@QueryMap map: HashMap<String, Any>): ApiResponse<ResourceListContentBean>

    /**
     * A posted review comes back as CommentBean, the same model used for comments.
     */
    @POST("v1/library/review/post")
    suspend fun postReview(@Body map: HashMap<String, Any>): ApiResponse<CommentBean>

    @GET("v1/library/detail")
    suspend fun getLibraryDetail(@QueryMap map: HashMap<String, Any>): ApiResponse<LibraryDetailBean>

    @GET("v1/rank/detail")
    suspend fun getRankDetail(@QueryMap map: HashMap<String, Any>): ApiResponse<RankDetailBean>

    @POST("v1/rank/subscribe/add")
    suspend fun subscribeRank(@Body map: HashMap<String, Any>): ApiResponse<String>

    @POST("v1/rank/comment/add")
    suspend fun addRankComment(@Body map: HashMap<String, Any>): ApiResponse<CommentBean>

    @POST("v1/library/review/light")
    suspend fun reviewLight(@Body map: HashMap<String, Any>): ApiResponse<String>

    @POST("v1/account/user/edit")
    suspend fun editUserInfo(@Body map: HashMap<String, Any>): ApiResponse<String>

    /**
     * Login status is read with GET, so any parameters go into the URL rather than a body.
     */
    @GET("v2/account/login/status")
    suspend fun getLoginStatus(@QueryMap map: HashMap<String, Any>): ApiResponse<LoginStatusBean>

    @GET("v2/account/setting/private")
    suspend fun getSettingPrivate(@QueryMap map: HashMap<String, Any>): ApiResponse<SettingPrivateBean>

    @POST("v2/account/setting/private/update")
    suspend fun updateSettingPrivate(@Body map: HashMap<String, Any>): ApiResponse<String>

    /**
     * Creating a dialogue yields a DialogueIdBean, the only call here returning that model.
     */
    @POST("v1/user/dialogue/create")
    suspend fun dialogueCreate(@Body map: HashMap<String, Any>): ApiResponse<DialogueIdBean>
}
