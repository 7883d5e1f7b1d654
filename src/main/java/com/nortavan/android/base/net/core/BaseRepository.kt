/*
 * Runs a suspending API call and sorts its outcome into ApiResponse subclasses. A thrown error
 * becomes ApiErrorResponse, and a non-success code becomes ApiFailedResponse. A success becomes
 * ApiEmptyResponse or ApiSuccessResponse, depending on its data.
 */
package com.nortavan.android.base.net.core

import android.util.Log
import com.nortavan.android.base.net.entity.ApiEmptyResponse
import com.nortavan.android.base.net.entity.ApiErrorResponse
import com.nortavan.android.base.net.entity.ApiFailedResponse
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.base.net.entity.ApiSuccessResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

open class BaseRepository {
    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        // Every call waits half a second before the request starts.
        delay(500)
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return handleHttpError(e)
        }
        return handleHttpOk(response)
    }

    private fun <T> handleHttpError(e: Throwable): ApiErrorResponse<T> {
        return ApiErrorResponse(e)
    }

    private fun <T> handleHttpOk(data: ApiResponse<T>): ApiResponse<T> {
        Log.v("zwb", "code:" + data.errorCode)
        return if (data.isSuccess) {
            getHttpSuccessResponse(data)
        } else {
            ApiFailedResponse(data.errorCode, data.errorMsg)
        }
    }

    private fun <T> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        // Null data or a list with no elements is empty; any other non-null value is a success,
        // including an empty collection that is not a List.
        return when (response.data) {
            null, is List<*> -> {
                if (response.data != null && (response.data as List<*>).isNotEmpty()) ApiSuccessResponse(
                    response.data!!
                ) else ApiEmptyResponse()
            }
            else -> {
                ApiSuccessResponse(response.data!!)
            }
        }
    }
}
