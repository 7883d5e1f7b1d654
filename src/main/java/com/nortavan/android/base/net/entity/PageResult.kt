/*
 * Wraps a Kotlin Result together with a refresh flag and an optional tip message, so a paged load
 * reports both its outcome and whether it was a refresh. Instances come only from the companion
 * factories, and isSuccess, orNull and exception simply delegate to the wrapped Result.
 */
package com.nortavan.android.base.net.entity

class PageResult<T> private constructor(
    val isRefresh: Boolean,
    private val dataResult: Result<T>,
    private val tipMsg: String? = null
) {

    companion object {
        private const val NET_ERROR_TIPS = "内容更新失败，请检查网络连接"
        private const val DATA_ERROR_TIPS = "内容更新失败，请稍后再试"
        private const val NET_ERROR_DESC = "获取内容失败，请检查网络连接后再试"
        private const val DATA_ERROR_DESC = "获取内容失败，请稍后再试"

        const val DATA_ERROR_TYPE = 2
        const val NET_ERROR_TYPE = 1

        /**
         * Any exception other than DataErrorException, including null, counts as a network error;
         * isCache true selects the short tip text, while false or null selects the longer
         * description.
         */
        fun getErrorDesc(e: Exception? = null, isCache: Boolean? = null): String {
            return if (e is DataErrorException) {
                if (isCache == true) DATA_ERROR_TIPS else DATA_ERROR_DESC
            } else {
                if (isCache == true) NET_ERROR_TIPS else NET_ERROR_DESC
            }
        }

        fun <T> success(isRefresh: Boolean, value: T): PageResult<T> {
            return PageResult(isRefresh, Result.success(value))
        }

        fun <T> success(isRefresh: Boolean, value: T, tipMsg: String?): PageResult<T> {
            return PageResult(isRefresh, Result.success(value), tipMsg)
        }

        fun <T> failure(isRefresh: Boolean, exception: Throwable): PageResult<T> {
            return PageResult(isRefresh, Result.failure<T>(exception))
        }
    }

    val isSuccess: Boolean get() = dataResult.isSuccess

    val orNull: T? get() = dataResult.getOrNull()

    val exception: Throwable? get() = dataResult.exceptionOrNull()
}
