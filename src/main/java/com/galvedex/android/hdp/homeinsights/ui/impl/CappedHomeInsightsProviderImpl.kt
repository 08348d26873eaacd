/*
 * Adapts a CappedHomeInsightsState to the CappedHomeInsightsProvider contract by passing its
 * fields to the CappedHomeInsights composable on each render. The state is fixed at construction,
 * while the modifier and expanded flag come from the caller.
 */
package com.galvedex.android.hdp.homeinsights.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsProvider
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsState

class CappedHomeInsightsProviderImpl(
    private val state: CappedHomeInsightsState
) : CappedHomeInsightsProvider {
    @Composable
    override fun Render(
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        expanded: Boolean
    ) {
        // The caller's expanded flag becomes isToggleExpanded, and the state's maxLines becomes
        // maxCount.
        CappedHomeInsights(
            homeInsights = state.phrases,
            type = state.tagType,
            modifier = modifier,
            unlimitedLines = expanded,
            maxLines = state.phrasesToShow
        )
    }
}
