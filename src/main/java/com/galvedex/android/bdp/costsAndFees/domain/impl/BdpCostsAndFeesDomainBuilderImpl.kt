/*
 * Builds the top-level costs and fees model for a building, bound through Anvil as the app-scope
 * implementation of the builder interface. It first builds a map of unit selectors keyed by bed
 * count. It then builds one bed selector per bed entry, giving each its entry from that map and
 * the full unit list. Finally it attaches the cost summary card together with the waitlist, state
 * and fee-inclusion values.
 */
package com.galvedex.android.bdp.costsAndFees.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomainBuilder
import com.galvedex.android.bdp.data.zggraph.fragment.BdpRentalLinksFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpCostsAndFeesDomainBuilderImpl @Inject constructor(
    private val bdpUnitSelectorDomainMapBuilder: BdpUnitSelectorDomainMapBuilder,
    private val bedSelectorDomainBuilder: BedSelectorDomainBuilder,
    private val bdpCostSummaryCardDomainBuilder: BdpCostSummaryCardDomainBuilder,
) : BdpCostsAndFeesDomainBuilder {

    override fun convertToDomain(data: BuildingCostsAndFeesFragment, linksData: BdpRentalLinksFragment?): BdpCostsAndFeesDomain {
        val selectorMap = bdpUnitSelectorDomainMapBuilder.build(data)
        val selectorData = data.rentalCostsAndFees?.bdpCostsAndFees
        val beds = selectorData?.selectors?.beds
        // A missing beds list or missing selector data yields an empty list. A bed count with no
        // key in the map gets an empty map, and a missing unit list becomes empty.
        val bedsList = if (beds != null && selectorData != null) {
            beds.map { bedData ->
                bedSelectorDomainBuilder.build(
                    bedData,
                    selectorMap[bedData.numBeds] ?: emptyMap(),
                    selectorData.selectors?.units ?: emptyList(),
                )
            }
        } else {
            null
        } ?: emptyList()
        // The nullable flags count only when exactly true, so null becomes false.
        return BdpCostsAndFeesDomain(
            bedsList,
            bdpCostSummaryCardDomainBuilder
                .convertToDomain(data.rentalCostsAndFees?.bdpCostsAndFees, data.currency, linksData),
            isWaitListed = data.isWaitlisted == true,
            state = data.address?.state,
            listPriceIncludesRequiredMonthlyFees = data.listPriceIncludesRequiredMonthlyFees == true,
        )
    }
}
