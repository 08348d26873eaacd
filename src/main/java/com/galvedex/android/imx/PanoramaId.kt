package com.galvedex.android.imx

/**
 * Id of a panorama.
 */
@JvmInline
value class PanoramaId(val id: String) : MediaId

/**
 * The type is inferred as PanoramaId. Each access creates a new instance.
 */
val String.panoramaId get() = PanoramaId(this)
