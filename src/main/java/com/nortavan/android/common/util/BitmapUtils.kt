/*
 * Decodes the image behind a content Uri into a Bitmap by opening it read-only through the
 * ContentResolver.
 */
package com.nortavan.android.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object BitmapUtils {

    fun getBitmapFromUri(context: Context, uri: Uri) : Bitmap? {
        return try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            val fileDescriptor = parcelFileDescriptor?.fileDescriptor
            val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            parcelFileDescriptor?.close()
            image
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
