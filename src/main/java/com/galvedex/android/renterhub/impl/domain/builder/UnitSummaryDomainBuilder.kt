/*
 * Converts the query's rental units summary into UnitSummaryDomain. The count and the price and
 * square-foot bounds are copied as they are. The two lists are normalised so that a null list
 * becomes empty and null entries are removed.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.renterhub.impl.domain.BedOptionsPriceRangeDomain
import com.galvedex.android.renterhub.impl.domain.UnitSummaryDomain
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import javax.inject.Inject

class UnitSummaryDomainBuilder @Inject constructor() {
    companion object {
        init {
            ReaperInternal.logMethodEntry(6266784591776045168)
        }
    }
    init {
        ReaperInternal.logMethodEntry(6266784591776045168)
    }
    fun convertToDomain(summary: ContactedRentalsQuery.RentalUnitsSummary) =
        UnitSummaryDomain(
            availableCount = summary.availableUnitCount,
            minPrice = summary.minPrice,
            maxPrice = summary.maxPrice,
            minSqft = summary.minSqft,
            maxSqft = summary.maxSqft,
            bedOptions = (summary.bedOptions ?: emptyList()).filterNotNull(),
            bedOptionsPriceRange = (summary.bedOptionsPriceRanges ?: emptyList()).mapNotNull {
                // Each non-null price range keeps its min and max as minPrice and maxPrice. For
                // [null, r(min=1000, max=1500)] the result is one range from 1000 to 1500, and a
                // null list gives an empty one.
                it
                    ?.let { priceRange ->
                        BedOptionsPriceRangeDomain(
                            minPrice = priceRange.min,
                            maxPrice = priceRange.max
                        )
                    }
            }
        )
}
