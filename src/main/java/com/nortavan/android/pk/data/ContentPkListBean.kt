/*
 * Holds a page of PkBean entries; content starts as an empty list, and a null hasNextPage counts
 * as no next page.
 */
package com.nortavan.android.pk.data

class ContentPkListBean {

    var content: List<PkBean> = ArrayList()
    var hasNextPage: Boolean? = null
    var lastId: String? = null
    var total: String? = null

    fun isHasNextPage(): Boolean {
        return hasNextPage?: false
    }
}
