package com.nortavan.android.common.ext

import java.io.File
import java.security.MessageDigest

/**
 * The MD5 digest of the UTF-8 text, as 32 lowercase hex digits.
 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/**
 * The MD5 digest of the file's bytes, as 32 lowercase hex digits.
 */
fun File.md5(): String =
    MessageDigest.getInstance("MD5").digest(readBytes()).joinToString("") { "%02x".format(it) }

