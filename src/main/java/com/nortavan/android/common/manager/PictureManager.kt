/*
 * Opens PictureSelector gallery, camera and preview screens with fixed settings, returning picks
 * through an OnResultCallbackListener. The methods differ only in how the selector chain is
 * configured: selection mode, count limit, crop, compression, GIF display and language. Every
 * image-only gallery picker applies getStyle and ImageFileCompressEngine, while the photo-or-video
 * picker sets neither. Where a method takes selectedData, a non-null list is passed to
 * setSelectedData before the picker opens, and null skips that call. Only selectPhotoOrVideo sets
 * a fixed count limit of 9; the others use their parameters or the single mode.
 */
package com.nortavan.android.common.manager

import android.content.Context
import androidx.core.content.ContextCompat
import com.nortavan.android.common.image.GlideEngine
import com.nortavan.android.common.image.ImageCropEngine
import com.nortavan.android.common.image.ImageFileCompressEngine
import com.nortavan.android.resource.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

object PictureManager {
    /**
     * Single image pick with cropping always on, built from aspectRatioX and aspectRatioY, then
     * compressed.
     */
    fun selectSinglePhoto(
        activity: Context,
        aspectRatioX: Float,
        aspectRatioY: Float,
        selectedData: List<LocalMedia>?,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .apply {
                // apply returns the same selection model, so the chain continues whether or not
                // setSelectedData ran.
                selectedData?.let {
                    setSelectedData(selectedData)
                }
            }
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(ImageCropEngine(aspectRatioX, aspectRatioY))//裁剪
            .setCompressEngine(ImageFileCompressEngine())
            .setSelectorUIStyle(getStyle(activity))
            .setLanguage(2)
            .setDefaultLanguage(2)
            .isMaxSelectEnabledMask(true)//选择数到了最大阀值列表是否启用蒙层效果
            .isDisplayCamera(true)//是否显示拍照按钮
            .isPreviewImage(true)
            .forResult(callback)
    }

