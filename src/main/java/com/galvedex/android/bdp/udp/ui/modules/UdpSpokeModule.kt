/*
 * Draws a spoke module by wrapping a hub module inside a container taken from the spoke state. The
 * container provider draws the frame, receives the hub title as its header, and draws the inner
 * hub module's composable as its content, so this class only connects the parts it is given.
 */
package com.galvedex.android.bdp.udp.ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleType

/**
 * Keeps no state of its own; everything it draws comes from the given spoke module state.
 */
class UdpSpokeModule(
    override val spokeModuleState: HdpSpokeModuleState,
) : HdpSpokeModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onValueChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        val containerProvider = spokeModuleState.hubContainerProvider
        val titleContent = spokeModuleState.hubTitleContent

        // Only the container gets the caller's modifier, while the data chip and inner hub module
        // get a fresh Modifier, so the caller's layout changes stay on the outer frame. The same
        // event handler serves both layers, and onValueChanged is passed on as onStateChanged.
        containerProvider.GetComposable(
            modifier = modifier,
            dataChipModifier = Modifier,
            type = spokeModuleState.expansionLinkType,
            eventHandler = eventHandler,
            header = titleContent,
            content = {
                spokeModuleState.hubModule.GetComposable(
                    expansionState = expansionState,
                    eventHandler = eventHandler,
                    modifier = Modifier,
                    onStateChanged = onValueChanged,
                    onModuleExpanded = onModuleExpanded,
                )
            },
        )
    }

    /**
     * Returns the theme's no-spacing value, so the module adds no margin of its own.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Constellation.size.spacing.none
}
