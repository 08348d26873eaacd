package com.galvedex.android.zhl.doc.uploader

/**
 * A document picked on the device for upload, known by the name it is sent under; an
 * [InputStreamProvider] opens its content.
 */
data class LocalDocument(
    val name: String,
)
