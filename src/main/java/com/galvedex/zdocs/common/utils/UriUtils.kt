package com.galvedex.zdocs.common.utils

import android.graphics.Bitmap
import android.net.Uri
import java.io.InputStream

/**
 * Reads what the SDK needs from a file Uri: its type, name, size, contents and images of it.
 */
interface UriUtils {
    fun getContentType(uri: Uri): String?

    fun getFileName(uri: Uri): String

    fun getInputStream(uri: Uri): InputStream

    fun getFileSize(uri: Uri): Long

    fun getThumbnail(uri: Uri, width: Int, height: Int): Bitmap?

    /**
     * The whole image, turned upright when it is wider than high.
     */
    fun getBitmap(uri: Uri): Bitmap = uri.toBitmap(this)
}
