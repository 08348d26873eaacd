/*
 * Exposes a rich media state as an HDP module type that renders a full-width carousel and sets its
 * module margin to zero.
 */
package com.galvedex.android.bdp.rich.media.ui.impl.module

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.bdp.rich.media.ui.impl.compose.RichMediaCarousel
import com.galvedex.android.bdp.rich.media.ui.state.BdpRichMediaState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class BdpRichMediaModule(private val state: BdpRichMediaState): HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        clickTracker: ((clickedIndex: Int, clickedViewMode: Int) -> Unit)?,
        onModuleExpanded: (expandedIndex: Int) -> Unit
    ) {
        // The module's event handler becomes the carousel's tracking callback, so user events
        // raised in the carousel reach the caller's handler.
        RichMediaCarousel(
            state = state,
            trackUserEvent = eventHandler,
            modifier = modifier.fillMaxWidth()
        )
    }

    /**
     * Gives this module a zero margin, so this value adds no spacing around the full-width
     * carousel.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = 0.dp
}
