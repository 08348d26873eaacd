/*
 * Groups a building's selector entries by bedroom count into a map from beds, as Int, to an inner
 * map keyed by zpid. build walks the floor plans first, adding each floor-plan entry and then its
 * units tagged with that floor plan's zpid. It then adds the ungrouped units, which have no parent
 * zpid. Entries lacking a zpid or a bed count are skipped. Floor plans and units share the same
 * inner maps, so a later entry with the same bed count and zpid replaces an earlier one.
 */
package com.galvedex.android.bdp.costsAndFees.domain.impl

import com.galvedex.android.bdp.costsAndFees.domain.UnitSelectorDomain
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment
import com.galvedex.android.bdp.data.zggraph.fragment.CostsAndFeesUnitSummaryFragment
import javax.inject.Inject

class BdpUnitSelectorDomainMapBuilder @Inject constructor(
    private val bdpCostsAndFeesUnitSelectorDomainBuilder: BdpCostsAndFeesUnitSelectorDomainBuilder,
) {
    /**
     * Example: a floor plan "A" with 2 beds whose unit "B" also has 2 beds yields {2: {"A": plan,
     * "B": unit}}, and an ungrouped 1-bed unit "C" adds {1: {"C": unit}}.
     */
    fun build(data: BuildingCostsAndFeesFragment): Map<Int, Map<String, UnitSelectorDomain>> {
        val unitSelectorDomainMap = mutableMapOf<Int, MutableMap<String, UnitSelectorDomain>>()

        // Null lists and null list elements are treated as empty, so missing data gives an empty
        // map rather than an error.
        data.floorPlans?.filterNotNull()?.forEach { floorPlan ->
            processFloorPlan(unitSelectorDomainMap, floorPlan)
        }

        // Process ungrouped units
        data.ungroupedUnits?.filterNotNull()?.forEach { unit ->
            val zpid = unit.costsAndFeesUnitSummaryFragment.zpid
            zpid?.let {
                processUnit(unitSelectorDomainMap, unit.costsAndFeesUnitSummaryFragment, it)
            }
        }

        // The mutable map is returned under the read-only Map type without copying.
        return unitSelectorDomainMap
    }

    private fun processFloorPlan(
        unitSelectorDomainMap: MutableMap<Int, MutableMap<String, UnitSelectorDomain>>,
        floorPlan: BuildingCostsAndFeesFragment.FloorPlan,
    ) {
        val floorPlanZpid = floorPlan.zpid
        if (floorPlanZpid != null) {
            bdpCostsAndFeesUnitSelectorDomainBuilder.convertToDomain(floorPlan)
                ?.let { unitSelectorDomain ->
                    val numBeds = unitSelectorDomain.numBeds
                    // Ensure numBeds is non-null before using it as a key into the map
                    if (numBeds != null) {
                        // getOrPut creates the inner map the first time a bed count is seen and
                        // reuses it for every later entry with that count.
                        val map =
                            unitSelectorDomainMap.getOrPut(numBeds.toInt()) { mutableMapOf() }
                        map[floorPlanZpid] = unitSelectorDomain
                    }
                }

            // Units are still processed when the floor-plan entry was dropped for lacking beds,
            // because only the floor plan's zpid gates this loop.
            floorPlan.units?.filterNotNull()?.forEach { unit ->
                val unitZpid = unit.costsAndFeesUnitSummaryFragment.zpid
                unitZpid?.let {
                    processUnit(
                        unitSelectorDomainMap,
                        unit.costsAndFeesUnitSummaryFragment,
                        it,
                        floorPlanZpid
                    )
                }
            }
        }
    }

    private fun processUnit(
        unitSelectorDomainMap: MutableMap<Int, MutableMap<String, UnitSelectorDomain>>,
        unit: CostsAndFeesUnitSummaryFragment,
        zpid: String,
        floorPlanZpid: String? = null,
    ) {
        bdpCostsAndFeesUnitSelectorDomainBuilder.convertToDomain(unit, floorPlanZpid)
            ?.let { unitSelectorDomain ->
                val numBeds = unitSelectorDomain.numBeds
                // Ensure numBeds is non-null before using it as a key into the map
                if (numBeds != null) {
                    val map = unitSelectorDomainMap.getOrPut(numBeds.toInt()) { mutableMapOf() }
                    // The key is the zpid passed in, which both callers take from the unit's own
                    // zpid.
                    map[zpid] = unitSelectorDomain
                }
            }
    }
}
