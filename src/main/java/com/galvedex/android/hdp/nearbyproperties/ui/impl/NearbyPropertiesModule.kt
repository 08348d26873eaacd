/*
 * Wraps a nearby-properties collection state as an HDP module. It exposes the state's trigger
 * object, renders NearbyProperties from the state when asked for its composable, and reports a
 * zero margin.
 */
package com.galvedex.android.hdp.nearbyproperties.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesModuleType

internal class NearbyPropertiesModule(
    val state: NearbyPropertiesCollectionState
): NearbyPropertiesModuleType, HdpModuleType {
    /**
     * Copied from the state when the module is built, so it always matches the state held here.
     */
    override val triggerObject: String? = state.triggerObject

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        analyticsSideEffect: ((Int, Int) -> Unit)?,
        expandAction: (moduleIndex: Int) -> Unit
    ) {
        // Only the event handler and modifier are passed on; expansion state, the analytics side
        // effect and the expand action are not used here.
        NearbyProperties(state = state, eventHandler = eventHandler, modifier = modifier)
    }

    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        return 0.dp
    }

    private companion object
}
