/*
 * Draws a spoke module by having the hub container provider from its state lay out a container.
 * The provider gets the outer modifier, the data chip modifier, the expansion link type, the event
 * handler and the hub title content, and the hub module is rendered as the container's body.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Implementation of spoke module type that additionally supports data chips in the hub module
 */
class HdpDataChipSpokeModule(override val spokeModuleState: HdpSpokeModuleState):
    HdpSpokeModuleType, HdpDataChipModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        dataChipModifier: Modifier,
        onPositionChanged: ((index: Int, position: Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit,
        getOffset: (() -> Float)?
    ) {
        spokeModuleState.hubContainerProvider.GetComposable(
            modifier,
            dataChipModifier,
            spokeModuleState.expansionLinkType,
            eventHandler,
            spokeModuleState.hubTitleContent
        ) {
            // The hub module gets a bare Modifier, so the caller's modifier styles only the outer
            // container. Expansion state, events, the position callback and the expansion callback
            // pass straight through.
            spokeModuleState.hubModule.GetComposable(
                expansionState,
                eventHandler,
                Modifier,
                onPositionChanged,
                onModuleExpanded
            )
        }
    }
}
