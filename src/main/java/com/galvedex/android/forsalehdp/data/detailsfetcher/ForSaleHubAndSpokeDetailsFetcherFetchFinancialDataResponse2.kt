/*
 * Turns a financial data response into a property domain, waiting for a shared fetch to finish
 * before converting it together with the repository's current property domain.
 */
package com.galvedex.android.forsalehdp.data.detailsfetcher

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.Deferred

internal suspend fun ForSaleHubAndSpokeDetailsFetcher.convertFinancialDataResponse(
    it: ApolloResponse<out Query.Data>,
    sharedDataDeferred: Deferred<HdpFetchResponse<PropertyDomain>>,
    homeMapItem: HomeMapItem,
): PropertyDomain {
    // The call fails with RepositoryFetchException if the response data is missing, belongs to
    // another query type, or has no property.
    val data = it.data as? ForSaleHubAndSpokeFinancialDataQuery.Data
        ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
    val property = data.property
        ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
    // Wait for the shared data fetch before converting
    sharedDataDeferred.await()

    // The awaited result is discarded, and hdpRepository.propertyDomain is read only after the
    // await; a null conversion result also raises RepositoryFetchException.
    val forSaleDomain = forSaleDomainBuilder.convertToDomain(
        hdpRepository.propertyDomain,
        homeMapItem,
        property,
        data.refiEstimate,
    )

    return forSaleDomain
        ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
}
