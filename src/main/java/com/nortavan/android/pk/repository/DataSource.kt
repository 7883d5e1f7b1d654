/*
 * Wraps each call of the PkApi Retrofit service in a cold Flow, so callers can collect PK lists,
 * match status, betting, tag and popularity results off the main thread. The service is built once
 * per DataSource from BaseUrl.BASE, with a Gson converter and the client that CLIENT_2.getClient
 * returns. Every public method takes a request map or request object and calls the matching
 * service method inside flow. It then emits that response and runs the work on Dispatchers.IO. Any
 * Exception from the call becomes a null emission, so collectors must treat null as failure.
 */
package com.nortavan.android.pk.repository

import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.core.BaseRetrofitClient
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DataSource : BaseRetrofitClient<PkApi>() {
    override val _baseUrl: String = BaseUrl.BASE

    /**
     * Built eagerly at construction. It must stay below _baseUrl, because initializers run top to
     * bottom and moving it above would read _baseUrl before it is set.
     */
    override val service: PkApi = Retrofit.Builder()
        .client(CLIENT_2.getClient(_baseUrl) { handleBuilder(it) })
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(_baseUrl)
        .build()
        .create(PkApi::class.java)

    /**
     * PK列表
     */
    fun getPkList(
        map: HashMap<String, Any>
    ): Flow<ApiResponse<ContentPkListBean>?> = flow {
        // Nothing runs until a collector starts. Each collection repeats the request and yields
        // one value: the response or null.
        try {
            // The map goes to the service as given, and no keys are added or checked here.
            emit(service.getPkList(map))
        } catch (e: Exception) {
            // A failed call, such as a network or conversion error, reaches the collector only as
            // null. The cause survives only in the printed stack trace.
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     *  用户PK列表
     */
    fun getMinePkList(
        map: HashMap<String, Any>
    ): Flow<ApiResponse<ContentPkListBean>?> = flow {
        try {
            emit(service.getMinePkList(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 用户的PK匹配状态
     */
    fun pkMatchStatus(
        map: HashMap<String, Any>
    ): Flow<ApiResponse<MatchStatusBean>?> = flow {
        try {
            emit(service.pkMatchStatus(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 用户发布PK
     */
    fun addPk(
        map: HashMap<String, Any>
    ): Flow<ApiResponse<AddPkResponseBean>?> = flow {
        try {
            emit(service.addPk(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 用户加入主动方pk
     */
    fun joinUserPk(
        joinPkRequest: JoinPkRequest
    ): Flow<ApiResponse<PkBean>?> = flow {
        // Unlike the map-based calls, this sends a typed JoinPkRequest body and returns a PkBean.
        try {
            emit(service.joinUserPk(joinPkRequest))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 查询PK热门标签
     */
    fun getPkHotTag(
        map: HashMap<String, Any>
    ): Flow<ApiResponse<PkLabelListBean>?> = flow {
        try {
            emit(service.getPkHotTag(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)


    /**
     * 获取PK下注信息
     */
    fun getBettingInfo(
        map: HashMap<String, Any>
    ): Flow<ApiResponse<PkBettingInfoBean>?> = flow {
        try {
            emit(service.getBettingInfo(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * This sends a typed UpdateBettingRequest and, like joinUserPk, gets back a PkBean. It returns
     * null on failure.
     */
    fun updateBettingInfo(
        updateBettingRequest: UpdateBettingRequest
    ): Flow<ApiResponse<PkBean>?> = flow {
        try {
            emit(service.updateBettingInfo(updateBettingRequest))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 用户发布的PK列表
     */
    fun getUserCreatePk(
        map: HashMap<String, Any>
    ): Flow<ApiResponse<ContentPkItemListBean>?> = flow {
        try {
            emit(service.getUserCreatePk(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * PK直播人气值
     */
    fun getPkOnline(
        map: HashMap<String, Any>
    ): Flow<ApiResponse<PkOnlineBean>?> = flow {
        // Same single-emission, null-on-failure pattern, typed as PkOnlineBean.
        try {
            emit(service.getPkOnline(map))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)
}