    /**
     * Multi-select capped at maxImage, with no preselection, no crop and no language setting.
     */
    fun selectOnlyImages(
        activity: Context,
        maxImage: Int,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxImage)
            .isDisplayCamera(true)//是否显示拍照按钮
            .setSelectorUIStyle(getStyle(activity))
            .isPreviewImage(true)
            .isMaxSelectEnabledMask(true)
            .forResult(callback)
    }

    /**
     * Same as the three-argument overload, plus preselected items and the language calls.
     */
    fun selectOnlyImages(
        activity: Context,
        maxImage: Int,
        selectedData: List<LocalMedia>?,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .apply {
                selectedData?.let {
                    setSelectedData(selectedData)
                }
            }
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxImage)
            .isDisplayCamera(true)//是否显示拍照按钮
            .isPreviewImage(true)
            .setLanguage(2)
            .setDefaultLanguage(2)
            .setSelectorUIStyle(getStyle(activity))
            .isMaxSelectEnabledMask(true)
            .forResult(callback)
    }

    fun selectPhotoOrVideo(
        activity: Context,
        callback: OnResultCallbackListener<LocalMedia>,
        isCrop: Boolean? = false
    ) {
        // Delegates with no preselected items.
        selectPhotoOrVideo(activity, null, callback, isCrop)
    }

    /**
     * Mixed gallery of up to 9 items; isWithSelectVideoImage(false) keeps images and videos from
     * being chosen together.
     */
    fun selectPhotoOrVideo(
        activity: Context,
        selectedData: List<LocalMedia>?,
        callback: OnResultCallbackListener<LocalMedia>,
        isCrop: Boolean? = false
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofAll())
            .apply {
                selectedData?.let {
                    setSelectedData(selectedData)
                }
            }
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isWithSelectVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(9)
            .setMinVideoSelectNum(1)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isDisplayCamera(true)
            .setLanguage(2)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(if (isCrop == true) ImageCropEngine(3f, 4f) else null)//裁剪
            .forResult(callback)
    }

    /**
     * Single pick with GIFs listed; cropping is optional, and isCircleCrop is passed on only when
     * isCrop is true.
     */
    fun selectSinglePhotoGif(
        activity: Context,
        aspectRatioX: Float,
        aspectRatioY: Float,
        selectedData: List<LocalMedia>?,
        isCrop: Boolean? = false,
        isCircleCrop: Boolean? = false,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .apply {
                selectedData?.let {
                    setSelectedData(selectedData)
                }
            }
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(
                if (isCrop == true) ImageCropEngine(
                    aspectRatioX,
                    aspectRatioY,
                    isCircleCrop
                ) else null
            )//裁剪
            .setCompressEngine(ImageFileCompressEngine())
            .setSelectorUIStyle(getStyle(activity))
            .isMaxSelectEnabledMask(true)//选择数到了最大阀值列表是否启用蒙层效果
            .isDisplayCamera(true)//是否显示拍照按钮
            .isGif(true)
            .isPreviewImage(true)
            .forResult(callback)
    }

    fun openPhoto(
        activity: Context,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        // Goes straight to the camera, with no image engine, style or compression set.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofAll())
            .forResult(callback)
    }

    fun previewImageVideo(
        activity: Context,
        index: Int,
        imageList: ArrayList<LocalMedia>
    ) {
        // index is the starting position within imageList.
        PictureSelector.create(activity)
            .openPreview()// 全量预览的资源列表，内部会根据不同类型自动区分图片和视频，图片使用弹窗预览加载，视频使用播放器全屏无状态栏模式预览，尽可能的保持样式统一性 （Preview video uses full screen mode to keep style unified）
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(null)//自定义设置视频播放器 implements VideoPlayerEngine<T>
            .isAutoVideoPlay(true)//设置预览视频是否自动播放
            .isLoopAutoVideoPlay(true)//设置预览视频是否循环自动播放
            .isPreviewFullScreenMode(true)//设置图片预览全屏模式和状态栏模式，相对应视频默认自带全屏模式
            .isVideoPauseResumePlay(true)//预览视频是否支持边播边停的模式
            .setLanguage(2)//预览支持国际化语言
            .isUseSystemVideoPlayer(false)//设置预览视频是否默认使用系统播放器
            .startActivityPreview(index, false, imageList)
    }

    /**
     * Builds a new style on each call. A null context throws NullPointerException at the first
     * color lookup, despite the nullable type.
     */
    fun getStyle(context: Context?): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        //标题栏字体选中颜色
        val mainStyle = SelectMainStyle()
        mainStyle.selectTextColor = ContextCompat.getColor(context!!, R.color.brand_green)
        val titleBarStyle = TitleBarStyle()
        //是否隐藏取消按钮
        titleBarStyle.isHideCancelButton = true
        //底部导航条
        val bottomNavBarStyle = BottomNavBarStyle()
        //底部预览按钮默认字体颜色
        bottomNavBarStyle.bottomPreviewNormalTextColor =
            ContextCompat.getColor(context, R.color.brand_green)
        //底部编辑按钮字体颜色
        bottomNavBarStyle.bottomEditorTextColor = ContextCompat.getColor(context, R.color.brand_green)
        //底部原图按钮选中字体颜色
        bottomNavBarStyle.bottomOriginalTextColor = ContextCompat.getColor(context, R.color.brand_green)
        //底部预览按钮选中字体颜色
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ContextCompat.getColor(context, R.color.brand_green)
        //底部已完成按钮数字选中背景
        bottomNavBarStyle.bottomSelectNumResources = R.drawable.shape_circle_green
        //底部已完成动画按钮数字选中字体颜色
        bottomNavBarStyle.bottomSelectNumTextColor =
            ContextCompat.getColor(context, com.nortavan.android.common.R.color.white)
        //将以上自定义样式设置到PictureSelectorStyle中
        selectorStyle.selectMainStyle = mainStyle
        // The three sub-styles take effect only once they are attached to selectorStyle here.
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        return selectorStyle
    }
}
