package com.nortavan.android.common.base

/**
 * A companion object that extends this holds its class's one instance, made by creator on first use.
 */
abstract class BaseSingleton<T> {

    protected abstract fun creator(): T

    @get:JvmName("instanceValue")
    val instance: T by lazy { creator() }

    fun getInstance(): T = instance
}
