package com.galvedex.android.hdp.homeinsights.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Draws a listing's home-insight tags, capped to a number of lines unless [Render] is told the
 * section is expanded.
 */
interface CappedHomeInsightsProvider {
    @Composable
    fun Render(
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        expanded: Boolean
    )
}
