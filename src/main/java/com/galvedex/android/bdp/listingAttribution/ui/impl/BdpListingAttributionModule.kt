package com.galvedex.android.bdp.listingAttribution.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.listingAttribution.ui.impl.compose.BdpListingAttribution
import com.galvedex.android.bdp.listingAttribution.ui.impl.compose.BdpPinnacleListingAttribution
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.navigation.UnitPrefillData

/**
 * Module for displaying listing attribution data on BDP sale pages.
 *
 * @param state The listing attribution state to display
 * @param unitPrefillDataMap Optional map of zpid to unit prefill data (unit number, bedrooms) for UDP support.
 *   Defaults to empty.
 * @param udpUpdateManager Optional UDP update manager. When provided for a UDP listing, the prefill
 *   data of its current zpid is applied to the displayed state.
 */
class BdpListingAttributionModule(
    private val state: BdpListingAttributionState,
    private val unitPrefillDataMap: Map<String, UnitPrefillData> = emptyMap(),
    private val udpUpdateManager: UdpUpdateManager? = null
) : HdpModuleType {
    override val triggerObject = "bdp_listing_attribution"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onAction: ((moduleType: Int, rowIdentifier: Int) -> Unit)?,
        onModuleExpanded: (packedIndex: Int) -> Unit
    ) {
        // Only a UDP listing with a manager gets per-unit data; anything else is shown as given.
        // This runs on each composition, so the manager's current zpid is looked up every time.
        var resolvedState = if (state.isUdp && udpUpdateManager != null) {
            val unitPrefillData = unitPrefillDataMap[udpUpdateManager.zpid]
            // If the zpid is not in the map, unitNumber and bedrooms both become null and any
            // values in state are cleared. With the default empty map, this happens for every UDP
            // listing.
            state.copy(
                unitNumber = unitPrefillData?.unitNumber,
                bedrooms = unitPrefillData?.bedrooms
            )
        } else {
            state
        }

        // The copy changes only the unit fields, so this picks the same branch as the original
        // state.
        if (resolvedState.isPinnacle) {
            BdpPinnacleListingAttribution(
                state = resolvedState,
                modifier = modifier,
                eventHandler = eventHandler,
            )
        } else {
            BdpListingAttribution(
                state = resolvedState,
                modifier = modifier,
                eventHandler = eventHandler
            )
        }
    }
}
