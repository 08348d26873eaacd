/*
 * Exposes ZIM feature flags to Compose: isZimVREnabled reads the visual refresh flag from the
 * ZimFeatureProvider that a caller must first supply through LocalZimFeatureProvider.
 */
@file:JvmName("ZimFeatureProviderKt")

package com.galvedex.android.messaging.pub.featureflag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Composition local for ZimFeatureProvider.
 * This provides ZIM-specific feature flags to the ZIM module only.
 * Reading it without a provided ZimFeatureProvider throws an IllegalStateException.
 */
val LocalZimFeatureProvider = staticCompositionLocalOf<ZimFeatureProvider> {
    error("ZimFeatureProvider not provided")
}

/**
 * Checks whether ZIM Visual Refresh is enabled, using the provided ZimFeatureProvider.
 */
@Composable
fun isZimVREnabled(): Boolean {
    val provider = LocalZimFeatureProvider.current
    // Collecting the StateFlow as state makes the caller recompose whenever the flag changes.
    val features = provider.features.collectAsState()
    return features.value.visualRefresh
}
