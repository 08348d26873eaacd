package com.galvedex.android.imx.model

/**
 * Who took a listing's photos or tour: their name, profile photo and, when they have one, their
 * website.
 */
data class Photographer(
    val photographerName: String,
    val profilePhotoUrl: String?,
    val profileUrl: String?,
)
