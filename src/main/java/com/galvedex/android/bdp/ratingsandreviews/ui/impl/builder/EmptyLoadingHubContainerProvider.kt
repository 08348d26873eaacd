package com.galvedex.android.bdp.ratingsandreviews.ui.impl.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpHubContainerProvider
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * A HubContainerProvider that passes the given stateResult along and only shows the hub container
 * once that result is a success; any other state shows nothing.
 */
class EmptyLoadingHubContainerProvider(
    private val stateResult: HdpUiStateResult<*>
) : HdpHubContainerProvider {

    @Composable
    override fun GetComposable(
        modifier: Modifier,
        dataChipModifier: Modifier,
        type: HdpHubContainerExpansionLinkType?,
        eventHandler: (HdpUserEvent) -> Unit,
        chipContent: (@Composable () -> Unit)?,
        content: @Composable () -> Unit
    ) {
        // Loading and error states emit nothing at all, not even an empty container, so the hub
        // only appears once the result is a Success.
        if (stateResult is HdpUiStateResult.Success) {
            HubContainer(modifier = modifier, type = type, eventHandler = eventHandler, header = chipContent, content = { content() })
        }
    }
}
