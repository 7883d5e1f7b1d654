/*
 * Picks a cache directory, saves bitmaps as JPEG files and reads text files on the local file
 * system. getAutoCacheDir(Context) tries the app's external cache first, then a storage root found
 * by getExternalSdCardPath, then the internal cache. appCash and getAutoCacheDir(String) build
 * subdirectories on that choice. getExternalSdCardPath falls back to mount points that
 * devMountList parses out of a vold.fstab file read by file2String. Most failures are caught and
 * become an empty string, null or a fallback directory.
 */
package com.nortavan.android.common.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic

object FileUtils {

    fun saveBitmapToAlbum(mContext: Context, bm: Bitmap) {
    }

    /**
     * 保存图片到应用内部存储的images目录，返回文件路径，失败时返回空字符串
     */
    fun saveBitmap(mContext: Context, bm: Bitmap): String {
        var filename = ""
        val path = mContext.filesDir.toString() + "/images/"
        // The name is the current millisecond clock value, so two saves in the same millisecond
        // share one file and the second overwrites the first.
        val imageFile = File(path, System.currentTimeMillis().toString() + ".jpg")
        var outStream: FileOutputStream? = null
        try {
            if (!imageFile.exists()) {
                // The mkdirs result is unchecked, so a failure shows up as an exception from
                // createNewFile or the stream.
                imageFile.parentFile?.mkdirs()
                imageFile.createNewFile()
            }
            outStream = FileOutputStream(imageFile)
            bm.compress(Bitmap.CompressFormat.JPEG, 80, outStream)

            filename = imageFile.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            // The finally block still closes any opened stream before this empty result is
            // returned.
            return ""
        } finally {
            if (null != outStream) {
                outStream.flush()
                outStream.close()
            }
        }
        return filename
    }


    /**
     * The nortavan subdirectory of the directory chosen by getAutoCacheDir(Context), created on each
     * read if absent.
     */
    val appCash: String
        get() = FileUtils.getAutoCacheDir("/nortavan").absolutePath

    /**
     * Resolves subDir under getAutoCacheDir(Container.context) and creates it when missing. A
     * leading slash, as in "/nortavan", is still joined as a child path.
     */
    fun getAutoCacheDir(subDir: String): File {
        val dir = File(FileUtils.getAutoCacheDir(Container.context), subDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun getExternalSdCardPath(): String? {
        if (FileUtils.isSDCardMounted()) {
            try {
                return Environment.getExternalStorageDirectory().absolutePath
            } catch (e: Exception) {
            }

        }

        var path: String? = null
        val paths = devMountList

        // Every candidate is checked, so the result comes from the last writable directory in the
        // list. It becomes null if that one fails the test, even when an earlier one passed.
        for (sPath in paths!!) {
            val file = File(sPath)
            if (file.isDirectory && file.canWrite()) {
                path = file.absolutePath

                // 创建测试目录以确认该路径确实可写
                val timeStamp = SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
                val testWritable = File(path, "test_$timeStamp")

                if (testWritable.mkdirs()) {
                    testWritable.delete()
                } else {
                    path = null
                }
            }
        }

        return path
    }

    /**
     * Splits the file text on single spaces and takes the token two places after each token
     * containing dev_mount, keeping it only if it exists; "dev_mount sdcard /mnt/sdcard" yields
     * /mnt/sdcard.
     */
    private val devMountList: ArrayList<String>
        get() {
            val array = FileUtils.file2String("/etc/vold.fstab").split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val result = ArrayList<String>()

            for (i in array.indices) {
                if (array[i].contains("dev_mount") && File(array[i + 2]).exists()) {
                    result.add(array[i + 2])
                }
            }
            return result
        }

    /**
     * Lines are joined with no separator, and any read error, including a missing file, yields an
     * empty string.
     */
    fun file2String(filePath: String): String {
        var br: BufferedReader? = null
        try {
            br = BufferedReader(InputStreamReader(FileInputStream(filePath)))
            val sb = StringBuffer()
            var line: String? = null
            while (br.readLine().also { line = it } != null) {
                sb.append(line)
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (br != null) {
                try {
                    br.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return ""
    }

    @JvmStatic
    fun getAutoCacheDir(context: Context): File {
        if (FileUtils.isSDCardMounted()) {
            val file = context.externalCacheDir
            if (file != null) {
                return file
            }
        }
        val extStoragePath = FileUtils.getExternalSdCardPath()
        if (!TextUtils.isEmpty(extStoragePath)) {

            val cacheDir = File(extStoragePath, context.packageName + "/cache/")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            return cacheDir.absoluteFile
        }
        return context.cacheDir
    }

    fun isSDCardMounted(): Boolean {
        try {
            // Any exception from the state query counts as not mounted.
            return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        } catch (e: Exception) {
            return false
        }

    }

}
