/*
 * Supplies the breadcrumb prefix that building analytics events start from. The initialBreadcrumb
 * property always returns the rental default. getRealInitialBreadcrumb reads the current property
 * domain from HdpRepository and switches to the mixed-ownership prefix when a loaded building is
 * flagged that way. Strategies call it on every event, so the result follows whatever the
 * repository holds at that moment.
 */
package com.galvedex.android.bdp.analytics.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.analytics.domain.HdpVariantKey
import com.galvedex.android.hdp.framework.domain.HdpVariant
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
@HdpVariantKey(HdpVariant.ForRentBDP)
class BdpTriggerLocationProvider @Inject constructor(
    private val hdpRepository: HdpRepository,
) : TriggerLocationProvider {
    /**
     * Fixed value from the TriggerLocationProvider contract; it never consults the repository.
     */
    override val initialBreadcrumb: String
        get() = INITIAL_BREADCRUMB

    fun getRealInitialBreadcrumb(): String {
        // The building domain part is only usable once it has loaded successfully
        val buildingDomain = when (
            val result = hdpRepository.propertyDomain
                ?.domainPartResults
                ?.get(BuildingDomain::class.defaultIdentifier())
        ) {
            is DomainPartResult.Success -> result.domainPart as? BuildingDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Example: a Success result holding a BuildingDomain with isMixedOwnership true yields
        // mixed_ownership_building_details. Any other case yields rental_building_details: a
        // Loading or Error result, no entry, no property domain, or a part that is not a
        // BuildingDomain.
        return if (buildingDomain != null) {
            when {
                buildingDomain.isMixedOwnership -> MIXED_OWNERSHIP_INITIAL_BREADCRUMB
                else -> initialBreadcrumb
            }
        } else {
            initialBreadcrumb
        }
    }

    companion object {
        private const val INITIAL_BREADCRUMB = "rental_building_details"
        private const val MIXED_OWNERSHIP_INITIAL_BREADCRUMB = "mixed_ownership_building_details"
    }
}
