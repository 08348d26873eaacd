@file:JvmName("MediaTypeExtensions")

package com.galvedex.android.messaging.media.model

/**
 * The MIME type of this media type; empty for [MediaType.Unknown].
 */
fun MediaType.getMimeType(): String = mimeType
