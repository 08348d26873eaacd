/*
 * Adapts a media stream item to the HDP module framework. The module holds a function that builds
 * the item state from a screen orientation. On each composition it reads the current configuration
 * orientation, builds the state from it, and passes that state, the event handler and the margin
 * (as bottom padding) to VowMediaStreamItem.
 */
package com.galvedex.android.vow.impl.media.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.vow.impl.media.compose.VowMediaStreamItem
import com.galvedex.android.vow.media.state.VowMediaStreamItemState

data class VowMediaStreamModule(
    private val stateBuilderProvider: (orientation: Int) -> VowMediaStreamItemState,
) : HdpMediaStreamModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onMediaEvent: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The state is rebuilt on every recomposition from LocalConfiguration's orientation, so a
        // rotation produces a state built for the new orientation.
        VowMediaStreamItem(
            modifier = modifier,
            state = stateBuilderProvider(LocalConfiguration.current.orientation),
            eventHandler = eventHandler,
            bottomPadding = margin
        )
    }

    /**
     * Reports Dp.Hairline, a zero-width margin, to the framework for this module.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline
}
