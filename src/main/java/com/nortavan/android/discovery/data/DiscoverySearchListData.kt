/*
 * One page of search results; lastId may be null, and items stay in raw DiscoveryObj form.
 */
package com.nortavan.android.discovery.data

class DiscoverySearchListData {
    var lastId: Int? = null
    var list: List<DiscoveryObj> = emptyList()
    var hasNextPage = true
}
