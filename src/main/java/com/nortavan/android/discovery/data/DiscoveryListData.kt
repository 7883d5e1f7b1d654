/*
 * One page of discovery entries; hasNextPage stays true until something sets it.
 */
package com.nortavan.android.discovery.data

class DiscoveryListData {

    var list: List<DiscoveryItem> = emptyList()
    var hasNextPage = true
}
