package com.galvedex.android.hdp.rentals.domain.homemetrics.builder

import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment
import com.galvedex.android.hdp.rentals.domain.homemetrics.RentalHomeMetricsDomain

/**
 * Converts the rental home metrics fragment to its domain.
 */
interface RentalHomeMetricsDomainBuilder {
    fun convertToDomain(data: RentalHomeMetricsModuleFragment): RentalHomeMetricsDomain
}
