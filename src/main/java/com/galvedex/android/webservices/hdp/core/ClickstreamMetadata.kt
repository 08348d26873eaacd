package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * Click-stream metadata a mortgage call to action carries.
 */
@JsonClass(generateAdapter = true)
data class ClickstreamMetadata(
    val onPropensityClickstreamMetadata: OnPropensityClickstreamMetadata?,
)
