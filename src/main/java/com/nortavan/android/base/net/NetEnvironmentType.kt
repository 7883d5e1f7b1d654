/*
 * String keys of the backend environments that BaseUrl stores and switches on.
 */
package com.nortavan.android.base.net

@Retention(AnnotationRetention.RUNTIME)
annotation class NetEnvironmentType {
    companion object {
        const val PRD = "prd"
        const val SIT = "sit"
        const val STG = "stg"
    }
}
