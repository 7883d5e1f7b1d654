/*
 * Declares the rating endpoints: rating details, comment and reply lists, and the rating, comment,
 * delete, report and light actions. The companion object both builds the Retrofit service and
 * implements the interface itself, so callers can write RateApi.getCommentList(...) without
 * holding an instance. Each companion override hands its arguments to the generated service, and
 * the POST overrides log the response before returning it. Overloads that take named values build
 * the HashMap body and call the map-based override, so their calls are logged the same way.
 */
package com.nortavan.android.games.rate.repository

import android.util.Log
import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.core.BaseApi
import com.nortavan.android.base.net.core.BaseRetrofitClient
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.games.rate.repository.data.BaseComment
import com.nortavan.android.games.rate.repository.data.CommentListData
import com.nortavan.android.games.rate.repository.data.RateDetails
import com.nortavan.android.games.rate.repository.data.ReplyListData
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RateApi : BaseApi {


    /**
     * Paths are relative, so they resolve against the base URL given to the Retrofit builder in
     * the companion.
     */
    @GET("v1/rating/detail")
    @Headers("Cache-Control: max-age=2")
    suspend fun getRatingDetail(@Query("ratingId") ratingId: String): ApiResponse<RateDetails>

    /**
     * All three parameters are non-null Strings, so Retrofit always sends every key; an empty
     * string goes out as an empty value rather than being dropped.
     */
    @GET("v1/rating/comment/list")
    suspend fun getCommentList(
        @Query("subjectId") subjectId: String,
        @Query("lastCommentId") lastCommentId: String,
        @Query("targetCommentId") targetCommentId: String,
    ): ApiResponse<CommentListData>

    @GET("v1/rating/reply/list")
    suspend fun getReplyList(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<ReplyListData>

    @POST("v1/rating/rate")
    suspend fun postRate(@Body map: HashMap<String, String>)
            : ApiResponse<Any>

    @POST("v1/rating/comment")
    suspend fun postRateComment(@Body map: HashMap<String, String>)
            : ApiResponse<BaseComment>

    @POST("v1/comment/del")
    suspend fun postDelComment(@Body map: HashMap<String, String>)
            : ApiResponse<Any>

    @POST("v1/comment/report")
    suspend fun postReportComment(@Body map: HashMap<String, String>)
            : ApiResponse<Any>

    @POST("v1/comment/light")
    suspend fun postLightComment(@Body map: HashMap<String, String>)
            : ApiResponse<Any>

    // Shared client; implements RateApi by forwarding every call to the Retrofit service.
    companion object : BaseRetrofitClient<RateApi>(), RateApi {

        const val mockEnable: Boolean = false

        override val _baseUrl: String = BaseUrl.BASE

        // Built once, when the companion is initialized, and reused by every call after that; the
        // lambda hands the client builder to handleBuilder.
        override val service = run {
            val url = _baseUrl
            Retrofit.Builder()
                .client(
                    CLIENT_2.getClient(url) {
                        handleBuilder(it)
                    }
                )
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(url)
                .build().create(RateApi::class.java)
        }

        override suspend fun getRatingDetail(ratingId: String): ApiResponse<RateDetails>
        {
            return service.getRatingDetail(ratingId)
        }

        override suspend fun getCommentList(
            subjectId: String,
            lastCommentId: String,
            targetCommentId: String,
        ): ApiResponse<CommentListData>
        {
            return service.getCommentList(subjectId, lastCommentId, targetCommentId)
        }

        // This is an overload, not an override. Because lastCommentId has a default but sits
        // before required parameters, a caller who skips it must pass subjectId and isAll by name.
        suspend fun getReplyList(
            commentId: String,
            lastCommentId: String? = null,
            subjectId: String,
            isAll: String,
        ): ApiResponse<ReplyListData>
        {
            val map = HashMap<String, String>()
            map["commentId"] = commentId
            map["subjectId"] = subjectId
            map["isAll"] = isAll
            // The key is added only when lastCommentId is non-null. For example, commentId "c1"
            // with no lastCommentId sends only commentId, subjectId and isAll.
            lastCommentId?.let {
                map["lastCommentId"] = it

            }
            return service.getReplyList(map)
        }

        // Passes the caller's map through unchanged and does not log, unlike the POST overrides.
        override suspend fun getReplyList(map: HashMap<String, String>): ApiResponse<ReplyListData>
        {
            return service.getReplyList(map)
        }

        override suspend fun postRate(map: HashMap<String, String>): ApiResponse<Any>
        {
            val response = service.postRate(map)
            Log.d("RateApi", "postRate onResponse:$response")
            return response
        }

        // Points travel as a string. For example, postRate("r9", "4") sends
        // {"ratingId":"r9","points":"4"} through the override above, so the response is logged.
        suspend fun postRate(ratingId: String, points: String)
                : ApiResponse<Any>
        {
            return postRate(hashMapOf<String, String>("ratingId" to ratingId, "points" to points))
        }

        override suspend fun postRateComment(map: HashMap<String, String>): ApiResponse<BaseComment>
        {
            val response = service.postRateComment(map)
            // Logs only the returned data instead of the whole response, unlike the other POST
            // overrides.
            Log.d("RateApi", "postRateComment onResponse:${response?.data}")
            return response
        }

        override suspend fun postDelComment(map: HashMap<String, String>): ApiResponse<Any>
        {
            val response = service.postDelComment(map)
            Log.d("RateApi", "postDelComment onResponse:$response")
            return response
        }

        suspend fun postDelComment(commentId: String)
                : ApiResponse<Any>
        {
            // Wraps the single commentId in a body map so the call goes through the logging
            // override.
            return postDelComment(hashMapOf<String, String>("commentId" to commentId))
        }

        override suspend fun postReportComment(map: HashMap<String, String>): ApiResponse<Any>
        {
            val response = service.postReportComment(map)
            Log.d("RateApi", "postReportComment onResponse:$response")
            return response
        }

        suspend fun postReportComment(commentId: String)
                : ApiResponse<Any>
        {
            // Sends the same one-key body as delete but to the report endpoint.
            return postReportComment(hashMapOf<String, String>("commentId" to commentId))
        }

        override suspend fun postLightComment(map: HashMap<String, String>): ApiResponse<Any>
        {
            val response = service.postLightComment(map)
            Log.d("RateApi", "postLightComment onResponse:$response")
            return response
        }

        suspend fun postLightComment(commentId: String, type: String)
                : ApiResponse<Any>
        {
            // Adds the caller's type value next to commentId; the code passes it through
            // unchecked.
            return postLightComment(hashMapOf<String, String>("commentId" to commentId, "type" to type))
        }
    }
}
