/*
 * Reads a picked document: its file name, and whether the rental application accepts its type
 * (PDF or a JPEG/PNG image).
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.galvedex.zdocs.common.utils.ContentResolverUriUtils

private val APPLICATION_SUPPORTED_MIME_TYPES = setOf("application/pdf", "image/jpeg", "image/png")

/** The display name of the file at [uri], else the last path segment; throws when neither is known. */
fun Context.getFileName(uri: Uri): String = ContentResolverUriUtils(contentResolver).getFileName(uri)

/** Whether the content at this uri is a PDF or a JPEG/PNG image. */
fun Uri.isApplicationSupportedMimeType(context: Context): Boolean =
    context.contentResolver.getType(this) in APPLICATION_SUPPORTED_MIME_TYPES
