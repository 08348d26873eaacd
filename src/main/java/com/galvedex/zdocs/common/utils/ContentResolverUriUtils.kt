/*
 * Implements UriUtils with Android's ContentResolver, answering type, name, stream, size and
 * thumbnail queries for Uris. Each method handles failure in its own way. Name lookup falls back
 * to the last path segment, size falls back to 0, and thumbnails fall back to uri.toBitmap. A
 * missing stream, or a name with no fallback, throws.
 */
package com.galvedex.zdocs.common.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Size

import com.galvedex.zdocs.common.Logger

import java.io.InputStream
import javax.inject.Inject

/**
 * A UriUtils implementation that performs operations on Uris using the ContentResolver
 */
class ContentResolverUriUtils @Inject constructor(private val contentResolver: ContentResolver) : UriUtils {
  override fun getContentType(uri: Uri): String? = contentResolver.getType(uri)

  /**
   * Reads DISPLAY_NAME from the first cursor row. A null cursor, a null value or any thrown
   * exception falls through to lastPathSegment, and the method throws only if that is null too.
   */
  override fun getFileName(uri: Uri): String =
    try {
      contentResolver.query(
        uri,
        arrayOf(OpenableColumns.DISPLAY_NAME),
        null,
        null,
        null
      )?.use {
        it.moveToFirst()
        it.getString(0)
      }
    } catch (e: Exception) {
      Logger.logError(e, "Error getting fileName from URI, falling back to manual parsing")
      null
    } ?: uri.lastPathSegment
    ?: throw Exception("Filename cannot be inferred because no lastPathSegment was found for URI $uri")

  override fun getInputStream(uri: Uri): InputStream =
    contentResolver.openInputStream(uri)
      ?: throw Exception("InputStream is null for URI $uri")

  override fun getFileSize(uri: Uri): Long =
    contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: 0L

  override fun getThumbnail(uri: Uri, width: Int, height: Int): Bitmap? {
    return try {
      contentResolver.loadThumbnail(uri, Size(width, height), null)
    } catch (e: Exception) {
      // Any exception from loadThumbnail lands here, and the fallback receives this instance and
      // the width only.
      uri.toBitmap(this, width.toDouble())
    }
  }

  companion object
}
