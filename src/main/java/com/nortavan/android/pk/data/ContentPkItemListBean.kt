/*
 * Holds a page of PK content with lastId as the paging cursor; a null hasNextPage counts as false.
 */
package com.nortavan.android.pk.data

class ContentPkItemListBean {

    var content: PostPkListBean? = null
    var hasNextPage: Boolean? = null
    var lastId: String?= null
    var total: String? = null

    fun isHasNextPage(): Boolean {
        return hasNextPage?: false
    }
}
