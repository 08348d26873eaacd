/*
 * Wraps a NearbyPropertiesCollectionState as a NearbyPropertiesProvider, so callers can render
 * nearby properties without holding the state.
 */
package com.galvedex.android.hdp.nearbyproperties.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesProvider

class NearbyPropertiesProviderImpl(private val state: NearbyPropertiesCollectionState) : NearbyPropertiesProvider {
    @Composable
    override fun RenderNearbyProperties(eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier) {
        // Each recomposition passes the state fixed at construction, and user events go straight
        // to the caller's handler.
        NearbyProperties(state, eventHandler, modifier)
    }
}
