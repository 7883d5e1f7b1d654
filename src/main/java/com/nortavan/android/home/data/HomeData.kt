/*
 * Holds a home entry's username with its picture type and type codes.
 */
package com.nortavan.android.home.data

data class HomeData(
    var username: String,
    var picType: Int,
    var type: Int
)
