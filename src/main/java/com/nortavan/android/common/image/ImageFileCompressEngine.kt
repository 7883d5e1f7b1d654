/*
 * Luban-backed CompressFileEngine. Each source Uri is compressed and reported back through call as
 * a pair: the source and the compressed file's absolute path, or the source and null if
 * compression failed.
 */
package com.nortavan.android.common.image

import android.content.Context
import android.net.Uri
import android.util.Log

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils

import java.io.File
import java.util.ArrayList

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 压缩引擎（Luban）
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        // ignoreBy(100) sets Luban's size threshold, in kilobytes, below which a file is not
        // compressed.
        Luban.with(context).load(source).ignoreBy(100).setRenameListener { filePath ->
            val indexOf = filePath.lastIndexOf(".")
            val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
            DateUtils.getCreateFileName("CMP_") + postfix
        }.filter { path ->
            ((PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path))
                    || !PictureMimeType.isUrlHasGif(path))
        }.setCompressListener(object : OnNewCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(source: String, compressFile: File) {
                Log.e("haha", "压缩成功: ${compressFile.absolutePath}")
                call?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                e.printStackTrace()
                Log.e("haha", "压缩失败: $e")
                call?.onCallback(source, null)
            }

        }).launch()
    }
}
