package com.nortavan.android.discovery.data

/**
 * Every field defaults to zero, an empty string or an empty list, except share, which may be null.
 */
class RatingDetailData {
    var subjectId=0 //专题id
    var share: ShareUrl? = null //分享链接
    var totalCount=0 //总数
    var backgroundColor="" //topLeft左背景色，topRight右背景色
    var title="" //标题
    var desc="" //描述
    var tab= emptyList<Tab>() //允许切换的tab
}
