/*
 * Supplies the hub container composable for a module, drawing it only when the module's UI state
 * result isn't an error.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

public class DefaultHubContainerProvider(private val stateResult: HdpUiStateResult<*>) : HdpHubContainerProvider {

    @Composable
    override fun GetComposable(
        modifier: Modifier,
        dataChipModifier: Modifier,
        type: HdpHubContainerExpansionLinkType?,
        eventHandler: (HdpUserEvent) -> Unit,
        extraContent: (@Composable () -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        // An error result emits nothing, so the container and the content slot both disappear; any
        // other result passes the modifier, link type, event handler and extra content straight to
        // HubContainer.
        when (stateResult) {
            is HdpUiStateResult.Error -> {}
            else -> HubContainer(
                modifier = modifier,
                type = type,
                eventHandler = eventHandler,
                header = extraContent,
                content = { content() },
            )
        }
    }
}
