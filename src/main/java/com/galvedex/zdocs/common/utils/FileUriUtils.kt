/*
 * Reads file: uris through toFile, which throws IllegalArgumentException for any other scheme;
 * type, name, stream and size all come straight from the File.
 */
package com.galvedex.zdocs.common.utils

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import java.io.InputStream
import javax.inject.Inject

/** A UriUtils for file: uris, read straight from the file. */
class FileUriUtils @Inject constructor() : UriUtils {
    /**
     * The extension is lowercased first, so SCAN.PDF is looked up as pdf; no extension or an
     * unknown one gives null.
     */
    override fun getContentType(uri: Uri): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(uri.toFile().extension.lowercase())

    override fun getFileName(uri: Uri): String = uri.toFile().name

    override fun getInputStream(uri: Uri): InputStream = uri.toFile().inputStream()

    override fun getFileSize(uri: Uri): Long = uri.toFile().length()

    override fun getThumbnail(uri: Uri, width: Int, height: Int): Bitmap? = uri.toBitmap(this, width.toDouble())
}
