/*
 * Feed entity subtype that carries a publishing user and an image string.
 */
package com.nortavan.android.home.data

data class UserPostPkBean(
    var publishUser: PublishUserBean? = null,
    var img: String? = null
) : FeedDataTypeEntity()
