package com.galvedex.android.rentalhdp.pricehistory.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment
import com.galvedex.android.rentalhdp.pricehistory.domain.RentalPriceHistoryDomain

/**
 * Converts the rental price history fragment to its domain.
 */
interface RentalPriceHistoryDomainBuilder {
    fun convertToDomain(data: RentalPriceHistoryHubModuleFragment): RentalPriceHistoryDomain
}
