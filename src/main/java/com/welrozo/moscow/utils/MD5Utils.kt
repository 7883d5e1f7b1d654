/*
 * Streams a file through MD5 in 8 KB chunks, so large files are never read whole into memory.
 */
package com.welrozo.moscow.utils

import java.io.File
import java.security.MessageDigest

object MD5Utils {
    /** The MD5 of the file's bytes, as 32 lowercase hex digits. */
    fun calculateMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                // read returns -1 at end of file.
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // A Byte formatted with %02x is taken as unsigned, so -1 gives ff and 10 gives 0a.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
