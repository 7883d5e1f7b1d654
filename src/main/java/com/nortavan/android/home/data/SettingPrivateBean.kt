/*
 * Holds three nullable status strings, all null unless set when constructed.
 */
package com.nortavan.android.home.data

data class SettingPrivateBean(
    var collectionAccessStatus: String?=null,
    var messageForMeStatus: String?=null,
    var recommendStatus: String?=null
)
