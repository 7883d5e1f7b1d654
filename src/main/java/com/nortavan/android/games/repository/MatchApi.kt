/*
 * Declares the game-related network endpoints as Retrofit suspend functions, each returning its
 * payload wrapped in ApiResponse. Most are GET requests with fixed paths and query parameters, and
 * getDailyAwards is the only POST.
 */
package com.nortavan.android.games.repository

import com.nortavan.android.base.net.core.BaseApi
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.games.data.CoinBalanceData
import com.nortavan.android.games.data.DailyAwards
import com.nortavan.android.games.data.DailyTask
import com.nortavan.android.games.data.Datas
import com.nortavan.android.games.data.ForyouListData
import com.nortavan.android.games.data.InterestData
import com.nortavan.android.games.data.MacthQuizData
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.data.MatchDetail
import com.nortavan.android.games.data.MatchList
import com.nortavan.android.games.data.TabList
import com.nortavan.android.message.bean.NotificationCountBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MatchApi : BaseApi {
    @GET("v1/competition/tab")
    suspend fun getTabs(): ApiResponse<TabList>


    /**
     * dayEnd defaults to null, and Retrofit leaves a null query parameter out of the URL, so the
     * request carries only day unless a dayEnd is given.
     */
    @GET("v1/competition/match")
    suspend fun getMatchList(
        @Query("competitionId") competitionId: String,
        @Query("day") day: String,
        @Query("dayEnd") day1: String? = null
    ): ApiResponse<MatchList>

    @GET("v1/competition/match/info")
    suspend fun getGameDetails(
        @Query("matchId") matchId: String
    ): ApiResponse<MatchDetail>

    @GET("v1/user/dialogue/record/unread/count")
    suspend fun getNotificationHasNew(): ApiResponse<NotificationCountBean>

    @GET("v1/interest/list")
    suspend fun getInterestTabs(): ApiResponse<InterestData>

    @GET("v1/device/foryou")
    suspend fun getForyouList(): ApiResponse<ForyouListData>

    @GET("v1/competition/schedule")
    suspend fun getSchedule(@Query("competitionId") competitionId: String): ApiResponse<Datas>

    /**
     * Each map entry becomes a query parameter, with the key as its name and the value as its
     * string form, so the parameter names come entirely from the caller's map.
     */
    @GET("v1/competition/rating/list")
    suspend fun getRateList(@QueryMap map: HashMap<String, Any>): ApiResponse<MacthRateingData>

    @GET("v1/competition/quiz/list")
    suspend fun getQuizList(@QueryMap map: HashMap<String, Any>): ApiResponse<MacthQuizData>

    @GET("v1/account/balance")
    suspend fun getCoinBanance(@QueryMap map: HashMap<String, Any>): ApiResponse<CoinBalanceData>

    /**
     * The map is sent as the request body, serialized by the converter configured on the Retrofit
     * instance. GameHomeViewModel passes a map with one name entry.
     */
    @POST("v1/account/collect/daily/awards")
    suspend fun getDailyAwards(@Body map: HashMap<String, Any>): ApiResponse<DailyAwards>

    @GET("v1/account/daily/task")
    suspend fun getDailyTask(): ApiResponse<DailyTask>

}
