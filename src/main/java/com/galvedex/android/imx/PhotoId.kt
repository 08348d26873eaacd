package com.galvedex.android.imx

/**
 * Id of a photo.
 */
@JvmInline
value class PhotoId(val id: String) : MediaId

/**
 * Wraps the receiver string in a PhotoId, building a new instance on every access.
 */
val String.photoId: PhotoId get() = PhotoId(this)
