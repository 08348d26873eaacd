/*
 * Plugs the building contact nudge card into the HDP module framework and reports an impression
 * event the first time the card becomes visible. A saveable flag keyed by the building id records
 * whether that impression went out. The flag starts over when a different building id arrives.
 */
package com.galvedex.android.bdp.buildingtracking.ui.impl.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onVisibilityChanged

import com.galvedex.android.bdp.buildingtracking.ui.BuildingContactNudgeState
import com.galvedex.android.bdp.buildingtracking.ui.event.OnBuildingContactNudgeImpression
import com.galvedex.android.bdp.buildingtracking.ui.impl.compose.BuildingContactNudgeCard
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Modular integration for building contact nudge.
 */
data class BuildingContactNudgeModuleType(
    private val state: BuildingContactNudgeState,
) : HdpModuleType {

    /**
     * Constant value, the same for every instance whatever its state holds.
     */
    override val triggerObject: String = "BuildingContactNudge"

    /**
     * Forwards eventHandler and modifier to the card; expansionState, onSizeChanged and
     * onModuleExpanded are not used.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Sends the impression only once per building, surviving recreation
        val impressionSent = rememberSaveable(state.buildingId) { mutableStateOf(false) }
        BuildingContactNudgeCard(
            state = state,
            eventHandler = eventHandler,
            modifier = modifier.onVisibilityChanged { visible ->
                if (visible && !impressionSent.value) {
                    // Example: the card goes visible, then hidden, then visible again for the same
                    // building, and one event is sent, because the flag is already true by the
                    // second time.
                    eventHandler(OnBuildingContactNudgeImpression(buildingId = state.buildingId))
                    // Set after sending, so any later visibility change for this building id falls
                    // through the check.
                    impressionSent.value = true
                }
            },
        )
    }
}
