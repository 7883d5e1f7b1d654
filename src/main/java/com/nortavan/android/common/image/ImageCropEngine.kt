/*
 * UCrop-based CropFileEngine. onStartCrop builds UCrop options from the constructor's aspect ratio
 * and circle flag, and gives UCrop a Glide-backed image loader. It then launches the crop screen
 * for the fragment with the given request code. The dataSource list is passed to UCrop.of
 * unchanged.
 */
package com.nortavan.android.common.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import java.util.ArrayList

/**
 * 裁剪功能（CropEngine），使用UCrop
 */
class ImageCropEngine(private val aspectRatioX: Float, private val aspectRatioY: Float, private val isCircleCrop: Boolean? = false) : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val options = buildOptions(aspectRatioX, aspectRatioY, isCircleCrop)
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.withOptions(options)
        uCrop.setImageEngine(object : UCropImageEngine {
            override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                // Preview loads are always resized to 180 by 180 pixels.
                Glide.with(context).load(url).override(180, 180).into(imageView)
            }

            override fun loadImage(context: Context, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        call?.onCall(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // A cleared load reports null to UCrop's callback.
                        call?.onCall(null)
                    }
                })
            }
        })
        // The activity serves as the Context, while the fragment receives the result under
        // requestCode.
        uCrop.start(fragment.requireActivity() as Context, fragment, requestCode)
    }

    /**
     * 配制UCrop，根据需求自定义
     */
    private fun buildOptions(aspectRatioX: Float, aspectRatioY: Float, isCircleCrop: Boolean? = false): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.isForbidSkipMultipleCrop(true)
        // 圆形裁剪
        options.setCircleDimmedLayer(if (isCircleCrop == true) true else false)
        // The crop frame is locked to aspectRatioX:aspectRatioY, for example 1f and 1f for a
        // square.
        options.withAspectRatio(aspectRatioX, aspectRatioY)
        options.setShowCropGrid(false)
        return options
    }
}
