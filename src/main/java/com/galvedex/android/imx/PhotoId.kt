package com.galvedex.android.imx

/**
 * Wraps the receiver string in a PhotoId, building a new instance on every access.
 */
val String.photoId: PhotoId get() = PhotoId(this)
