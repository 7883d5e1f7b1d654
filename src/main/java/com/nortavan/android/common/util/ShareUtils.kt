/*
 * Shares content out of the app, either a text link through the system chooser or an image to the
 * Instagram story composer. The image paths check that the Instagram package is installed and save
 * the bitmap through FileUtils.saveBitmap. They then wrap the saved file in a FileProvider content
 * URI and pass it to the private Uri overload, which starts the story intent with read access
 * granted. The URL variant first loads the bitmap with Glide, so its share happens later, in
 * onResourceReady.
 */
package com.nortavan.android.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

object ShareUtils {

    /**
    * 分享文字链接到第三方app
     */
    fun shareLinkToSystem(context: Context, shareUrl: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareUrl)
        }
        val chooserIntent = Intent.createChooser(intent, "NORTAVAN")
        // The check resolves the plain send intent, not the chooser; when no app matches, a toast
        // is shown and nothing is started.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooserIntent)
        } else {
            Toast.makeText(context, "No application can handle this action", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareImageToIns(context: Context, bitmap: Bitmap?) {
        if (checkAppInstalled(context, "com.instagram.android")) {
            val imgUrl = saveImage(context, bitmap)
            if (imgUrl != null) {
                // The authority must match a FileProvider the app declares, otherwise
                // getUriForFile throws.
                val uri: Uri = FileProvider.getUriForFile(context, "com.nortavan.rating.fileprovider", File(imgUrl))
                shareImageToIns(context, uri)
            }
            // Also returns when the bitmap is null or saving fails, so nothing is shared and no
            // toast appears.
            return
        }
        Toast.makeText(context, "app not install", Toast.LENGTH_SHORT).show()
    }

    fun shareImageToIns(context: Context, url: String) {
        if (checkAppInstalled(context, "com.instagram.android")) {
            // If the image never loads, onResourceReady is not called and nothing is shared, with
            // no message.
            Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val imgUrl = saveImage(context, resource)
                    if (imgUrl != null) {
                        val uri: Uri = FileProvider.getUriForFile(context, "com.nortavan.rating.fileprovider", File(imgUrl))
                        shareImageToIns(context, uri)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
            return
        }
        Toast.makeText(context, "app not install", Toast.LENGTH_SHORT).show()
    }

    private fun shareImageToIns(context: Context, uri: Uri) {
        try {
            val intent = Intent("com.instagram.share.ADD_TO_STORY")
            intent.setPackage("com.instagram.android")
            intent.setDataAndType(uri, "image/*")
            // This flag is what lets Instagram open the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkAppInstalled(context: Context, pkgName: String?): Boolean {
        if (pkgName.isNullOrEmpty()) {
            return false
        }
        var info: PackageInfo? = null
        // A missing package raises NameNotFoundException, which maps to null and so to false.
        info = try {
            context.packageManager.getPackageInfo(pkgName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        return info != null
    }

    private fun saveImage(context: Context, bitmap: Bitmap?): String? {
        return if (bitmap != null) {
            // Returns the saved file path from FileUtils, or null when there is no bitmap.
            FileUtils.saveBitmap(context, bitmap)
        } else null
    }
}
