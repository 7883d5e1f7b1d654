/*
 * Pairs a pk id with an option id in one immutable value.
 */
package com.nortavan.android.rating.repository

data class JoinPkRequest(
    val pkId: Int,
    val optionId: Int
)
