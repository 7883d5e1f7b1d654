/*
 * Wraps the user-account HTTP calls (logout, closing the account, profile edit, password reset and
 * check, nickname check) in a Retrofit interface. Its companion object both builds the Retrofit
 * service and implements the interface, so callers write UserApi.logout() and similar directly.
 * Each companion override forwards unchanged to the generated service. Two extra helpers build the
 * request body map from plain arguments before forwarding.
 */
package com.nortavan.android.user.userCenter.net

import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.core.BaseApi
import com.nortavan.android.base.net.core.BaseRetrofitClient
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.ext.md5
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi : BaseApi {
    /**
     * Every path starts with "/", so Retrofit resolves it against the host of the base URL and
     * drops any path segment that _baseUrl carries.
     */
    @POST("/v1/account/logout")
    suspend fun logout() : ApiResponse<Any>
    @POST("/v1/account/close")
    suspend fun closeAccount() : ApiResponse<Any>
    @POST("/v1/account/user/edit")
    suspend fun editAccount(@Body map : Map<String, String>) : ApiResponse<Any>
    @POST("/v1/account/reset/password")
    suspend fun resetPassword(@Body map : Map<String, String>) : ApiResponse<Any>
    @POST("/v1/account/reset/password/check")
    suspend fun verifyPwd(@Body map : Map<String, String>) : ApiResponse<Map<String, String>>
    @GET("/v1/account/check/nickname")
    suspend fun verifyNickname(@Query("nickname") nickname : String) : ApiResponse<Map<String, String>>

    /**
     * Property initialisers run in declaration order, so _baseUrl is already set when service is
     * built just below. The service is built once, when the companion object is first initialised.
     */
    companion object : BaseRetrofitClient<UserApi>(), UserApi {
        override val _baseUrl: String = BaseUrl.BASE

        // Retrofit client built on the shared OkHttp client, customised through handleBuilder
        override val service: UserApi = Retrofit.Builder()
            .client(BaseRetrofitClient.getClient(_baseUrl) { handleBuilder(it) })
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(_baseUrl)
            .build()
            .create(UserApi::class.java)

        override suspend fun logout(): ApiResponse<Any> = service.logout()

        override suspend fun closeAccount(): ApiResponse<Any> = service.closeAccount()

        override suspend fun editAccount(map: Map<String, String>): ApiResponse<Any> = service.editAccount(map)

        override suspend fun resetPassword(map: Map<String, String>): ApiResponse<Any> = service.resetPassword(map)

        override suspend fun verifyPwd(map: Map<String, String>): ApiResponse<Map<String, String>> = service.verifyPwd(map)

        override suspend fun verifyNickname(nickname: String): ApiResponse<Map<String, String>> = service.verifyNickname(nickname)

        // Only non-null arguments go into the body, so a field left null is not sent. With all
        // three null, an empty map is posted.
        suspend fun editAccount(nickName : String? = null, birthday : String? = null, avatar : String? = null)
        : ApiResponse<Any> {
            val params : HashMap<String, String> = HashMap()
            nickName?.let { params.put("nickname", it) }
            birthday?.let { params.put("birthday", it) }
            avatar?.let { params.put("avatar", it) }
            return service.editAccount(params)
        }

        // The body holds email, passToken and the result of the md5 extension applied to the
        // password. resetPassword, by contrast, posts its map exactly as given.
        suspend fun resetPwd(email : String, password : String, passToken : String)
        : ApiResponse<Any> {
            val params : HashMap<String, String> = HashMap()
            params.put("email", email)
            params.put("password", password.md5())
            params.put("passToken", passToken)
            // This goes through the companion's own override, which forwards to
            // service.resetPassword.
            return resetPassword(params)
        }
    }
}
