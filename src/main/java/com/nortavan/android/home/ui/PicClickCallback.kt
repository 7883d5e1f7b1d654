/*
 * Forwards the Int argument and the image list, unchanged, to the activity's picSingleClick.
 */
package com.nortavan.android.home.ui

import com.nortavan.android.home.data.ImageInfoBean

/**
 * 图片点击监听回调
 */
class PicClickCallback(
    private val activity: RatingDetailActivity
) : Function2<Int, List<ImageInfoBean>, Unit> {

    override fun invoke(p1: Int, imageList: List<ImageInfoBean>) {
        activity.picSingleClick(p1, imageList)
    }

}
