/*
 * Wraps the endpoints in FollowApi as cold Flows that run on the IO dispatcher. The service is
 * built once per instance from _baseUrl, with an HTTP client from CLIENT_2 and Gson conversion.
 * Each method makes one suspend request when collected and emits exactly one value: the parsed
 * response, or null if the call threw. Callers must treat null as failure, since the exception is
 * only printed.
 */
package com.nortavan.android.follow.repository

import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.core.BaseRetrofitClient
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.follow.data.FollowData
import com.nortavan.android.follow.data.FollowInterestData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DataSource : BaseRetrofitClient<FollowApi>() {

    /**
     * Declared before service because property initializers run in order; service's initializer
     * reads _baseUrl, which would still be null if the two were swapped.
     */
    override val _baseUrl: String = BaseUrl.BASE

    override val service: FollowApi = Retrofit.Builder()
        .client(CLIENT_2.getClient(_baseUrl){handleBuilder(it)})
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(_baseUrl)
        .build()
        .create(FollowApi::class.java)

    /**
     * 获取关注列表
     */
    fun getLeaguesList(): Flow<ApiResponse<FollowData>?> {
        return flow{
            try {
                // Nothing runs until the flow is collected, and each new collection repeats the
                // request.
                val data = service.getFollowInfo()
                emit(data)
            }catch (e:Exception){
                // Any exception, including the HttpException Retrofit throws for a non-2xx status,
                // turns into a single null emission rather than ending the flow with an error.
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 上报关注信息
     */
    fun toFollow(map: HashMap<String, String>): Flow<ApiResponse<Any>?> {
        return flow {
            try {
                val data = service.toFollow(map)
                emit(data)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 获取兴趣标签
     */
    fun getInterestListWithSelect(map: HashMap<String, String>): Flow<ApiResponse<FollowInterestData>?> {
        return flow {
            try {
                val data = service.getInterestListWithSelect(map)
                emit(data)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 提交兴趣标签
     */
    fun saveInterest(map: HashMap<String, Any>): Flow<ApiResponse<Boolean>?> {
        return flow {
            try {
                val data = service.saveInterest(map)
                emit(data)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
}
