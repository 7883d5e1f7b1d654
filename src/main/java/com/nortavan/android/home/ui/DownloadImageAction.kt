/*
 * Downloads the image at the stored url through ViewerHelper, passing the activity along.
 */
package com.nortavan.android.home.ui

import com.nortavan.android.common.view.imageviewer.ViewerHelper

/**
 * 下载大图
 */
class DownloadImageAction(
    private val activity: RatingDetailActivity,
    private val url: String,
) : Function0<Unit> {

    override fun invoke() {
        ViewerHelper.downloadImage(activity, url)
    }
}
