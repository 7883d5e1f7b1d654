/*
 * Wraps a mutable list of LabelBean entries, empty by default.
 */
package com.nortavan.android.pk.data

data class PkLabelListBean(
    var content: MutableList<LabelBean> = mutableListOf()
)
