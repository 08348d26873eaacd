package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.v2

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import javax.inject.Inject

/**
 * Helper class for generic state map building operations.
 * Provides pattern-based utilities to reduce duplication in state map construction.
 */
class UdpStateMapBuilderV2Helper @Inject constructor() {
    /**
     * Generic state map builder that iterates through floor plans and units.
     *
     * @param domain the building unit info domain
     * @param stateBuilder builder function that creates state for a floor plan
     * @param filter decides whether a built state is kept
     * @return map of zpid to state
     */
    fun <T> buildStateMap(
        domain: BuildingUnitInfoDomain,
        stateBuilder: (BdpFloorPlanDomain) -> T,
        filter: (T) -> Boolean
    ): Map<String, T> {
        // Keys are unit zpids, or the floor plan's own zpid when it has no units. Entries without
        // a zpid are skipped. On duplicate zpids, toMap keeps the last entry.
        return domain.floorPlans
            .flatMap { fp ->
                if (fp.units.isEmpty()) {
                    // A floor plan with no units and no zpid adds nothing to the map.
                    listOfNotNull(fp.zpid?.let { it to stateBuilder(fp) })
                } else {
                    // The builder runs once per unit, not once per floor plan. Units of the same
                    // floor plan therefore get separately built states from identical input.
                    fp.units.mapNotNull { unit ->
                        unit.zpid?.let { it to stateBuilder(fp) }
                    }
                }
            }
            .filter { filter(it.second) }
            .toMap()
    }

    /**
     * Generic state map builder that provides zpid to the state builder function.
     * Used for components like HubHeader and CostsAndFees that need the actual zpid.
     */
    fun <T> buildStateMap(
        domain: BuildingUnitInfoDomain,
        stateBuilder: (BdpFloorPlanDomain, String) -> T,
        filter: (T) -> Boolean = { true }
    ): Map<String, T> {
        // Passing the zpid lets states differ per unit within one floor plan. The default filter
        // keeps every built state.
        return domain.floorPlans
            .flatMap { fp ->
                if (fp.units.isEmpty()) {
                    listOfNotNull(fp.zpid?.let { it to stateBuilder(fp, it) })
                } else {
                    fp.units.mapNotNull { unit ->
                        unit.zpid?.let { it to stateBuilder(fp, it) }
                    }
                }
            }
            .filter { filter(it.second) }
            .toMap()
    }

    /**
     * State map builder for components that support null states.
     * Filters out entries where the state builder returns null.
     *
     * @param domain the building unit info domain
     * @param stateBuilder builder function that creates nullable state for a floor plan
     * @return map of zpid to non-null state
     */
    fun <T : Any> buildNullableStateMap(
        domain: BuildingUnitInfoDomain,
        stateBuilder: (BdpFloorPlanDomain) -> T?
    ): Map<String, T> {
        // The builder is only called once a zpid is known. A null result drops that zpid from the
        // map, so callers see a missing key rather than a null value.
        return domain.floorPlans
            .flatMap { fp ->
                if (fp.units.isEmpty()) {
                    listOfNotNull(fp.zpid?.let { zpid ->
                        stateBuilder(fp)?.let { zpid to it }
                    })
                } else {
                    fp.units.mapNotNull { unit ->
                        unit.zpid?.let { zpid ->
                            stateBuilder(fp)?.let { zpid to it }
                        }
                    }
                }
            }
            .toMap()
    }

    /**
     * State map builder for components that support null states and need zpid.
     * Filters out entries where the state builder returns null.
     */
    fun <T : Any> buildNullableStateMapWithZpid(
        domain: BuildingUnitInfoDomain,
        stateBuilder: (BdpFloorPlanDomain, String) -> T?
    ): Map<String, T> {
        // This matches buildNullableStateMap, but the key zpid is also handed to the builder.
        return domain.floorPlans
            .flatMap { fp ->
                if (fp.units.isEmpty()) {
                    listOfNotNull(fp.zpid?.let { zpid ->
                        stateBuilder(fp, zpid)?.let { zpid to it }
                    })
                } else {
                    fp.units.mapNotNull { unit ->
                        unit.zpid?.let { zpid ->
                            stateBuilder(fp, zpid)?.let { zpid to it }
                        }
                    }
                }
            }
            .toMap()
    }

    /**
     * State map builder for components that support null states with additional validation.
     * Useful when you need custom filtering logic beyond null checks.
     *
     * @param domain the building unit info domain
     * @param stateBuilder builder function that creates nullable state for a floor plan
     * @param validator additional validation function for the built state
     * @return map of zpid to validated state
     */
    fun <T : Any> buildValidatedStateMap(
        domain: BuildingUnitInfoDomain,
        stateBuilder: (BdpFloorPlanDomain) -> T?,
        validator: (T) -> Boolean
    ): Map<String, T> {
        // The validator only ever sees non-null states, because nulls are dropped first.
        return buildNullableStateMap(domain, stateBuilder)
            .filterValues(validator)
    }

    /**
     * State map builder that provides both floor plan and current unit context.
     * Useful for components like Amenities, Description, LeaseTerm that need unit-specific data.
     * This follows the same iteration pattern as other state maps but passes unit context to the builder.
     */
    fun <T : Any> buildUnitSpecificStateMap(
        domain: BuildingUnitInfoDomain,
        stateBuilder: (BdpFloorPlanDomain, BdpUnitDomain?) -> T?
    ): Map<String, T> {
        // The unit argument is null only for a floor plan with no units. Otherwise every unit with
        // a zpid is passed in.
        return domain.floorPlans
            .flatMap { fp ->
                if (fp.units.isEmpty()) {
                    // For floor plans with no units, use the floor plan's zpid with null unit
                    listOfNotNull(fp.zpid?.let { zpid ->
                        stateBuilder(fp, null)?.let { zpid to it }
                    })
                } else {
                    // For floor plans with units, map each unit to its state
                    fp.units.mapNotNull { unit ->
                        unit.zpid?.let { zpid ->
                            stateBuilder(fp, unit)?.let { zpid to it }
                        }
                    }
                }
            }
            .toMap()
    }

    /**
     * State map builder with additional validation for unit-specific states.
     * Combines unit-specific logic with custom filtering.
     *
     * @param domain the building unit info domain
     * @param stateBuilder builder function that creates nullable state for a floor plan and unit
     * @param validator additional validation function for the built state
     * @return map of zpid to validated state
     */
    fun <T : Any> buildValidatedUnitSpecificStateMap(
        domain: BuildingUnitInfoDomain,
        stateBuilder: (BdpFloorPlanDomain, BdpUnitDomain?) -> T?,
        validator: (T) -> Boolean
    ): Map<String, T> {
        // The validator runs after nulls are dropped and sees each unit's own state.
        return buildUnitSpecificStateMap(domain, stateBuilder)
            .filterValues(validator)
    }
}
