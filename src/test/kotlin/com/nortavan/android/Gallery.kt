package com.nortavan.android

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.Manifest
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The device's media store as the photo picker reads it (Robolectric has none): the pictures a
 * test puts in it, each one row answering whatever columns are asked for, and its bytes.
 */
class Gallery : ContentProvider() {
    companion object {
        private var pictures = listOf<File>()

        /** The pictures the app saved to the store, oldest first. */
        val saved = mutableListOf<File>()

        /** A small one-colour PNG in the app's cache, as a photo the camera took. */
        fun picture(name: String, color: Int): File {
            val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
            val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }

        /** The gallery holds these pictures, as if they had been taken with the camera, and the user lets the app read it. */
        fun holds(vararg pictures: File) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            this.pictures = pictures.toList()
            saved.clear()
            Robolectric.setupContentProvider(Gallery::class.java, "media")
        }
    }

    override fun onCreate() = true

    /** The picker pages through the store; every picture is on its first page. */
    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor =
        if ((queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET) ?: 0) > 0) MatrixCursor(projection ?: arrayOf("_id"))
        else query(uri, projection, queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.let { "limit $it" })

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        if (Regex("offset [1-9]").containsMatchIn(sortOrder.orEmpty().lowercase())) return MatrixCursor(projection ?: arrayOf("_id"))
        val columns = projection ?: arrayOf("_id", "_data", "mime_type", "width", "height", "_size", "_display_name", "bucket_id", "bucket_display_name")
        val cursor = MatrixCursor(columns)
        // a file asked for by its path is there only if the gallery holds it
        val path = selectionArgs?.takeIf { selection.orEmpty().contains("_data like ?") }?.first()?.trim('%')
        pictures.forEachIndexed { i, file ->
            if (path != null && file.absolutePath != path) return@forEachIndexed
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, bounds)
            cursor.addRow(columns.map { column ->
                when (column) {
                    "_id" -> i + 1L
                    "_data" -> file.absolutePath
                    "mime_type" -> "image/png"
                    "media_type" -> 1
                    "width" -> bounds.outWidth
                    "height" -> bounds.outHeight
                    "_size" -> file.length()
                    "_display_name" -> file.name
                    "bucket_id" -> 1L
                    "bucket_display_name" -> "Camera"
                    "date_added" -> file.lastModified() / 1000
                    "count" -> pictures.size
                    else -> 0
                }
            })
        }
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        if (uri.pathSegments.contains("saved")) ParcelFileDescriptor.open(saved[uri.lastPathSegment!!.toInt()], ParcelFileDescriptor.parseMode(mode))
        else ParcelFileDescriptor.open(pictures[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/png"
    /** A picture the app saves gets a new file of its own, written through openFile. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        saved += File(context!!.cacheDir, "saved-${saved.size}-${values?.getAsString("_display_name")}").apply { createNewFile() }
        return uri.buildUpon().appendPath("saved").appendPath("${saved.size - 1}").build()
    }
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
