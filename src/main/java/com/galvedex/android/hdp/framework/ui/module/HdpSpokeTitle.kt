/*
 * Shows a spoke title by placing the supplied title composable inside a Box that carries the
 * caller's modifier.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A module that provides the title for the spoke.
 */
class HdpSpokeTitle(
    private val titleComposable: @Composable () -> Unit
) : HdpModuleType {
    /**
     * The expansion state, event handler, scroll and expansion callbacks are ignored, so nothing
     * here reacts to them.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onScroll: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        Box(modifier = modifier) {
            titleComposable()
        }
    }
}
