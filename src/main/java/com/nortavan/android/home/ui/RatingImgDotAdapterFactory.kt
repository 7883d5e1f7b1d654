/*
 * Returns a new RatingImgDotAdapter on every call from a stateless singleton.
 */
package com.nortavan.android.home.ui

import com.nortavan.android.home.adapter.RatingImgDotAdapter

/**
 * 创建点图适配器 单例
 */
object RatingImgDotAdapterFactory : Function0<RatingImgDotAdapter> {
    override fun invoke() = RatingImgDotAdapter()

}
