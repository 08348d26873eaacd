/*
 * Binds RefiEstimateDomainBuilder in the app scope. The sub-type mapping goes to the injected
 * ListingSubTypeDomainBuilder, and the estimate mapping goes to the concrete
 * AffordabilityEstimateDomainBuilderImpl, which is injected by class and not by its interface. It
 * adds a country check and the map item's sale status, and keeps no state between calls.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import javax.inject.Inject

/**
 * A null country or any code other than CAN gives isCanadian false; for example, a US code gives
 * false. A null estimate fragment is passed to the estimate builder as it is, so that builder
 * decides the result.
 */
@ContributesBinding(AppScope::class)
class RefiEstimateDomainBuilderImpl @Inject constructor(
    private val listingSubTypeDomainBuilder: ListingSubTypeDomainBuilder,
    private val affordabilityEstimateDomainBuilder: AffordabilityEstimateDomainBuilderImpl,
) : RefiEstimateDomainBuilder {

    /**
     * The sale status is the map item's; a property counts as Canadian when its country code is CAN.
     */
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        country: CountryCode?,
        affordabilityEstimate: AffordabilityEstimateFragment?,
        listingSubType: ListingSubTypeFragment,
    ): RefiEstimateDomain = RefiEstimateDomain(
        listingSubType = listingSubTypeDomainBuilder.convertToDomain(listingSubType),
        isCanadian = country == CountryCode.CAN,
        affordabilityEstimate = affordabilityEstimateDomainBuilder.convertToDomain(affordabilityEstimate),
        saleStatus = homeMapItem.saleStatus,
    )
}
