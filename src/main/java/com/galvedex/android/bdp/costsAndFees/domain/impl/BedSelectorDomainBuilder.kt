/*
 * Assembles the selector model for one bedroom group of a costs-and-fees payload, combining the
 * group's display name, rent range and fee overrides with a list of unit entries. Unit entries
 * come from a zpid-keyed map built earlier, and each is refreshed with that unit's rent and fee
 * overrides from this payload. Each fee override, for the group and for every unit, is split into
 * move-in, monthly and when-used sections that FeeSectionDomainBuilder converts separately.
 */
package com.galvedex.android.bdp.costsAndFees.domain.impl

import com.galvedex.android.bdp.costsAndFees.domain.BedSelectorDomain
import com.galvedex.android.bdp.costsAndFees.domain.UnitSelectorDomain
import com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees
import com.galvedex.android.rentalhdp.costsummarycard.data.FeeSectionDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.domain.AllFeesDomain
import javax.inject.Inject

/**
 * The class holds no state beyond the injected fee builder, so one instance can build any number
 * of bed groups.
 */
class BedSelectorDomainBuilder @Inject constructor(
    private val feeSectionDomainBuilder: FeeSectionDomainBuilder,
) {
    /**
     * Selector, cost and fee fields are read through plain member access with no null handling, so
     * the payload must supply them. Only the unit lookup can drop data. The group's rent text goes
     * into priceDisplayText, while the unit copies set priceDefaultText.
     */
    fun build(
        bedData: BdpCostsAndFees.Bed,
        unitSelectorDomainMap: Map<String, UnitSelectorDomain>,
        units: List<BdpCostsAndFees.Unit>,
    ): BedSelectorDomain =
        BedSelectorDomain(
            displayName = bedData.selector.bdpSelectorFragment.displayName,
            numBeds = bedData.numBeds,
            minPrice = bedData.selector.bdpSelectorFragment.costs.baseRent.amount.min,
            maxPrice = bedData.selector.bdpSelectorFragment.costs.baseRent.amount.max,
            priceDisplayText = bedData.selector.bdpSelectorFragment.costs.baseRent.amount.displayText,
            unitSelectorList = buildUnitSelectorDomains(unitSelectorDomainMap, units),
            feeOverrideDomain = AllFeesDomain(
                moveIn = feeSectionDomainBuilder.convertToDomain(
                    bedData.selector.bdpSelectorFragment.feeOverrides.allFeesFragment.moveIn.feeSectionFragment,
                ),
                monthly = feeSectionDomainBuilder.convertToDomain(
                    bedData.selector.bdpSelectorFragment.feeOverrides.allFeesFragment.monthly.feeSectionFragment,
                ),
                whenUsed = feeSectionDomainBuilder.convertToDomain(
                    bedData.selector.bdpSelectorFragment.feeOverrides.allFeesFragment.whenUsed.feeSectionFragment,
                ),
            ),
        )

    /**
     * Units whose unitZpid is missing from the map are dropped, and output order follows units.
     * The copy keeps identity fields from the map entry, such as zpid, floorPlanZpid, unitName
     * and the availability date. It replaces beds, prices and fees with this payload's values, so
     * prices from the earlier fragment are discarded.
     */
    private fun buildUnitSelectorDomains(
        unitSelectorDomainMap: Map<String, UnitSelectorDomain>,
        units: List<BdpCostsAndFees.Unit>,
    ): List<UnitSelectorDomain> =
        units.mapNotNull { unit ->
            unitSelectorDomainMap[unit.unitZpid]
                ?.copy(
                    numBeds = unit.numBeds,
                    minPrice = unit.selector.bdpSelectorFragment.costs.baseRent.amount.min,
                    maxPrice = unit.selector.bdpSelectorFragment.costs.baseRent.amount.max,
                    priceDefaultText = unit.selector.bdpSelectorFragment.costs.baseRent.amount.displayText,
                    feeOverrideDomain = AllFeesDomain(
                        moveIn = feeSectionDomainBuilder.convertToDomain(
                            unit.selector.bdpSelectorFragment.feeOverrides.allFeesFragment.moveIn.feeSectionFragment,
                        ),
                        monthly = feeSectionDomainBuilder.convertToDomain(
                            unit.selector.bdpSelectorFragment.feeOverrides.allFeesFragment.monthly.feeSectionFragment,
                        ),
                        whenUsed = feeSectionDomainBuilder.convertToDomain(
                            unit.selector.bdpSelectorFragment.feeOverrides.allFeesFragment.whenUsed.feeSectionFragment,
                        ),
                    ),
                )
        }
}
