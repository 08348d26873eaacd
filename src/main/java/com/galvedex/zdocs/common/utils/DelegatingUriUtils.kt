/*
 * Routes each UriUtils call by the uri's scheme, so callers can hold one UriUtils for both kinds
 * of uri; the scheme is checked again on every call and nothing is cached.
 */
package com.galvedex.zdocs.common.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import java.io.InputStream
import javax.inject.Inject

/** Hands file: uris to [fileUriUtils] and every other uri to [contentResolverUriUtils]. */
class DelegatingUriUtils @Inject constructor(
    private val contentResolverUriUtils: ContentResolverUriUtils,
    private val fileUriUtils: FileUriUtils,
) : UriUtils {
    /**
     * Only the exact file scheme goes to fileUriUtils; content:, http: or a uri with no scheme
     * (null) all go to contentResolverUriUtils.
     */
    private fun delegate(uri: Uri): UriUtils =
        if (uri.scheme == ContentResolver.SCHEME_FILE) fileUriUtils else contentResolverUriUtils

    override fun getContentType(uri: Uri): String? = delegate(uri).getContentType(uri)

    override fun getFileName(uri: Uri): String = delegate(uri).getFileName(uri)

    override fun getInputStream(uri: Uri): InputStream = delegate(uri).getInputStream(uri)

    override fun getFileSize(uri: Uri): Long = delegate(uri).getFileSize(uri)

    override fun getThumbnail(uri: Uri, width: Int, height: Int): Bitmap? = delegate(uri).getThumbnail(uri, width, height)
}
