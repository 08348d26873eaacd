/*
 * Declares the contract for turning a rental costs-and-fees GraphQL fragment into an optional
 * summary-card domain model.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostSummaryCardDomain

interface CostSummaryCardDomainBuilder {
    fun convertToDomain(data: RentalHdpCostsAndFeesFragment): CostSummaryCardDomain?
}
