/*
 * Turns an executed financial data response into a property domain after the shared data fetch
 * completes, throwing RepositoryFetchException rather than returning null on any empty result.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.Deferred

internal suspend fun ForSaleHubAndSpokeDetailsFetcher.fetchFinancialDataDomain(
    response: ApolloResponse<out Query.Data>,
    sharedDataDeferred: Deferred<HdpFetchResponse<PropertyDomain>>,
    item: HomeMapItem
): PropertyDomain {
    // The safe cast yields null both when data is missing and when the response belongs to another
    // query, so either case throws.
    val data = response.data as? ForSaleHubAndSpokeFinancialDataQuery.Data
        ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
    val property = data.property
        ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
    // the shared data must be loaded before the domain is built from it
    sharedDataDeferred.await()
    // A null from convertToDomain throws the same exception and message as the earlier checks, so
    // callers cannot tell the three failures apart.
    return forSaleDomainBuilder.convertToDomain(
        hdpRepo = hdpRepository.propertyDomain,
        item = item,
        property = property,
        refiEstimate = data.refiEstimate
    ) ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
}
