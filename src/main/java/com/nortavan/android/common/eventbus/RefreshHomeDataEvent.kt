/*
 * An immutable event holding one integer; two instances are equal when their types match.
 */
package com.nortavan.android.common.eventbus

data class RefreshHomeDataEvent(val type: Int)
