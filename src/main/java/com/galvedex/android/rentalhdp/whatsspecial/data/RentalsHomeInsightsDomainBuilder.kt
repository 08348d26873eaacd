package com.galvedex.android.rentalhdp.whatsspecial.data

import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment

/**
 * Contract for turning an optional home-insight module fragment into a HomeInsightsDomain, where a
 * domain must be returned even when the fragment is null.
 */
interface RentalsHomeInsightsDomainBuilder {
    suspend fun convertToDomain(data: HomeInsightModuleFragment?): HomeInsightsDomain
}
