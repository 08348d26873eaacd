/*
 * Pulls the building part out of a property domain and flattens it into a BuildingInfoLite
 * analytics model. build looks up the domain part keyed by the BuildingDomain default identifier
 * and uses it only when it is a Success holding a BuildingDomain. Otherwise it returns null.
 */
package com.galvedex.android.bdp.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BuildingInfoLiteBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingInfoLiteBuilderImpl @Inject constructor() : BuildingInfoLiteBuilder {

    override fun build(propertyDomain: PropertyDomain?): BuildingInfoLite? {
        // Null, Loading and Error results all give null, and so does a Success whose part is not a
        // BuildingDomain, so no analytics model exists until the building part has loaded
        // successfully.
        val buildingDomain = when (
            val result = propertyDomain
                ?.domainPartResults
                ?.get(BuildingDomain::class.defaultIdentifier())
        ) {
            is DomainPartResult.Success -> result.domainPart as? BuildingDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        return buildingDomain?.let {
            // For example, lotId "123" becomes 123L and a non-numeric lotId becomes null, while a
            // marketingTreatment of A and B becomes the single string "A, B".
            BuildingInfoLite(
                lotId = it.lotId?.toLongOrNull(),
                tourStatus = if (it.isInstantTour) "InstantTourEnabled" else "InstantTourNotEnabled",
                providerListingId = it.providerListingId,
                isPaid = it.isPaid,
                minBedCount = it.minBedCount,
                maxBedCount = it.maxBedCount,
                minPrice = it.minPrice,
                maxPrice = it.maxPrice,
                minSqft = it.minSqft?.toDouble(),
                maxSqft = it.maxSqft?.toDouble(),
                cityId = it.cityId,
                zipCode = it.address?.zipCode,
                listingType = it.listingType,
                marketingTreatment = it.marketingTreatment?.joinToString(", "),
            )
        }
    }
}
