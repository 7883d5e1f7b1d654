/*
 * Turns each remote endpoint call into a cold Flow that runs on the IO dispatcher and emits a
 * single value. The Retrofit service is built once, at construction, from the base URL, the client
 * returned by CLIENT_2.getClient and a Gson converter, and every method shares it. Collecting a
 * returned flow triggers the request. A failure is printed and arrives as a null value, so
 * collectors must check for null before reading the ApiResponse.
 */
package com.nortavan.android.games.repository

import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.core.BaseRetrofitClient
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

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Wraps [MatchApi] calls in IO flows; each flow emits the response, or null if the call fails.
 */
class DataSource : BaseRetrofitClient<MatchApi>() {
    /**
     * Declared above service because property initializers run in order, and service reads this
     * value twice: once for the client and once for Retrofit's base URL.
     */
    override val _baseUrl: String = BaseUrl.BASE
    /**
     * Built eagerly at construction. handleBuilder is passed to getClient as the builder hook, and
     * Gson turns each response body into the ApiResponse type that the MatchApi method declares.
     */
    override val service: MatchApi
         = Retrofit.Builder()
            .client(CLIENT_2.getClient(_baseUrl, { handleBuilder(it) }))
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(_baseUrl)
            .build().create<MatchApi>(MatchApi::class.java!!)

    // No extra client configuration for this source.
    override fun handleBuilder(builder: OkHttpClient.Builder) {

    }

    /**
     * dayEnd defaults to null and is passed through unchanged, so leaving it out sends null to
     * getMatchList.
     */
    fun getMatchList(competitionId: String, date:String,dayEnd: String?=null,): Flow<ApiResponse<MatchList>?>{
       // Returning the flow requests nothing. The call runs on each collection, and flowOn moves
       // the try block to Dispatchers.IO while the collector stays on its own dispatcher.
       return  flow {
           try {
               emit(service.getMatchList(competitionId,date,dayEnd))
           }catch (e:Exception){
               // Emitted before the stack trace is printed, so the collector still receives one
               // value when the call throws.
               emit(null)
               e.printStackTrace()
           }
       }.flowOn(Dispatchers.IO)
    }
    /**
     * Same pattern as getMatchList, with competitionId as the only argument.
     */
    fun getSchedule(competitionId: String): Flow<ApiResponse<Datas>?>{
        return  flow {
            try {
                emit(service.getSchedule(competitionId))
            }catch (e:Exception){
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Takes no arguments, and each collection fetches the tabs again.
     */
    fun getTabs(): Flow<ApiResponse<TabList>?>{
        return  flow {
            try {
                emit(service.getTabs())
            }catch (e:Exception){
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
    fun getInterestTabs(): Flow<ApiResponse<InterestData>?>{
        return  flow {
            try {
                emit(service.getInterestTabs())
            }catch (e:Exception){
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
    fun getGameDetails(matchId: String): Flow<ApiResponse<MatchDetail>?>{
        return  flow {
            try {
                emit(service.getGameDetails(matchId))
            }catch (e:Exception){
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
    /**
     * The map is forwarded unchanged to service.getRateList, so the caller decides which entries
     * go with the request.
     */
    fun getRateingList(map:HashMap<String,Any>): Flow<ApiResponse<MacthRateingData>?>{
        return  flow {
            try {
                emit(service.getRateList(map))
            }catch (e:Exception){
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Same map-forwarding pattern, calling getQuizList.
     */
    fun getQuizList(map:HashMap<String,Any>): Flow<ApiResponse<MacthQuizData>?>{
        return  flow {
            try {
                emit(service.getQuizList(map))
            }catch (e:Exception){
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Same pattern, passing the caller's map to getCoinBanance.
     */
    fun getCoinBanance(map:HashMap<String,Any>): Flow<ApiResponse<CoinBalanceData>?>{
        return  flow {
            try {
                emit(service.getCoinBanance(map))
            }catch (e:Exception){
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
    fun getForyouList(map:HashMap<String,Any>): Flow<ApiResponse<ForyouListData>?>{
        return  flow {
            try {
                emit(service.getForyouList())
            }catch (e:Exception){
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Forwards the map to getDailyAwards, and a failed call yields null like the others.
     */
    fun getDailyAwards(map:HashMap<String,Any>): Flow<ApiResponse<DailyAwards>?>{
        return  flow {
            try {
                emit(service.getDailyAwards(map))
            }catch (e:Exception){
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Takes no arguments and emits the daily task response, or null when the call throws.
     */
    fun getDailyTask(): Flow<ApiResponse<DailyTask>?>{
        return  flow {
            try {
                emit(service.getDailyTask())
            }catch (e:Exception){
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
}
