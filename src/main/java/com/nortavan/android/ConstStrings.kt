/*
 * Holds the storage bucket name and region, and two image URL templates that each take two %s
 * arguments.
 */
package com.nortavan.android

object ConstStrings {
    const val AWS_BUCKET_NAME = "sample-img"

    const val AWS_REGION = "ap-southeast-1"

    const val RATING_DOMAIN = "https://img.sample-app.example/rating/%s/%s"

    const val AVATAR_DOMAIN = "https://img.sample-app.example/user/%s/%s"
}
