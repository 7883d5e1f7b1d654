/*
 * Holds one page of messages; isHasNextPage treats a null hasNextPage as false.
 */
package com.nortavan.android.chat.data

class PayLoadListMessageBean {
    var page: String? = null
    var total: String? = null
    var hasNextPage: Boolean? = null
    var content: List<MessageBean> = ArrayList()

    fun isHasNextPage(): Boolean {
        return hasNextPage == true
    }
}
