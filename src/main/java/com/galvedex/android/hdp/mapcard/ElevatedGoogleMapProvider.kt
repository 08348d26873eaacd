/*
 * Draws the inline map inside another module's Compose layout, sending the map's user events to
 * eventHandler.
 */
package com.galvedex.android.hdp.mapcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

interface ElevatedGoogleMapProvider {
    @Composable
    fun RenderMap(
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier
    )
}
