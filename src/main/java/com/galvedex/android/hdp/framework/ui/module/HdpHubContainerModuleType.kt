/*
 * Wraps a content module in a hub container with an optional header and expansion link. An error
 * state result hides the whole section. A null or any other result lets the container draw and
 * hand its body to the content module, which gets the expansion state, event handler and callbacks
 * unchanged.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Module type for showing a Hub container with contents
 */
class HdpHubContainerModuleType<T : HdpModuleType>(
    private val stateResult: HdpUiStateResult<*>? = null,
    val contentModule: T,
    private val expansionLinkType: HdpHubContainerExpansionLinkType?,
    private val titleContent: (@Composable () -> Unit)? = null
) : HdpModuleType {
    /**
     * Only an Error result is checked, so the default null state result still renders the
     * container.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onScroll: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Nothing is shown when the state failed to load
        if (stateResult is HdpUiStateResult.Error) {
            return
        }
        HubContainer(
            modifier = modifier,
            type = expansionLinkType,
            eventHandler = eventHandler,
            header = titleContent
        ) {
            // The caller's modifier sizes the container only, while the content starts from a bare
            // Modifier; onScroll is passed on as onStateChanged.
            contentModule.GetComposable(
                expansionState = expansionState,
                eventHandler = eventHandler,
                modifier = Modifier,
                onStateChanged = onScroll,
                onModuleExpanded = onModuleExpanded
            )
        }
    }
}
