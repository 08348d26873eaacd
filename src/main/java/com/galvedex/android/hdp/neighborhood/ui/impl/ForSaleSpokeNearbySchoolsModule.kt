/*
 * Adapts a NearbySchoolsCollectionState into an HdpModuleType for the for-sale listing, so a host
 * holding modules can draw it through GetComposable. The state is fixed at construction, and each
 * composition hands it, with the event handler and modifier, to ForSaleSpokeNearbySchools.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsCollectionState

public class ForSaleSpokeNearbySchoolsModule(
    private val state: NearbySchoolsCollectionState,
) : HdpModuleType {
    /**
     * Same string as RentalSpokeNearbySchoolsModule, so this value alone does not tell the two
     * modules apart.
     */
    override val triggerObject: String = "nearby_schools_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onItemSelected: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        ForSaleSpokeNearbySchools(
            state = state,
            eventHandler = eventHandler,
            modifier = modifier
        )
    }
}
