/*
 * Holds one related library entry as five nullable strings, each null by default.
 */
package com.nortavan.android.home.data

data class RelationLibraryBean(
    var libraryId:String ?=null,
    var img: String?=null,
    var name: String?=null,
    var type: String?=null,
    var typeCN: String?=null
)
