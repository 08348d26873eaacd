/*
 * Wraps a VowDetailsLayoutState as an HDP module. Its composable gets a view model bound to the
 * event handler and pushes the state into it from an effect keyed on that state. It then draws
 * VowUpsellCard straight from the same state and handler.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.vowupsell.ui.impl.compose.VowUpsellCard
import com.galvedex.android.hdp.vowupsell.ui.impl.viewmodel.injectVowDetailsViewModel
import com.galvedex.android.hdp.vowupsell.ui.state.VowDetailsLayoutState

/**
 * Module Type for VowDetails
 */
public data class VowDetailsModuleType(val state: VowDetailsLayoutState) :
    HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (baseHdpUserEvent: HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The view model is fetched before the effect so the effect's coroutine can call it.
        val viewModel = injectVowDetailsViewModel(eventHandler)
        // Re-run whenever the layout state changes
        LaunchedEffect(state) {
            // The effect cancels and relaunches when the key changes, so the view model only ever
            // holds the latest state.
            viewModel.updateVowDetailsLayoutState(this@VowDetailsModuleType.state)
        }
        // The card reads the module's state directly rather than anything held by the view model.
        VowUpsellCard(modifier, state, eventHandler)
    }
}
