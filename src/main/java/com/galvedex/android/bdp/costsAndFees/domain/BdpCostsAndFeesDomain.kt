/*
 * Groups bed selector options, an optional cost summary card, a waitlist flag, a state string and
 * a fee-inclusion flag. Every field has a default, so an empty instance is valid.
 */
package com.galvedex.android.bdp.costsAndFees.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostSummaryCardDomain

data class BdpCostsAndFeesDomain(
    val bedSelectorDomainList: List<BedSelectorDomain> = emptyList(),
    val costSummaryCardDomain: CostSummaryCardDomain? = null,
    val isWaitListed: Boolean = false,
    val state: String? = null,
    val listPriceIncludesRequiredMonthlyFees: Boolean = false,
) : DomainPart
