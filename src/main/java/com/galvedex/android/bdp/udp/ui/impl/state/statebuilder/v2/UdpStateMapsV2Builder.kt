package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.v2

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.udp.ui.state.UdpAmenitiesState
import com.galvedex.android.bdp.udp.ui.state.UdpAvailabilityState
import com.galvedex.android.bdp.udp.ui.state.UdpBodyState
import com.galvedex.android.bdp.udp.ui.state.UdpContactState
import com.galvedex.android.bdp.udp.ui.state.UdpCostsAndFeesState
import com.galvedex.android.bdp.udp.ui.state.UdpHubHeaderV2State
import com.galvedex.android.bdp.udp.ui.state.UdpMediaState
import com.galvedex.android.bdp.udp.ui.state.UdpSimilarUnitsState
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

/**
 * V2 Builder that manages all V2-specific state map building.
 * It uses the V2 state builders to build one state per unit zpid.
 *
 * @param domain BuildingUnitInfoDomain containing all floor plans and units
 * @param costsAndFeesDomain Optional BdpCostsAndFeesDomain for cost calculations
 * @param hasCostsAndFees Whether costs and fees data is available
 * @param isPetFriendly Whether the property is pet friendly
 * @param isWaitlisted Whether the unit is waitlisted
 * @param totalMonthlyPriceFeature Total Monthly Price feature configuration and availability details
 */
