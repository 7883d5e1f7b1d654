/*
 * Sends a quiz bet to the server as a POST request. The companion object is the client. It builds
 * a Retrofit service for BaseUrl.BASE using a client from CLIENT_2, and it implements QuizApi by
 * handing calls to that service and logging each response. Callers normally use the three-argument
 * postBet. That overload converts the id, option and coin to strings in a map, then calls the map
 * overload.
 */
package com.nortavan.android.games.quiz.repository

import android.util.Log
import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.core.BaseApi
import com.nortavan.android.base.net.core.BaseRetrofitClient
import com.nortavan.android.base.net.entity.ApiResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface QuizApi : BaseApi {
    /**
     * GsonConverterFactory serializes the string map into a JSON object for the request body.
     */
    @POST("v1/quiz/bet")
    suspend fun postBet(@Body map: HashMap<String, String>): ApiResponse<Any>



    companion object : BaseRetrofitClient<QuizApi>(), QuizApi {
        override val _baseUrl = BaseUrl.BASE

        // Built once when the companion is initialized, and the client builder is passed to
        // handleBuilder before use.
        override val service: QuizApi = Retrofit.Builder()
            .client(CLIENT_2.getClient(_baseUrl) { handleBuilder(it) })
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(_baseUrl)
            .build()
            .create(QuizApi::class.java)

        // Overrides the interface method so that calls on the companion reach the real service and
        // are logged.
        override suspend fun postBet(map: HashMap<String, String>): ApiResponse<Any> {
            val result = service.postBet(map)
            Log.d("QuizApi","postBet onResponse:${result}")
            return result
        }

        // For example, quizId 7, option "A" and coin 50 become {quizId:"7", option:"A",
        // coin:"50"}.
        suspend fun postBet(quizId: Int,option:String,coin: Int): ApiResponse<Any> {

            val map =HashMap<String, String>()
            map["quizId"] = quizId.toString()
            map["option"] = option
            map["coin"] = coin.toString()
            return postBet(
                map
            )
        }
    }
}
