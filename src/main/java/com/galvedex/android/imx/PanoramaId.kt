package com.galvedex.android.imx

/**
 * The type is inferred as PanoramaId. Each access creates a new instance.
 */
val String.panoramaId get() = PanoramaId(this)
