/*
 * Small media helpers that derive a dot-prefixed extension from a URI's reported MIME type and
 * test whether a file's file URI is missing from an active set.
 */
package com.galvedex.android.messaging.media.data.file

import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

fun ContentReader.getFileExtension(uri: Uri): String {
    return this.getType(uri)?.let { mimeType ->
        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.let { ".$it" }
    } ?: ""
}

fun File.isOrphaned(activeUris: Set<Uri>): Boolean {
    return !activeUris.contains(Uri.fromFile(this))
}
