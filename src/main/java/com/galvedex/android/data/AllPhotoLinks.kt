package com.galvedex.android.data

import java.io.Serializable

/**
 * The links to every photo of a property, in high resolution.
 */
data class AllPhotoLinks(
    val highResolution: List<String>? = null
) : Serializable
