/*
 * Wraps the module's content in a `HubContainer` only when the state result held since
 * construction is a `Success`. For any other result nothing is emitted, so the module takes no
 * space on screen. A different result needs a new provider instance.
 */
package com.galvedex.android.hdp.rentals.ui.quickview.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpHubContainerProvider
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

class RentalQuickViewHubContainerProvider(
    private val stateResult: HdpUiStateResult<*>,
) : HdpHubContainerProvider {
    @Composable
    override fun GetComposable(
        modifier: Modifier,
        dataChipModifier: Modifier,
        type: HdpHubContainerExpansionLinkType?,
        eventHandler: (HdpUserEvent) -> Unit,
        headerContent: (@Composable () -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        // `stateResult` uses a star projection, so only its subtype matters here, never its
        // payload.
        when (stateResult) {
            is HdpUiStateResult.Success -> {
                HubContainer(
                    modifier = modifier,
                    type = type,
                    eventHandler = eventHandler,
                    header = headerContent,
                    content = { content() },
                )
            }

            else -> {
                // The module is only shown for a successful state
            }
        }
    }
}
