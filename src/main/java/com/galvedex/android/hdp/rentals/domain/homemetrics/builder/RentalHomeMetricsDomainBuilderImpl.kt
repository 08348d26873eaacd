/*
 * Flattens the home metrics fragment into RentalHomeMetricsDomain, copying each value unchanged.
 * Anvil binds it as the app-scope RentalHomeMetricsDomainBuilder.
 */
package com.galvedex.android.hdp.rentals.domain.homemetrics.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment
import com.galvedex.android.hdp.rentals.domain.homemetrics.RentalHomeMetricsDomain
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
internal class RentalHomeMetricsDomainBuilderImpl @Inject constructor() : RentalHomeMetricsDomainBuilder {
    /**
     * A missing reputation object nulls both counts, and a missing attribution object nulls both
     * dates. No defaults are filled in, so a count of 0 stays distinct from an absent one.
     */
    override fun convertToDomain(data: RentalHomeMetricsModuleFragment): RentalHomeMetricsDomain =
        RentalHomeMetricsDomain(
            daysOnZillow = data.daysOnZillow,
            contactCount = data.rentalListingOwnerReputation?.contactCount,
            applicationCount = data.rentalListingOwnerReputation?.applicationCount,
            lastUpdated = data.attributionInfo?.lastUpdated,
            lastChecked = data.attributionInfo?.lastChecked,
            timeZone = data.timeZone,
        )
}
