/*
 * Adapts a prebuilt MediaEntryState into an HdpModuleType so the module framework can render it,
 * and GetComposable hands the stored state and the event handler straight to the MediaEntry
 * composable.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.MediaEntry
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryState

data class MediaEntryModule(
    val mediaEntryState: MediaEntryState
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPositionChanged: ((index: Int, scrollOffset: Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit,
    ) {
        // Expansion state, modifier and the position and expansion callbacks are accepted to
        // satisfy the interface, but none of them reach MediaEntry.
        MediaEntry(state = mediaEntryState, eventHandler = eventHandler)
    }
}
