/*
 * Holds feature flag values; visual refresh defaults to off.
 */
package com.galvedex.android.illuminate.featureflag

public data class ZimFeatureFlags(
    val visualRefresh: Boolean = false,
)