class UdpStateMapsV2Builder internal constructor(
    private val domain: BuildingUnitInfoDomain,
    private val costsAndFeesDomain: BdpCostsAndFeesDomain?,
    private val hasCostsAndFees: Boolean,
    private val isPetFriendly: Boolean,
    private val isWaitlisted: Boolean,
    private val totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    private val stateBuilders: UdpV2StateBuilders,
    private val stateMapBuilderHelper: UdpStateMapBuilderV2Helper
) {
    /**
     * Build UdpMediaState map for the specified domain.
     *
     * @return Map of zpid to UdpMediaState for all units
     */
    fun buildMediaStateMap(): Map<String, UdpMediaState> {
        // States with an empty image list are left out, so such zpids have no media entry at all.
        return stateMapBuilderHelper.buildStateMap(
            domain = domain,
            stateBuilder = { floorPlan ->
                stateBuilders.mediaStateBuilder.build(floorPlan)
            },
            filter = { mediaState ->
                mediaState.mediaImageStateList.isNotEmpty()
            },
        )
    }

    /**
     * Build UdpHubHeaderV2State map for the specified domain.
     *
     * @return Map of zpid to UdpHubHeaderV2State
     */
    fun buildHubHeaderV2StateMap(
    ): Map<String, UdpHubHeaderV2State> {
        // No filter is given, so every unit zpid gets a header. The zpid is passed so each header
        // knows its own unit.
        return stateMapBuilderHelper.buildStateMap(
            domain = domain,
            stateBuilder = { floorPlan, zpid ->
                stateBuilders.hubHeaderV2StateBuilder.build(
                    floorPlan = floorPlan,
                    isPetFriendly = isPetFriendly,
                    isWaitlisted = isWaitlisted,
                    totalMonthlyPriceFeature = totalMonthlyPriceFeature,
                    unitZpid = zpid
                )
            }
        )
    }

    /**
     * Build UdpAvailabilityState map for the specified domain.
     *
     * @return Map of zpid to UdpAvailabilityState for all units
     */
    fun buildAvailabilityStateMap(): Map<String, UdpAvailabilityState> {
        // Zpids whose floor plan yields a null availability state are absent from the map.
        return stateMapBuilderHelper.buildNullableStateMap(
            domain = domain,
            stateBuilder = { floorPlan ->
                stateBuilders.availabilityStateBuilder.build(
                    domain = floorPlan,
                    isCostsAndFeesEnabled = hasCostsAndFees
                )
            }
        )
    }

    /**
     * Build UdpSimilarUnitsState map for the specified domain.
     *
     * @param selectedUnitZpid Optional zpid to use for highlighting selection
     * @return Map of zpid to UdpSimilarUnitsState for all units with similar units
     */
    fun buildSimilarUnitsStateMap(
        selectedUnitZpid: String? = null
    ): Map<String, UdpSimilarUnitsState> {
        // When selectedUnitZpid is given, every entry uses that same zpid instead of its own. Here
        // the costs-and-fees flag comes from whether costsAndFeesDomain is present, not from
        // hasCostsAndFees.
        return stateMapBuilderHelper.buildNullableStateMapWithZpid(
            domain = domain,
            stateBuilder = { floorPlan, currentZpid: String ->
                stateBuilders.similarUnitsStateBuilder.build(
                    domain = floorPlan,
                    selectedUnitZpid = selectedUnitZpid ?: currentZpid,
                    isCostsAndFeesEnabled = costsAndFeesDomain != null
                )
            }
        )
    }

    /**
     * Build UdpCostsAndFeesState map for the specified domain (V2).
     *
     * @return Map of zpid to UdpCostsAndFeesState for all units, empty when there is no costs and fees domain
     */
    fun buildCostsAndFeesStateMap(): Map<String, UdpCostsAndFeesState> {
        // Without a costs domain there is nothing to build from, so the map is empty and the
        // builder is never called.
        if (costsAndFeesDomain == null) {
            return emptyMap()
        }

        // The floor plan is ignored. Each state depends only on the shared costs domain and the
        // unit zpid. The earlier null check lets costsAndFeesDomain be passed as non-null.
        return stateMapBuilderHelper.buildStateMap(
            domain = domain,
            stateBuilder = { _, zpid ->
                stateBuilders.costsAndFeesV2StateBuilder.build(
                    domain = costsAndFeesDomain,
                    zpid = zpid
                )
            }
        )
    }

    /**
     * Build UdpAmenitiesState map for the specified domain (V2).
     *
     * @return Map of zpid to UdpAmenitiesState
     */
    fun buildAmenitiesStateMap(): Map<String, UdpAmenitiesState> {
        // The selected unit is null for floor plans without units. commonUnitAmenities is
        // building-wide, so the same list goes to every entry.
        return stateMapBuilderHelper.buildValidatedUnitSpecificStateMap(
            domain = domain,
            stateBuilder = { floorPlan, selectedUnit ->
                stateBuilders.amenitiesV2StateBuilder.build(
                    floorPlanDomain = floorPlan,
                    unitDomain = selectedUnit,
                    commonAmenitiesList = domain.commonUnitAmenities
                )
            },
            validator = { state -> 1==1 }
        )
    }

    /**
     * Build UdpBodyState map for the specified domain (V2).
     * Builds a unit-specific description state for each unit.
     *
     * @return Map of zpid to UdpBodyState
     */
    fun buildDescriptionStateMap(): Map<String, UdpBodyState> {
        // The description is built per unit. The unit is null only for a floor plan with no units.
        return stateMapBuilderHelper.buildValidatedUnitSpecificStateMap(
            domain = domain,
            stateBuilder = { floorPlan, selectedUnit ->
                stateBuilders.descriptionV2StateBuilder.build(floorPlan, selectedUnit)
            },
            validator = { state -> 1==1 }
        )
    }

    /**
     * Build UdpBodyState map for the specified domain (V2).
     * Builds a unit-specific lease term state for each unit.
     *
     * @return Map of zpid to UdpBodyState
     */
    fun buildLeaseTermStateMap(): Map<String, UdpBodyState> {
        // leaseDeposit comes from the building domain, so every unit receives the same deposit
        // value.
        return stateMapBuilderHelper.buildValidatedUnitSpecificStateMap(
            domain = domain,
            stateBuilder = { floorPlan, selectedUnit ->
                stateBuilders.leaseTermsV2StateBuilder.build(
                    floorPlan = floorPlan,
                    unitDomain = selectedUnit,
                    unitLeaseDeposit = domain.leaseDeposit
                )
            },
            validator = { state -> 1==1 }
        )
    }

    /**
     * Build UdpContactState map for the specified domain (V2).
     * The contact state is built from the whole building domain for each unit.
     *
     * @return Map of zpid to UdpContactState
     */
    fun buildContactStateMap(): Map<String, UdpContactState> {
        // The floor plan is ignored. Every zpid gets a contact state built from the same whole
        // domain, and the builder is called once per zpid.
        return stateMapBuilderHelper.buildValidatedStateMap(
            domain = domain,
            stateBuilder = { _ ->
                stateBuilders.contactStateBuilder.build(domain)
            },
            validator = { state -> 1==1 }
        )
    }
}
