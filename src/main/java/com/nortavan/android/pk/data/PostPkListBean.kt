/*
 * Groups PkItemBean lists into today, week and older buckets, and any of them may be null.
 */
package com.nortavan.android.pk.data

class PostPkListBean {
    var today: MutableList<PkItemBean>? = null
    var week: MutableList<PkItemBean>? = null
    var older: MutableList<PkItemBean>? = null
}
