/*
 * Holds an immutable snapshot of the unit screen: optional picker providers plus per-key maps of
 * section states. Every property has a default, so BdpUdpState() is a valid empty state, and
 * updates are made through copy. A key missing from a map yields null from get.
 */
package com.galvedex.android.bdp.udp.ui.state

import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProvider
import com.galvedex.android.bdp.unitpicker.ui.floorplan.BdpFloorPlanCardPickerProvider
import com.galvedex.android.bdp.unitpicker.ui.v2.BdpUnitPickerV2Provider

public data class BdpUdpState(
    public val unitPickerProvider: BdpUnitPickerProvider? = null,
    public val unitPickerV2Provider: BdpUnitPickerV2Provider? = null,
    private val floorPlanCardPickerProvider: BdpFloorPlanCardPickerProvider? = null,
    private val udpHeaderStateMap: Map<String, UdpHeaderState> = emptyMap(),
    public val udpHubHeaderStateMap: Map<String, UdpHubHeaderState> = emptyMap(),
    public val udpHubHeaderV2StateMap: Map<String, UdpHubHeaderV2State> = emptyMap(),
    public val udpMediaStateMap: Map<String, UdpMediaState> = emptyMap(),
    public val udpAvailabilityStateMap: Map<String, UdpAvailabilityState> = emptyMap(),
    public val udpSimilarUnitsStateMap: Map<String, UdpSimilarUnitsState> = emptyMap(),
    public val udpCostsAndFeesStateMap: Map<String, UdpCostsAndFeesState> = emptyMap(),
    public val udpAmenitiesStateMap: Map<String, UdpAmenitiesState> = emptyMap(),
    public val udpDescriptionStateMap: Map<String, UdpBodyState> = emptyMap(),
    public val udpLeaseTermStateMap: Map<String, UdpBodyState> = emptyMap(),
    private val udpContactStateMap: Map<String, UdpContactState> = emptyMap(),
    public val listingAttributionState: BdpListingAttributionState? = null,
)
