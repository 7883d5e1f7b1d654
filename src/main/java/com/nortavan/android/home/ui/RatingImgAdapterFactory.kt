/*
 * Returns a new RatingImgAdapter on every call from a stateless singleton.
 */
package com.nortavan.android.home.ui

import com.nortavan.android.home.adapter.RatingImgAdapter

/**
 * 创建图片适配器 单例
 */
object RatingImgAdapterFactory : Function0<RatingImgAdapter> {
    override fun invoke() = RatingImgAdapter()

}
