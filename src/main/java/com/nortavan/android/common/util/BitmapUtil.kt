/*
 * Collects stateless bitmap helpers on one Kotlin object: sampled decoding, scaling and cropping,
 * rendering views, lists and drawables into bitmaps, encoding to bytes, and writing images to
 * files or the shared media store. The sampled decoders share calculateInSampleSize, and the
 * scaling helpers build a Matrix and pass it to Bitmap.createBitmap. The album savers branch on
 * SDK level: Android Q and later go through a MediaStore insert followed by openOutputStream, and
 * older releases write a file under DCIM directly. zoom, repeatY and zoomByLimitSize (through
 * zoom) may recycle the bitmap they are given, so callers must not reuse an input after passing it
 * to them.
 */
package com.nortavan.android.common.util

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object BitmapUtil {

    /**
     * Log tag used by the album-saving methods' debug messages.
     */
    private const val LOG_TAG = "haha"
    /**
     * Name of the subfolder that bitmapCacheDir appends to the app cache path.
     */
    const val picture = "picture"
    /**
     * Substring that isImgPng looks for. The match is case-sensitive and may occur anywhere in the
     * string.
     */
    const val IMG_PNG = ".png"

    /**
     * Decodes a resource in two passes: first bounds only, then pixels using the sample size that
     * calculateInSampleSize derives from those bounds.
     */
    fun decodeSampledBitmapFromResource(res: Resources, resId: Int,
                                        reqWidth: Int, reqHeight: Int): Bitmap {

        // First decode with inJustDecodeBounds=true to check dimensions
        return BitmapFactory.Options().let {
            it.inJustDecodeBounds = true
            BitmapFactory.decodeResource(res, resId, it) //此处不真正解析照片，只取出图片信息，减少内存 0kb
            // The sample size can only be computed after the bounds pass has filled outWidth and
            // outHeight. inJustDecodeBounds must be cleared before the second decode, or that call
            // would again return no pixels.
            it.inSampleSize = calculateInSampleSize(it, reqWidth, reqHeight)
            it.inJustDecodeBounds = false
            BitmapFactory.decodeResource(res, resId, it)
        }
    }
    /**
     * Downsamples a bitmap that is already decoded by re-encoding it and decoding the bytes with a
     * sample size.
     */
    fun decodeSampledBitmapFromResource(loadedImage: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {

        return BitmapFactory.Options().let {
            it.inJustDecodeBounds = true
            // outWidth and outHeight are filled from the bitmap by hand, so calculateInSampleSize
            // can run without a bounds decode.
            it.outWidth = loadedImage.width
            it.outHeight = loadedImage.height
            it.inSampleSize = calculateInSampleSize(it, reqWidth, reqHeight)
            it.inJustDecodeBounds = false

            val baos = ByteArrayOutputStream()
            // The JPEG round trip at quality 100 drops any alpha channel, because JPEG has none.
            loadedImage.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val bytes = baos.toByteArray()
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, it)
        }
    }

    /**
     * Gives the per-axis divisor used by all the decodeSampledBitmapFromResource overloads.
     */
    private fun calculateInSampleSize(
            options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Stays 1 (no downsampling) when both sides already fit. Example: a 4000x3000 image with a
        // 1000x1000 request gives heightRatio 3 and widthRatio 4, so the result is 3.
        if (height > reqHeight || width > reqWidth) {

            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())

            // Taking the smaller ratio keeps the axis with the least excess closest to its
            // request. Because of rounding, a ratio of 1.4 becomes 1, which means no sampling.
            inSampleSize = Math.min(heightRatio, widthRatio)
        }
        return inSampleSize
    }

    /**
     * 图片质量压缩
     *
     * @param bitmap    位图
     * @param sizeLimit 尺寸(KB) 但是最好不要过小，最好在最佳尺寸之上
     * @return 返回压缩质量后的字节数组
     */
    private fun compressBitmap(bitmap: Bitmap, sizeLimit: Long): ByteArray {
        // Each pass re-encodes at the current quality before lowering it by 10, so the qualities
        // tried run 100, 100, 90, 80 and so on.
        val baos = ByteArrayOutputStream()
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        // Size is compared in whole KB from integer division, so 2047 bytes counts as 1 KB.
        while (baos.toByteArray().size / 1024 > sizeLimit) {
            Log.e("quality", "" + options)
            baos.reset()//重置baos即清空baos.toByteArray()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10//每次都减少10
        }
        return baos.toByteArray()
    }

    /**
     * 将view转换为bitmap
     * @param view
     * @return
     */
    @JvmStatic
    fun convertViewToBitmap( view: View): Bitmap{
        // The view must already be laid out. A zero width or height makes createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.getBackground()
        // A null background is skipped. Otherwise it is painted before the view itself.
        bgDrawable?.draw(canvas)
        //draw the content of the view rear canvas
        view.draw(canvas)
        return bitmap
    }

    /**
     * 将ViewGroup（其实是View）内所有内容转为Bitmap
     */
    @JvmStatic
    fun convertViewGroupToBitmap(vg: ViewGroup): Bitmap{
        // Captures only the group's current bounds. Content scrolled or clipped outside them is
        // not included.
        val width = vg.getWidth()
        val height = vg.getHeight()
        //创建一个bitmap
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        //创建Canvas，转入创建好的bitmap
        val canvas = Canvas(bitmap)
        //使用Canvas呈现ViewGroup的布局
        vg.draw(canvas)
        return bitmap
    }

    /**
     * 将LinearLayout转为Bitmap
     */
    fun convertLinearLayoutToBitmap(linearLayout: LinearLayout): Bitmap{
        // Height is the sum of the children's current heights, without margins, padding or
        // dividers. Width is the layout's own width. Example: children 100 and 250 px tall give a
        // 350 px bitmap.
        var height = 0
        val childCount = linearLayout.getChildCount()
        var i = 0
        while (i < childCount) {
            val child = linearLayout.getChildAt(i)
            height += child.getHeight()
            i++
        }
        //创建一个bitmap
        val bitmap: Bitmap = Bitmap.createBitmap(linearLayout.getWidth(), height, Bitmap.Config.ARGB_8888)
        //创建Canvas，转入创建好的bitmap
        val canvas = Canvas(bitmap)
        //使用Canvas呈现ViewGroup的布局
        linearLayout.draw(canvas)
        return bitmap
    }

    /**
     * 将ScrollView转为图片，这个ScrollView可以显示整个layout的内容
     */
    fun convertScrollViewToBitmap(scrollView: ScrollView): Bitmap{
        // Same summing as the LinearLayout variant. For a ScrollView holding one child, this is
        // the child's full height, which can exceed the visible viewport.
        var height = 0
        val childCount = scrollView.getChildCount()
        var i = 0
        while (i < childCount) {
            val child = scrollView.getChildAt(i)
            height += child.getHeight()
            i++
        }
        //创建一个bitmap
        val bitmap: Bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888)
        //创建Canvas，转入创建好的bitmap
        val canvas = Canvas(bitmap)
        //使用Canvas呈现ViewGroup的布局
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * 将listview转换为bitmap
     * @param listview
     * @return
     */
    fun convertListViewToBitmap(listview: ListView): Bitmap{
        // The adapter must be set. Every item is inflated anew instead of reusing the list's
        // visible rows, so off-screen items are captured too.
        val adapter = listview.getAdapter()
        val itemCount = adapter.getCount()
        var allItemHeight = 0
        val bitmaps = ArrayList<Bitmap>()

        for (i in 0 until itemCount) {

            // Passing null as convertView forces the adapter to build a separate view for each
            // position.
            val childView = adapter.getView(i, null, listview)
            // Width is forced to the list's width. Height is left unspecified so each item reports
            // its natural height.
            childView.measure(View.MeasureSpec.makeMeasureSpec(listview.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

            childView.layout(0, 0, childView.getMeasuredWidth(), childView.getMeasuredHeight())
            // The drawing cache holds the rendered item. Its bitmap is collected here and recycled
            // after being copied below.
            childView.isDrawingCacheEnabled = true
            childView.buildDrawingCache()
            bitmaps.add(childView.drawingCache)
            allItemHeight += childView.measuredHeight
        }

        // An empty adapter leaves allItemHeight at 0, which makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(listview.getMeasuredWidth(), allItemHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        var top = 0

        val paint = Paint()

        for (bmp in bitmaps) {

            // Items are stacked top to bottom, and top advances by each cached bitmap's height.
            canvas.drawBitmap(bmp, 0f, top.toFloat(), paint)
            top += bmp.height
            // Recycling right after drawing releases each item's cache bitmap. The combined bitmap
            // holds its own copy of the pixels.
            bmp.recycle()
        }
        return bitmap
    }

    /**
     * 把图片保存到指定路径
     *
     * @param bitmap 原图
     * @param path   要保存的路径+文件名
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String?): Boolean {

        // A null path makes the File constructor throw before the try, so that exception reaches
        // the caller.
        val imageFile = File(path)
        // Any existing file at the path is removed first, so the write always starts from an empty
        // file.
        if (imageFile.exists())
            imageFile.delete()

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(imageFile)
            // PNG is lossless, so the quality argument of 90 has no effect on the output.
            bitmap
                .compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.flush()
            fos.close()
            // Returns true once flush and close finish without an exception.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                fos?.close()
            } catch (e: Exception) {
            }
            // Any exception during the write yields false after a best-effort close.
            return false
        }

    }

    /**
     * 将Bitmap转为PNG格式的字节数组
     *
     * @param bm
     * @return
     */
    fun bmpToByteArray(bm: Bitmap): ByteArray {
        //实例化字节数组输出流
        val output1 = ByteArrayOutputStream()
        //压缩位图
        bm.compress(Bitmap.CompressFormat.PNG, 100, output1)
        //创建字节数组
        val result1 = output1.toByteArray()
        return result1
    }

    /**
     * An empty array returns null without decoding. Bytes that are not a decodable image also give
     * null, from decodeByteArray.
     */
    fun bytes2Bimap(b: ByteArray): Bitmap? {
        return if (b.size != 0) {
            BitmapFactory.decodeByteArray(b, 0, b.size)
        } else {
            null
        }
    }

    /**
     * 按中心区域裁切为目标宽高比
     * @param bm       原图
     * @param newWidth 新的图像期望宽度
     * @param newHeight    新的图像期望高度
     * @return Bitmap  裁切后的图
     */
    @JvmStatic
    fun zoomByCenterCrop( bm: Bitmap,  newWidth: Int,  newHeight: Int): Bitmap
    {
        // A zero target size, or a zero source size below, returns the input object itself,
        // uncropped.
        if (newWidth == 0 || newHeight == 0)
            return bm

        val width = bm.width
        val height = bm.height

        if (width == 0 || height == 0)
            return bm

        // Compares aspect ratios to decide which axis to trim. Example: 400x300 cropped to 100x100
        // has source ratio 1.33 against target 1.0, so width is trimmed to 100*300/100 = 300.
        val newScaleAspect = newWidth.toDouble() / newHeight
        var internalWidth = width
        var internalHeight = height

        val oriScaleAspect = width.toDouble() / height

        var bestWidth = width
        var bestHeight = height

        if (oriScaleAspect > newScaleAspect)
        {
            // Integer arithmetic truncates, so the trimmed side can be one pixel narrower than the
            // exact ratio.
            bestWidth = newWidth * height / newHeight
            internalWidth = bestWidth
        }
        else
        {
            bestHeight = newHeight * width / newWidth
            internalHeight = bestHeight
        }

        // Centres the crop. In the 400x300 example, startWidth is (400-300)/2 = 50 and startHeight
        // is 0.
        val startWidth = if (width > bestWidth) (width - bestWidth) / 2 else 0
        val startHeight = if (height > bestHeight) (height - bestHeight) / 2 else 0

        // Only crops. The result keeps the source resolution (300x300 in the example), not
        // newWidth by newHeight.
        return Bitmap.createBitmap(bm, startWidth,
                startHeight,
                internalWidth,
                internalHeight,
                null, false)
    }

    /**
     * 放大缩小图片
     *
     * @param bitmap
     * @param width
     * @param height
     * @return
     */
    @JvmStatic
    fun zoom(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // Scales each axis independently, so the aspect ratio is not kept. Filtering is on.
        val bmpWidth = bitmap.width
        val bmpHeight = bitmap.height
        val matrix = Matrix()
        val scaleWidht = width / bmpWidth.toFloat()
        val scaleHeight = height / bmpHeight.toFloat()
        matrix.postScale(scaleWidht, scaleHeight)
        val newbmp = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix,
                true)
        // Recycles the input. Callers must treat the passed bitmap as unusable and keep only the
        // returned one.
        bitmap.recycle()
        return newbmp
    }

    /**
     * 缩放图片到指定大小
     *
     * @param limitedSize 限制长度， 单位：byte
     */
    fun zoomByLimitSize(bmp: Bitmap?, limitedSize: Long): Bitmap? {
        // Returns bmp unchanged when it is null, limitedSize is not positive, or the PNG encoding
        // already fits.
        var result = bmp
        if (null != bmp && limitedSize > 0) {
            val baos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val b = baos.toByteArray()
            // The limit is in bytes and is compared against a PNG encoding at quality 100.
            if (b.size.toLong() > limitedSize) {
                // Dividing each side by sqrt(ratio) divides the pixel count by ratio. Example:
                // 400000 bytes against a 100000 limit gives n = 2, so 1000x800 becomes 500x400.
                val n = Math.sqrt(b.size.toDouble() / limitedSize.toDouble())
                if (n <= 1) {
                    return bmp
                }
                val newW = (bmp.width / n).toInt()
                val newH = (bmp.height / n).toInt()
                // zoom recycles bmp here, so after a resize only the returned bitmap is valid.
                result = zoom(bmp, newW, newH)
            }
        }
        return result
    }

    /**
     * 将Drawable转化为Bitmap
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // Intrinsic width and height must be positive. Drawables reporting -1 make createBitmap
        // throw.
        val width = drawable.intrinsicWidth // 取drawable的长宽
        val height = drawable.intrinsicHeight
        // Opaque drawables get RGB_565, which has no alpha and uses 2 bytes per pixel. All others
        // get ARGB_8888.
        val config = if (drawable.opacity != PixelFormat.OPAQUE)
            Bitmap.Config.ARGB_8888
        else
            Bitmap.Config.RGB_565 // 取drawable的颜色格式

        val bitmap = Bitmap.createBitmap(width, height, config) // 建立对应bitmap
        val canvas = Canvas(bitmap) // 建立对应bitmap的画布
        // Bounds are set to the bitmap size so the drawable fills the whole canvas.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas) // 把drawable内容画到画布中
        return bitmap
    }

    /**
     * 倒影
     *
     * @param bitmap
     * @return
     */
    fun createReflectionImageWithOrigin(bitmap: Bitmap): Bitmap {
        // Output layout: the original, a 4 px gap, then a flipped copy of its lower half. Example:
        // a 200 px tall input gives a 300 px tall result with the reflection starting at y = 204.
        val reflectionGap = 4
        val width = bitmap.width
        val height = bitmap.height

        val matrix = Matrix()
        // A y scale of -1 mirrors the copied region vertically.
        matrix.preScale(1f, -1f)

        // Only the lower half (from height/2 downward) is mirrored.
        val reflectionImage = Bitmap.createBitmap(bitmap, 0, height / 2,
                width, height / 2, matrix, false)

        // Height grows by half the original. The 4 px gap is not added, so the last rows of the
        // reflection fall outside the canvas.
        val newBitmap = Bitmap.createBitmap(width, height + height / 2,
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val paint = Paint()
        // The gap rectangle is painted with a default Paint, which is opaque black.
        canvas.drawRect(0f, height.toFloat(), width.toFloat(),
                (height + reflectionGap).toFloat(), paint)

        canvas.drawBitmap(reflectionImage, 0f,
                (height + reflectionGap).toFloat(), null)

        // Vertical gradient from alpha 0x70 at the original's bottom edge to alpha 0 at the end.
        val shader = LinearGradient(
                0f,
                bitmap.height.toFloat(),
                0f,
                newBitmap.height.toFloat() + reflectionGap,
                0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP)
        // With DST_IN, the already drawn reflection keeps its colour but takes the gradient's
        // alpha, so it fades out downward.
        val gradientPaint = Paint()
        gradientPaint.shader = shader
        // Set the Transfer mode to be porter duff and destination in
        gradientPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // Draw a rectangle using the paint with our linear gradient
        canvas.drawRect(0f, height.toFloat(), width.toFloat(),
                newBitmap.height.toFloat() + reflectionGap, gradientPaint)

        return newBitmap
    }

    /**
     * 按照宽度 缩放图片 并保持图片比例
     * @param bitmap
     * @param width
     * @return
     */
    fun zoomFitToWidth(bitmap: Bitmap, width: Int): Bitmap {
        //获得图片的宽，高
        val width_bmp = bitmap.width
        // Scales both axes by the same factor, so the aspect ratio is kept. The input is not
        // recycled.
        val height_bmp = bitmap.height
        //计算出缩放系数
        val i = width / width_bmp.toFloat()
        //取出缩放图片的matrix信息
        val matrix = Matrix()
        // Example: a 200x100 bitmap fitted to width 400 gives factor 2 and a 400x200 result.
        matrix.postScale(i, i)//长和宽放大缩小的比例
        //获得新的图片
        val resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width_bmp, height_bmp, matrix, true)
        return resizeBmp
    }

    /**
     * 获取本地视频文件的第一帧
     * @param filePath
     * @return
     */
    fun getFirstFrameFromLocalFile(filePath: String): Bitmap? {
        // Extracts a frame near the start of a local video file.
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(filePath)
            // OPTION_CLOSEST_SYNC picks the key frame closest to time 0, not necessarily the exact
            // first decoded frame.
            return mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } finally {
            // The retriever is released in finally, including after a successful return.
            mmr.release()
        }
        // Reached only after an IllegalArgumentException. Other exceptions propagate after
        // release.
        return null
    }

    /**
     * 竖直填充图片
     *
     * @param src
     * @param width
     * @param height
     * @return
     */
    @JvmStatic
    fun repeatY(src: Bitmap, width: Int, height: Int): Bitmap {
        // Fits the source to the target width, then crops or tiles it vertically to the target
        // height.
        var src = src
        // On a width mismatch, the input is replaced by a width-fitted copy and recycled. If
        // fitting throws, the original is kept.
        if (width != src.width) {
            try {
                val temp = zoomFitToWidth(src, width)
                try {
                    src.recycle()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                src = temp
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // When heights already match, the possibly resized source is returned directly and no new
        // canvas is made.
        if (src.height == height) {
            return src
        }

        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(image)
        // A source taller than the target is cut: only its top height rows are copied.
        if (src.height > height) {// source shrink
            val src_rect = Rect(0, 0, src.width, height)
            val dst_rect = Rect(0, 0, src.width, height)
            canvas.drawBitmap(src, src_rect, dst_rect, null)
        } else if (src.height < height) {// source enlarge
            // Tiling example: a source 30 px tall filling 100 px gives rep_time 3 and rem 10,
            // drawn at y = 0, 30 and 60.
            val rep_time = height / src.height // 整倍
            val rem = height % src.height

            for (i in 0 until rep_time) {
                canvas.drawBitmap(src, 0f, (i * src.height).toFloat(), null)
            }

            val drawnHeight = rep_time * src.height
            val src_rect = Rect(0, 0, src.width, rem)
            // The remainder strip reuses the top rem rows of the source. In the example, rows 0–10
            // go to y 90–100.
            val dst_rect = Rect(0, drawnHeight, src.width, drawnHeight + rem)
            canvas.drawBitmap(src, src_rect, dst_rect, null)
        }

        return image
    }
    /**
     * 储存图片到・相册
     * @param bitmap
     * @param fileName要存储的文件名
     */
    fun saveBitmapToAlbum(ctx: Context, bitmap: Bitmap, fileName: String) {
        // On Q and later, the work is delegated to the MediaStore insert path and no file is
        // written here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            saveImageToCommonAlbum(ctx, bitmap, fileName)
            return
        }

        // Two manufacturer brand values select DCIM/Camera instead of DCIM. One is compared
        // exactly and the other ignoring case.
        val brand = android.os.Build.BRAND
        //文件路径
        var filePath =  Environment.getExternalStorageDirectory().path + "/DCIM/"
        if ("xiaomi" == brand  || "Huawei".equals(brand, true)) { // 小米、华为手机
            filePath = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
        }

        val dir = File(filePath)
        // A missing folder ends the call silently: nothing is written and no scan broadcast is
        // sent.
        if (!dir.exists()) {
            Log.d(LOG_TAG, "[saveBitmapToAlbum] dir does not exist=${dir.absolutePath}")
            return
        }
        val fullName = filePath + fileName
        val file = File(fullName)
        // An existing file with the same name is deleted, so a new save replaces it.
        if (file.exists()) {
            file.delete()
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // Flushing and media-store registration happen only when compress reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    val uri = ctx.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    Log.d(LOG_TAG, "[saveBitmapToAlbum] uri=${uri!!.getPath()}")
                } else {
                    // Inserts the written file into the media store, with fileName as its title.
                    MediaStore.Images.Media.insertImage(ctx.getContentResolver(), file.absolutePath, fileName, null)
                }
            }
        } catch (e: Exception) {
            // Exceptions are only printed. The scan broadcast after the finally block is still
            // sent for fullName.
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
            }
        }
        // 最后通知图库更新
        ctx.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fullName)))
    }

    /**
     * 储存图片到・相册
     * @param bitmap
     * @param fileName要存储的文件名
     */
    fun saveBitmapToAlbum2(ctx: Context, bitmap: Bitmap, fileName: String): String {
        // On Q and later, the return value is whatever the MediaStore variant returns, a content
        // URI path or "".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return saveImageToCommonAlbum2(ctx, bitmap, fileName)
        }

        val brand = android.os.Build.BRAND
        //文件路径
        var filePath =  Environment.getExternalStorageDirectory().path + "/DCIM/"
        if ("xiaomi" == brand  || "Huawei".equals(brand, true)) { // 小米、华为手机
            filePath = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
        }

        val dir = File(filePath)
        if (!dir.exists()) {
            Log.d(LOG_TAG, "[saveBitmapToAlbum] dir does not exist=${dir.absolutePath}")
            // "" signals a missing target folder to the caller.
            return ""
        }
        val fullName = filePath + fileName
        val file = File(fullName)
        if (file.exists()) {
            file.delete()
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // If compress returns false, the method still broadcasts and returns fullName.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    val uri = ctx.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    Log.d(LOG_TAG, "[saveBitmapToAlbum] uri=${uri!!.getPath()}")
                } else {
                    MediaStore.Images.Media.insertImage(ctx.getContentResolver(), file.absolutePath, fileName, null)
                }
            }
            // 最后通知图库更新
            ctx.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fullName)))
            // The full file path is returned only after the scan broadcast has been sent.
            return fullName
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception in the write yields "", and the stream is closed in finally.
            return ""
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
            }
        }
    }

    @SuppressLint("InlinedApi")
    fun saveImageToCommonAlbum(ctx: Context, bitmap: Bitmap, fileName: String?) {
        try {
            val values = ContentValues()
            // DISPLAY_NAME sets the visible file name. A null fileName leaves the name to the
            // media store.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)

            // RELATIVE_PATH places the image under DCIM on Q and later. Older releases set the
            // DATA column to the Pictures directory path instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/")
            } else {
                values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path)
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG")

            // insert may return null, in which case uri!! throws. The outer catch then ends the
            // call with nothing written.
            val uri = ctx.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            Log.d(LOG_TAG, "[saveImageToCommonAlbum] uri=${uri!!.getPath()}")

            var outputStream: OutputStream? = null
            try {
                // If opening the stream fails, outputStream stays null and the let block below is
                // skipped.
                outputStream = ctx.contentResolver.openOutputStream(uri)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            outputStream ?.let {
                try {
                    // Compress and close are in separate try blocks, so close is still attempted
                    // after a failed compress.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                    it.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("InlinedApi")
    fun saveImageToCommonAlbum2(ctx: Context, bitmap: Bitmap, fileName: String?): String {
        try {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/")
            } else {
                values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path)
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG")

            val uri = ctx.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            Log.d(LOG_TAG, "[saveImageToCommonAlbum] uri=${uri!!.getPath()}")

            // An exception while opening the stream is not caught locally. It reaches the outer
            // catch, which returns "".
            val outputStream: OutputStream? = ctx.contentResolver.openOutputStream(uri)

            outputStream ?.let {
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                    it.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Returns the path part of the content URI, not a file-system path, or "" when that
            // part is empty.
            return if (TextUtils.isEmpty(uri.getPath())) "" else uri.getPath()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    @JvmStatic
    fun decodeSampledBitmapFromResource(loadedImage: Bitmap, imgUrl: String, reqWidth: Int, reqHeight: Int): Bitmap {

        return BitmapFactory.Options().let {
            it.inJustDecodeBounds = true
            it.outWidth = loadedImage.width
            it.outHeight = loadedImage.height
            it.inSampleSize = calculateInSampleSize(it, reqWidth, reqHeight)
            it.inJustDecodeBounds = false

            val baos = ByteArrayOutputStream()
            // PNG is chosen when the URL looks like a PNG, so transparency survives the round
            // trip. Otherwise JPEG drops it.
            val format = if (isImgPng(imgUrl))  Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            loadedImage.compress(format, 100, baos)
            val bytes = baos.toByteArray()
            Log.d("imgUrl ", "imgUrl：" + imgUrl)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, it)
        }
    }

    /**
     * Strings of four characters or fewer are rejected, so ".png" alone gives false. "a.png?x=1"
     * gives true, and "a.PNG" gives false.
     */
    fun isImgPng(imgUrl: String): Boolean {
        var result = false
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.length > 4) {
            try {
                result = imgUrl.contains(IMG_PNG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Only the file header is read, through a bounds-only decode. A missing or undecodable file
     * leaves outMimeType null, which maps to "".
     */
    fun getImgMimeType(imgFile: File): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgFile.getPath(), options);
        val mimeType = options.outMimeType;
        return mimeType ?: "";
    }

    /**
     * 按允许的最大占用空间(KB)缩小图片尺寸
     */
    @JvmStatic
    fun imageZoom(bitMap: Bitmap, maxSize: Int): Bitmap {
        //图片允许最大空间   单位：KB
        val maxSize = maxSize.toDouble()
        //将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        val baos = ByteArrayOutputStream()
        // Size is measured from a JPEG encoding at quality 100, not from the source file or the
        // in-memory pixel size.
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        //将字节换成KB
        val mid = baos.toByteArray().size / 1024.0
        // Example: a 400 KB encoding with maxSize 100 gives i = 4, so width and height are each
        // divided by 2. The input is not recycled.
        var finallyBitmap = bitMap
        //判断bitmap占用空间是否大于允许最大空间  如果大于则压缩 小于则不压缩
        if (mid > maxSize) {
            //获取bitmap大小 是允许最大大小的多少倍
            val i = mid / maxSize
            //开始压缩  此处用到平方根 将宽带和高度压缩掉对应的平方根倍
            // （1.保持刻度和高度和原bitmap比率一致，压缩后也达到了最大大小占用空间的大小）
            finallyBitmap = zoomImage(bitMap, bitMap.width / Math.sqrt(i), bitMap.height / Math.sqrt(i))
        }
        return finallyBitmap
    }

    /**
     * 图像的缩放方法
     *
     * @param bgimage   ：源图片资源
     * @param newWidth  ：缩放后宽度
     * @param newHeight ：缩放后高度
     * @return
     */
    @JvmStatic
    fun zoomImage(bgimage: Bitmap, newWidth: Double,
                  newHeight: Double): Bitmap {
        // 获取这个图片的宽和高
        val width = bgimage.width.toFloat()
        // Scale factors are target size over source size per axis, so the aspect ratio is not
        // kept.
        val height = bgimage.height.toFloat()
        // 创建操作图片用的matrix对象
        val matrix = Matrix()
        // 计算宽高缩放率
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight)

        // The whole source is mapped through the matrix, so the result size is roughly newWidth by
        // newHeight after rounding.
        return Bitmap.createBitmap(bgimage, 0, 0, width.toInt(), height.toInt(), matrix, true)
    }

    /**
     * 按资源自身的密度解码图片，不做缩放
     * @param context
     * @param resId
     * @return
     */
    fun getBitmap( context: Context, resId: Int): Bitmap?
    {
        // Decodes a resource at its stored pixel size instead of scaling it to the screen density.
        val options = BitmapFactory.Options()
        val value = TypedValue()
        // The stream is opened only so the TypedValue receives the resource's density, and it is
        // closed immediately.
        context.getResources().openRawResource(resId, value).close()
        options.inTargetDensity = value.density
        // Setting inTargetDensity to the resource's own density and disabling scaling keeps the
        // decoded pixel size equal to the file's.
        options.inScaled = false
        return BitmapFactory.decodeResource(context.getResources(), resId, options)
    }

    @JvmStatic
    private fun zoomDrawable( drawable: Drawable,  w: Int,  h: Int): Drawable {
        val width = drawable.getIntrinsicWidth()
        val height = drawable.getIntrinsicHeight()
        val oldbmp = drawableToBitmap(drawable) // drawable 转换成 bitmap
        val matrix = Matrix() // 创建操作图片用的 Matrix 对象
        val sx = w.toFloat() / width // 计算缩放比例
        val sy = h.toFloat() / height
        matrix.postScale(sx, sy) // 设置缩放比例
        // The bitmap rendered from the drawable is the scaling source. Width and height must match
        // drawableToBitmap's intrinsic size for the matrix to apply correctly.
        val newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true) // 建立新的 bitmap ，其内容是对原 bitmap 的缩放后的图
        return BitmapDrawable(null, newbmp) // 把 bitmap 转换成 drawable 并返回
    }



    /**
     * 获取缓存文件夹
     * @return
     */
    val bitmapCacheDir : String
        get() {
            // Each read builds the path and creates the folder if it is missing. The result of
            // mkdirs is not checked.
            val savePath = FileUtils.appCash+File.separator + picture
            val saveDir = File(savePath)
            if (!saveDir.exists()) {
                saveDir.mkdirs()
            }
            return savePath
        }

    /**
     * Bitmap保存成File
     * @param file    输出文件(含路径)
     * @param bm      图片
     */
    @JvmStatic
    fun Bitmap2File(file: File, bm: Bitmap?) {
        // Creates the file if needed, then overwrites it with a JPEG encoding from Bitmap2Bytes.
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            // use closes the stream even when the write throws. Only IOException is caught, so a
            // null bm's exception from Bitmap2Bytes reaches the caller.
            FileOutputStream(file).use { out ->
                out.write(Bitmap2Bytes(bm))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Bitmap转换为bytes
     * @param bm
     * @return
     */
    fun Bitmap2Bytes(bm: Bitmap?): ByteArray {
        // Encodes as JPEG at quality 60. A null bm throws NullPointerException from the !!
        // operator.
        return ByteArrayOutputStream().use { baos ->
            bm!!.compress(Bitmap.CompressFormat.JPEG, 60, baos)
            baos.toByteArray()
        }
    }




}
