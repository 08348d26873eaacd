package com.galvedex.android.hdp.nearbyproperties.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Renders a nearby-properties list inside another module, sending its user events to the
 * handler.
 */
interface NearbyPropertiesProvider {
    @Composable
    fun RenderNearbyProperties(eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier)
}
