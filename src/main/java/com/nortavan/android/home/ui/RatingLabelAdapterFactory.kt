/*
 * Returns a new RatingLabelAdapter on every call from a stateless singleton.
 */
package com.nortavan.android.home.ui

import com.nortavan.android.home.adapter.RatingLabelAdapter

/**
 * 创建标签列表适配器 单例
 */
object RatingLabelAdapterFactory : Function0<RatingLabelAdapter> {
    override fun invoke() = RatingLabelAdapter()

}
