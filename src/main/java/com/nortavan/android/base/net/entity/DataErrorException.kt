package com.nortavan.android.base.net.entity

/**
 * A reply that arrived but could not be used; PageResult shows the data-error text for it.
 */
class DataErrorException(message: String? = null) : Exception(message)
