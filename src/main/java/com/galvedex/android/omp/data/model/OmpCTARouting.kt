package com.galvedex.android.omp.data.model

/**
 * Where an OMP call to action leads: a web page (ctaUrl) or, when it has none, a native
 * destination of the app.
 */
data class OmpCTARouting(
    val ctaUrl: String?,
    val nativeDestination: OmpRoutingDestination?,
)
