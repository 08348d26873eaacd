/*
 * Installs the Tangle-scoped ZimFeatureFlagViewModel as the feature provider for everything below
 * it. It then picks a theme brand from the visual refresh flag and renders the content inside that
 * themed surface.
 */
package com.galvedex.android.illuminate.featureflag.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.illuminate.featureflag.LocalZimFeatureProvider
import com.galvedex.android.illuminate.featureflag.isZimVREnabled
import tangle.viewmodel.compose.tangleViewModel

@Composable
public fun ZimFeatureFlagRoot(forceVisualRefresh: Boolean = false, content: @Composable () -> Unit){
    CompositionLocalProvider(
        LocalZimFeatureProvider.provides(tangleViewModel<ZimFeatureFlagViewModel>())
    ) {
        // The || short-circuits, so when forceVisualRefresh is true the flag is never read.
        // Otherwise isZimVREnabled works only because the provider is installed just above.
        val isVREnabled = forceVisualRefresh || isZimVREnabled()

        // Zillow brand when the visual refresh is on, Legacy otherwise
        ConstellationThemedSurface(
            brand = if (isVREnabled) {
                ConstellationThemeBrand.Zillow
            } else {
                ConstellationThemeBrand.Legacy
            }
        ) {
            content()
        }
    }
}
