/*
 * Adapts a room header state into a bottom-sheet module: it keys the module by room id, draws the
 * header with an action launched through the showcase event scope, and compares modules by their
 * state.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.eventing.LocalShowcaseEventHandlerScope
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState
import com.galvedex.android.showcase.module.groupbyroom.impl.ui.RoomHeader

/**
 * Holds two states: roomState drives the key and the drawn header, while state alone decides
 * equality and hashing.
 */
internal class RoomHeaderModuleImpl(
    private val roomState: RoomHeaderState,
    private val factory: RoomHeaderModuleFactory,
    override val state: RoomHeaderState,
) : RoomHeaderModule, HdpModuleType {
    /**
     * The index is ignored, so modules for the same room id share one key.
     */
    override fun getHdpUiModuleKey(index: Int): String = "RoomHeaderModule ${roomState.roomId}"

    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        callback: (Int, Int) -> Unit,
        onModuleExpanded: (Int) -> Unit,
    ) {
        val eventScope = LocalShowcaseEventHandlerScope.current
        // remember(factory) keeps the same launch action across recompositions until the factory
        // changes.
        RoomHeader(
            roomState,
            eventScope.launch(remember(factory) { roomHeaderLaunchAction(factory) }),
            modifier,
            factory.blueprintFloorPlanNavigation,
        )
    }

    /**
     * Two modules are equal when their states are equal, matching hashCode, whatever their
     * roomState or factory.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomHeaderModuleImpl) return false
        return state == other.state
    }

    override fun hashCode(): Int = state.hashCode()

    override fun toString(): String = "RoomHeaderModuleImpl(state=$state)"
}
