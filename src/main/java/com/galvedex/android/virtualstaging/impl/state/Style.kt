package com.galvedex.android.virtualstaging.impl.state

/**
 * A staging style of the configuration: its display name, reference image and service id.
 */
data class Style(
    val displayName: String,
    val referenceImageUrl: String,
    val vsaiStyle: String,
)
