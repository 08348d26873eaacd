/*
 * Holds a required photo URL and an optional caption.
 */
package com.galvedex.android.renterhub.impl.domain

data class PhotoDomain(
    val url: String,
    val caption: String?
)
