package com.nortavan.android.base.net

import com.tencent.mmkv.MMKV

object BaseUrl {
    private const val BASE_PRD = "https://api.shop.example/"
    private const val BASE_SIT = "https://api-sit.shop.example/"
    private const val BASE_STG = "https://api-stg.shop.example/"
    private const val BASE_Default = "http://203.0.113.10:8040/"

    /** System property naming the API server of a development or test machine, which wins. */
    const val LOCAL_SERVER = "nortavan.server"

    /** System property naming the MQTT broker of a development or test machine, which wins. */
    const val LOCAL_MQTT = "nortavan.mqtt"

    // The host of the environment that currentNetEnvironment names
    val BASE: String
        get() = System.getProperty(LOCAL_SERVER) ?: when (currentNetEnvironment) {
            NetEnvironmentType.PRD -> BASE_PRD
            NetEnvironmentType.STG -> BASE_STG
            NetEnvironmentType.SIT -> BASE_SIT
            else -> BASE_Default
        }

    /** The broker that chat replies arrive through. */
    val MQTT: String
        get() = System.getProperty(LOCAL_MQTT) ?: "tcp://10.64.56.7:1883"

    @NetEnvironmentType
    var currentNetEnvironment: String = MMKV.defaultMMKV()
        .decodeString("NetEnvironment", NetEnvironmentType.SIT) ?: NetEnvironmentType.SIT
        set(value) {
            field = value
            MMKV.defaultMMKV().encode("NetEnvironment", value)
        }
}
