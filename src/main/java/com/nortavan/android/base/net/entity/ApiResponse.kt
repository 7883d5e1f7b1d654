package com.nortavan.android.base.net.entity

import java.io.Serializable

/**
 * The server's reply envelope: code 0 means success, message tells why not, data is the payload.
 * BaseRepository sorts a reply into the subclasses below.
 */
open class ApiResponse<out T>(
    open val data: T? = null,
    open val code: Int? = null,
    open val message: String = "",
    @Transient open val error: Throwable? = null,
) : Serializable {
    val isSuccess: Boolean
        @JvmName("isSuccessful")
        get() = code == 0

    fun isSuccess(): Boolean = isSuccess

    val errorCode: Int?
        get() = code

    val errorMsg: String
        get() = message
}

class ApiSuccessResponse<T>(response: T) : ApiResponse<T>(data = response, code = 0)

class ApiEmptyResponse<T> : ApiResponse<T>(code = 0)

class ApiFailedResponse<T>(code: Int?, message: String?) : ApiResponse<T>(code = code, message = message ?: "")

class ApiErrorResponse<T>(throwable: Throwable) : ApiResponse<T>(message = throwable.message ?: "", error = throwable)
