package com.welrozo.moscow.entity

/**
 * 云存储结果集
 *
 */
data class CredentialsResponse (
    // 状态码
    var code: String? = "",
    // 结果描述
    var msg: String? = "",
    // 结果
    var data: CredentialsEntity? = null
)
