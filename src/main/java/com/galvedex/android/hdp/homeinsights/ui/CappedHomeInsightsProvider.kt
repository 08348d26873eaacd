package com.galvedex.android.hdp.homeinsights.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Renders a capped set of home insight tags; [expanded] lifts the line cap.
 */
interface CappedHomeInsightsProvider {
    @Composable
    fun Render(
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        expanded: Boolean,
    )
}
