/*
 * Declares how a cost summary card's domain data is turned into its map state.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui

import com.galvedex.android.rentalhdp.costsummarycard.domain.CostSummaryCardDomain

interface CostSummaryCardMapStateBuilder {
    fun build(domain: CostSummaryCardDomain?, includeExtraLinks: Boolean = false) : CostSummaryCardMapState
}
