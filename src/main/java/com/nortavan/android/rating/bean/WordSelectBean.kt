package com.nortavan.android.rating.bean

// word position
data class WordSelectBean(
    var path: String,
    var wordTxt: String,
    var wordBgPosition: Int,
    var prePosition: Int,
    var photoPosition: Int
)
