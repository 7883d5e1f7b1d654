package com.nortavan.android.base.net

import com.tencent.mmkv.MMKV

object BaseUrl {
    private const val BASE_PRD = "https://api.shop.example/"
    private const val BASE_SIT = "https://api-sit.shop.example/"
    private const val BASE_STG = "https://api-stg.shop.example/"
    private const val BASE_Default = "http://203.0.113.10:8040/"

    // Always the SIT host, whatever currentNetEnvironment holds
    val BASE: String get() = BASE_SIT

    @NetEnvironmentType
    var currentNetEnvironment: String = MMKV.defaultMMKV()
        .decodeString("NetEnvironment", NetEnvironmentType.SIT) ?: NetEnvironmentType.SIT
        set(value) {
            field = value
            MMKV.defaultMMKV().encode("NetEnvironment", value)
        }
}
