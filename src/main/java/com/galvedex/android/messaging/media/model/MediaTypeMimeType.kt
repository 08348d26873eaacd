@file:JvmName("MediaTypeMimeType")

package com.galvedex.android.messaging.media.model

/**
 * The MIME type of this media type; empty for [MediaType.Unknown].
 */
val MediaType.mimeType: String
    get() = when (this) {
        MediaType.Image.Jpeg -> "image/jpeg"
        MediaType.Image.Png -> "image/png"
        MediaType.Image.Webp -> "image/webp"
        MediaType.Image.Heic -> "image/heic"
        MediaType.Unknown -> ""
    }
