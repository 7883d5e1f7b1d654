/*
 * Builds a Retrofit LoginApi bound to BaseUrl.BASE and exposes its two login calls as cold flows.
 * Each flow runs its suspend request on Dispatchers.IO only when collected and emits the parsed
 * ApiResponse once. If the request throws, it emits a single null instead, so collectors must
 * treat null as failure.
 */
package com.nortavan.android.user.login.repository

import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.core.BaseRetrofitClient
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.user.login.data.PayloadExpireTimeBean
import com.nortavan.android.user.login.data.TokenUserBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DataSource: BaseRetrofitClient<LoginApi>() {

    // 你的业务api地址
    override val _baseUrl: String = BaseUrl.BASE

    /**
     * Built eagerly at construction: the client from CLIENT_2 is set up through handleBuilder, and
     * Gson converts between JSON and the bean types.
     */
    override val service: LoginApi =
        Retrofit.Builder()
            .client(CLIENT_2.getClient(_baseUrl) { handleBuilder(it) })
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(_baseUrl)
            .build()
            .create(LoginApi::class.java)

    /**
     * 具体请求方法，在此方法中处理接口数据请求
     * 外部不需要关心内部实现细节
     */
    fun phoneLoginCode(map: HashMap<String,Any>): Flow<ApiResponse<PayloadExpireTimeBean>?> {
        return flow {
            try {
                emit(service.phoneLoginCode(map))
            } catch (e: Exception) {
                // A failed request becomes a null value rather than a flow error, so downstream
                // catch operators never see it.
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    fun phoneLogin(map: HashMap<String,Any>): Flow<ApiResponse<TokenUserBean>?> {
        return flow {
            try {
                emit(service.phoneLogin(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

}
