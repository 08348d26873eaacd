/*
 * Renders an ordered group of HDP modules inside one HubContainer, stacked top to bottom and
 * start-aligned in a Column. The optional state result decides whether anything is drawn. The
 * expansion link type and title content configure the container, and each callback given to
 * GetComposable is handed on unchanged to every content module.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * A container for a combination of different HDP modules.
 * Content modules are drawn in a column inside the HubContainer
 */
class HdpHubCombinationContainerModuleType<T: HdpModuleType>(
    private val stateResult: HdpUiStateResult<*>? = null,
    val contentModules: Array<T>,
    private val expansionLinkType: HdpHubContainerExpansionLinkType?,
    private val titleContent: (@Composable () -> Unit)? = null
): HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPositionChanged: ((index: Int, position: Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit
    ) {
        // An Error result draws nothing, not even the container or header. A null stateResult (the
        // default) or any other result renders normally.
        if (stateResult is HdpUiStateResult.Error) return

        HubContainer(
            modifier = modifier,
            type = expansionLinkType,
            eventHandler = eventHandler,
            header = titleContent,
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Modules are drawn in array order, each with a fresh bare Modifier, so the
                    // caller's modifier applies only to the container. An empty array still yields
                    // the container and its header with an empty column.
                    contentModules.forEach { module ->
                        module?.GetComposable(
                            expansionState,
                            eventHandler,
                            Modifier,
                            onStateChanged = onPositionChanged,
                            onModuleExpanded = onModuleExpanded
                        )
                    }
                }
            })
    }
}
