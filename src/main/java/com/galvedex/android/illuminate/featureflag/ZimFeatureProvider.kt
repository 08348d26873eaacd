/*
 * Lets composables read feature flags from a provider held in a composition local. Reading the
 * local with no provider installed by an ancestor throws. isZimVREnabled collects the flags
 * StateFlow, so callers recompose when a new value is emitted.
 */
package com.galvedex.android.illuminate.featureflag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import kotlinx.coroutines.flow.StateFlow

public interface ZimFeatureProvider {
    public val features: StateFlow<ZimFeatureFlags>
}

public val LocalZimFeatureProvider: ProvidableCompositionLocal<ZimFeatureProvider> =
    compositionLocalOf { error("ZimFeatureProvider not provided") }

@Composable
public fun isZimVREnabled(): Boolean {
    return LocalZimFeatureProvider.current.features.collectAsState().value.visualRefresh
}
