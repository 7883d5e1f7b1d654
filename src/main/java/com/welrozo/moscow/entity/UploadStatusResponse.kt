/*
 * Upload status reply holding a code, message and UploadStatusEntity payload.
 */
package com.welrozo.moscow.entity

data class UploadStatusResponse(
    // 状态码
    val code: String? = "",
    // 结果描述
    val msg: String? = "",
    // 结果
    val data: UploadStatusEntity? = null
)
