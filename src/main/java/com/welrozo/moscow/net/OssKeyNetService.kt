/*
 * Retrofit interface for the credential service; every call is a suspend function and must run in
 * a coroutine. Both credential requests send app id, module, path, action, timestamp and signature
 * as query parameters, and the file variant also sends the file's hash and extension. uploadStatus
 * posts a string map as the request body, and each call may yield a null response.
 */
package com.welrozo.moscow.net

import com.welrozo.moscow.entity.CredentialsResponse
import com.welrozo.moscow.entity.UploadStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The credential service: temporary storage credentials for a signed request, and the final
 * address of an uploaded file.
 */
interface OssKeyNetService {
    /**
     * These paths carry no leading slash, so Retrofit resolves them against the base URL the
     * instance was built with.
     */
    @GET("oss/credentials")
    suspend fun getCredentialsInfo(
        @Query("appId") appId: String,
        @Query("module") module: String,
        @Query("path") path: String,
        @Query("action") action: Int,
        @Query("timestamp") time: Long,
        @Query("sign") sign: String
    ): CredentialsResponse?

    @GET("oss/file/credentials")
    suspend fun getFileCredentialsInfo(
        @Query("fileHash") fileHash: String,
        @Query("appId") appId: String,
        @Query("module") module: String,
        @Query("path") path: String,
        @Query("action") action: Int,
        @Query("timestamp") time: Long,
        @Query("sign") sign: String,
        @Query("extension") extension: String
    ): CredentialsResponse?

    @POST("oss/upload/status")
    suspend fun uploadStatus(@Body params: HashMap<String, String>): UploadStatusResponse?
}
