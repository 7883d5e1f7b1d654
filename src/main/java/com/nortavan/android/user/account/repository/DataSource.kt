/*
 * Turns account, coin, rating and PK requests into Kotlin flows that all go through one Retrofit
 * AccountApi service. The service is built once per DataSource from an HTTP client supplied by
 * CLIENT_2, using the shared base URL and Gson conversion. Each public method passes its argument
 * to one AccountApi call. Every flow is cold: nothing is sent until it is collected, and the call
 * then runs on Dispatchers.IO. The flow emits the parsed ApiResponse, or null if an exception is
 * thrown, so callers get null rather than an exception when a request fails.
 */
package com.nortavan.android.user.account.repository

import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.core.BaseRetrofitClient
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Subclass of BaseRetrofitClient that supplies the base URL and the typed AccountApi proxy the
 * base class declares.
 */
class DataSource : BaseRetrofitClient<AccountApi>() {

    /**
     * Declared above service because property initializers run in declaration order; if moved
     * below, the builder would read _baseUrl before it is assigned.
     */
    override val _baseUrl: String = BaseUrl.BASE

    /**
     * Built eagerly during construction, so every new DataSource creates its own Retrofit
     * instance; the lambda hands the client builder to handleBuilder before CLIENT_2 produces the
     * client for this URL.
     */
    override val service: AccountApi =
        Retrofit.Builder()
            .client(
                CLIENT_2.getClient(
                    _baseUrl
                ) { builder -> handleBuilder(builder) }
            )
            .addConverterFactory(
                GsonConverterFactory.create()
            )
            .baseUrl(_baseUrl)
            .build()
            .create(AccountApi::class.java)

    /**
     * 回包接口
     * */
    fun resetPwd(map: Map<String, String>): Flow<ApiResponse<Any?>?> {
        // flow { } defers the request until collection, and flowOn moves this upstream block,
        // including the network call, onto the IO dispatcher while the collector keeps its own
        // context.
        return flow {
            try {
                emit(service.resetPwd(map))
            } catch (e: Exception) {
                // Any Exception, such as a network or parsing error, becomes a null emission
                // instead of failing the flow, so collectors must test for null before reading the
                // response.
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 回包接口
     * */
    fun checkCode(map: Map<String, String>): Flow<ApiResponse<PassToken?>?> {
        // Two levels can be empty here: the response itself is null on failure, and the PassToken
        // inside it is typed nullable, so the collector checks both.
        return flow {
            try {
                emit(service.checkCode(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 回包接口
     * */
    fun sendCode(map: Map<String, String>): Flow<ApiResponse<Any?>?> {
        return flow {
            try {
                emit(service.sendCode(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 回包接口
     * */
    fun googleLogin(map: Map<String, String>): Flow<ApiResponse<UserInfoData?>?> {
        // googleLogin, facebookLogin, emailSign and emailLogin all yield UserInfoData, so one
        // collector can handle every sign-in path.
        return flow {
            try {
                emit(service.googleLogin(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 回包接口
     * */
    fun facebookLogin(map: Map<String, String>): Flow<ApiResponse<UserInfoData?>?> {
        return flow {
            try {
                emit(service.facebookLogin(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 回包接口
     * */
    fun checkEmail(email: String): Flow<ApiResponse<IsExist>?> {
        // Takes a single email string rather than a map, and declares the IsExist payload as
        // non-null, unlike the other methods here.
        return flow {
            try {
                emit(service.checkEmail(email))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 回包接口
     * */
    fun emailSign(map: Map<String, String>): Flow<ApiResponse<UserInfoData?>?> {
        return flow {
            try {
                emit(service.emailSign(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 回包接口
     * */
    fun emailLogin(map: Map<String, String>): Flow<ApiResponse<UserInfoData?>?> {
        return flow {
            try {
                emit(service.emailLogin(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 回包接口收益明细
     * */
    fun getCoinDetail(map: HashMap<String,Any>): Flow<ApiResponse<CoinListData?>?> {
        // Forwards to service.coinDetail; the HashMap<String, Any> lets callers mix value types,
        // unlike the String-only maps of the login calls.
        return flow {
            try {
                emit(service.coinDetail(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 回包接口 余额
     * */
    fun getCoinBanance(map: HashMap<String,Any>): Flow<ApiResponse<CoinBalanceData?>?> {
        // Same pattern as getCoinDetail, but it yields CoinBalanceData from
        // service.getCoinBanance.
        return flow {
            try {
                emit(service.getCoinBanance(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns discovery list data through this account service; the map is passed on unchanged.
     */
    fun getRatingList(map: HashMap<String,Any>): Flow<ApiResponse<DiscoveryListData?>?>{
        return flow {
            try {
                emit(service.getRatingList(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getPkList(map: HashMap<String,Any>): Flow<ApiResponse<PkListBean?>?>{
        return flow {
            try {
                emit(service.getPkList(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends a JoinPkRequest object rather than a map, and the Boolean result is nullable, so a
     * null inside a non-null response is a third outcome besides true and false.
     */
    fun joinUserPk(joinPkRequest: JoinPkRequest):
            Flow<ApiResponse<Boolean?>?> {
        return flow {
            try {
                emit(service.joinUserPk(joinPkRequest))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * getMinePostRatings, getUserPostRatings, getUserCollection, getUserRating and getBrowHistory
     * all yield SubjectContentBean, so a shared list handler can consume any of them.
     */
    fun getMinePostRatings(map: HashMap<String,Any>): Flow<ApiResponse<SubjectContentBean?>?>{
        return flow {
            try {
                emit(service.getMinePostRatings(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Calls service.getUserPost, whose name differs from this wrapper's; keep the two in mind when
     * renaming either.
     */
    fun getUserPostRatings(map: HashMap<String,Any>): Flow<ApiResponse<SubjectContentBean?>?>{
        return flow {
            try {
                emit(service.getUserPost(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getUserCollection(map: HashMap<String,Any>): Flow<ApiResponse<SubjectContentBean?>?>{
        return flow {
            try {
                emit(service.getUserCollection(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getUserRating(map: HashMap<String,Any>): Flow<ApiResponse<SubjectContentBean?>?>{
        return flow {
            try {
                emit(service.getUserRating(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Like the other list wrappers, it rethrows nothing: failures reach the caller only as a null
     * emission.
     */
    fun getBrowHistory(map: HashMap<String,Any>): Flow<ApiResponse<SubjectContentBean?>?>{
        return flow {
            try {
                emit(service.getBrowHistory(map))
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }



}
