/*
 * Holds the file address carried inside an upload status response.
 */
package com.welrozo.moscow.entity

data class UploadStatusEntity(
    // 文件地址
    var fileSrc : String? = ""
)
