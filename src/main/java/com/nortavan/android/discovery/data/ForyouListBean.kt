/*
 * Data class around raw DiscoveryObj records; equality compares the list's contents.
 */
package com.nortavan.android.discovery.data

data class ForyouListBean(val list: ArrayList<DiscoveryObj>)
