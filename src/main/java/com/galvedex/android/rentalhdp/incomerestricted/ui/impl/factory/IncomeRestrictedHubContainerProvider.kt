/*
 * Renders the income-restricted banner hub container for a host screen, driven by a state result
 * fixed at construction. Only a successful result produces UI. In that case the state's uiState,
 * the host's event handler, the expansion link type and the modifier are forwarded to
 * IncomeRestrictedBannerHubContainer.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl.factory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpHubContainerProvider
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.IncomeRestrictedBannerHubContainer

class IncomeRestrictedHubContainerProvider(
    private val stateResult: HdpUiStateResult<IncomeRestrictedState>
) : HdpHubContainerProvider {

    @Composable
    override fun GetComposable(
        modifier: Modifier,
        dataChipModifier: Modifier,
        type: HdpHubContainerExpansionLinkType?,
        eventHandler: (HdpUserEvent) -> Unit,
        slot: (@Composable () -> Unit)?,
        content: @Composable () -> Unit
    ) {

        // Error and Loading emit no composable, and because stateResult is a val, showing the
        // banner needs a new provider holding a Success. dataChipModifier, slot and content are
        // not used in any branch.
        when (stateResult) {
            is HdpUiStateResult.Error -> {
            }

            HdpUiStateResult.Loading -> {
            }

            is HdpUiStateResult.Success<IncomeRestrictedState> -> {
                IncomeRestrictedBannerHubContainer(
                    state = stateResult.uiState,
                    eventHandler = eventHandler,
                    type = type,
                    modifier = modifier
                )
            }
        }
    }

}
