/*
 * Builds image viewers and saves images for a FragmentActivity. provideImageViewerBuilder narrows
 * the photo list, wraps it in a SimpleDataProvider together with a SimpleImageLoader and a
 * SimpleTransformer, and lets SimpleViewerCustomizer adjust the builder before returning it.
 * downloadImage saves a URL to a local file and reports the result with a toast.
 */
package com.nortavan.android.common.view.imageviewer

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.luck.picture.lib.basic.PictureMediaScannerConnection
import com.luck.picture.lib.utils.DownloadFileUtils
import com.luck.picture.lib.utils.ToastUtils

object ViewerHelper {
    var simplePlayVideo = true
    var videoScaleType = 1
    var isMute = true

    fun provideImageViewerBuilder(
        context: FragmentActivity,
        clickedData: Photo,
        allData: List<Photo>,
        longClickImageListener: ((imageUrl: String) -> Unit)? = null
    ): ImageViewerBuilder {
        val dataProvider =
            SimpleDataProvider(clickedData, getAllDataByImageType(clickedData, allData))
        val imageLoader = SimpleImageLoader(longClickImageListener)
        val transformer = SimpleTransformer()
        return ImageViewerBuilder(context, imageLoader, dataProvider, transformer).apply {
            SimpleViewerCustomizer().process(context, this)
        }
    }

    /**
     * The clicked photo's type decides the list. If its itemType is 3, only that photo is shown;
     * otherwise every type-3 photo is dropped. Example: for types [1,3,2] and a clicked type-1
     * photo, the result is [1,2].
     */
    private fun getAllDataByImageType(clickedData: Photo, allData: List<Photo>): List<Photo> {
        return if (clickedData.itemType() == 3) {
            mutableListOf( // 只查看当前点击的图
                clickedData
            )
        } else allData.filter { it.itemType() != 3 }
    }

    fun downloadImage(context: Context, url: String) {
        // A null or empty path from the save callback counts as a failure. Otherwise the file goes
        // to the media scanner before the success toast.
        DownloadFileUtils.saveLocalFile(context, url, null) { _path: String? ->
            if (TextUtils.isEmpty(_path)) {
                ToastUtils.showToast(context, "图片保存失败")
            } else {
                PictureMediaScannerConnection(context, _path)
                ToastUtils.showToast(context, "保存图片成功")
            }
        }
    }
}
