/*
 * Renders a spoke module from its spoke state alone. The state's container provider draws the
 * frame, header and expansion link, and the state's hub module draws the body inside it. No state
 * result is checked before composing.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Models the state of a HDP UI module that contains a Spoke composable
 */
class HdpSpokeModule(
    override val spokeModuleState: HdpSpokeModuleState
) : HdpSpokeModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onScroll: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The caller's modifier goes to the container, while the data chip gets a bare Modifier.
        spokeModuleState.hubContainerProvider.GetComposable(
            modifier = modifier,
            dataChipModifier = Modifier,
            type = spokeModuleState.expansionLinkType,
            eventHandler = eventHandler,
            header = spokeModuleState.hubTitleContent
        ) {
            // The hub module gets the same expansion state and callbacks, with onScroll passed on
            // as onStateChanged and a fresh Modifier.
            spokeModuleState.hubModule.GetComposable(
                expansionState = expansionState,
                eventHandler = eventHandler,
                modifier = Modifier,
                onStateChanged = onScroll,
                onModuleExpanded = onModuleExpanded
            )
        }
    }
}
