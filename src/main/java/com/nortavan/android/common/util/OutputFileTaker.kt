package com.nortavan.android.common.util

import java.io.File

/**
 *Description:    拍摄图片输出文件
 */
internal class OutputFileTaker(
        //图片保存路径
        var file: File? = null)
