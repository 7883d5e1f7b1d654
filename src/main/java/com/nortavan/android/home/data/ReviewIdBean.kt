/*
 * Wraps a single nullable reviewId string, which stays null unless supplied.
 */
package com.nortavan.android.home.data

data class ReviewIdBean(
    var reviewId: String?=null
)
