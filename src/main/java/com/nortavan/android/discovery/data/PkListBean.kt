/*
 * One page of PK entries built by DiscoveryObj.transformPK; list may be null.
 */
package com.nortavan.android.discovery.data

data class PkListBean(val list: MutableList<PkItemBean>?, val hasNextPage: Boolean)
