/*
 * Turns an offer-advisor state result into a bottom-sheet module that draws the offer advisor hub
 * inside a themed surface. GetComposable branches on the state held since construction: loading
 * and error render nothing, while success wraps OfferAdvisorHub in a ConstellationThemedSurface
 * with a fixed brand and forwards the state, modifier and event handler.
 */
package com.galvedex.android.hdp.offeradvisor.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.offeradvisor.ui.compose.OfferAdvisorHub
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferAdvisorState

class OfferAdvisorModule(
    private val stateResult: HdpUiStateResult<OfferAdvisorState>,
) : HdpModuleType {

    /**
     * Fixed identifier exposed through HdpModuleType, distinct from the community hub module's
     * value.
     */
    override val triggerObject: String = "offer_advisor_hub_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleAction: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        when (stateResult) {
            is HdpUiStateResult.Loading,
            is HdpUiStateResult.Error,
            -> {
                // nothing to show
            }

            is HdpUiStateResult.Success<OfferAdvisorState> -> {
                // The brand is set here, so this hub always renders under the same theme whoever
                // calls it.
                ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                    OfferAdvisorHub(state = stateResult.uiState, modifier = modifier, eventHandler = eventHandler)
                }
            }
        }
    }
}
