package com.galvedex.android.messaging.media.data.file

import android.net.Uri
import java.io.InputStream

/**
 * Reads content uris.
 */
interface ContentReader {
    /**
     * The MIME type of the content at [uri], or null when unknown.
     */
    fun getType(uri: Uri): String?

    fun openInputStream(uri: Uri): InputStream?
}
