/*
 * Loads community details for the home details screen from a community map item ID and turns the
 * outcome into a load result. fetchWithId casts the ID and hands a CdpQuery builder plus three
 * callbacks to ApolloQueryIssuer. It then passes the resulting HdpFetchResponse to handleResponse.
 * The response callback converts the community node into a domain through CommunityDomainBuilder,
 * and the location callback builds a CommunityMapItem from the same plid and the domain's address.
 * Item-based fetching is never supported: canFetchWithItem is always false and fetchWithItem
 * always fails.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.community

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.cdp.data.CommunityDetailsFetcherInterface
import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.cdp.data.impl.CommunityDomainBuilder
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.community.CommunityMapItem
import com.galvedex.android.ui.base.mappable.community.CommunityMapItemId
import com.galvedex.android.webservices.queries.zggraph.CdpQuery
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Bound in AnvilHdpComposeViewModelScope as the community page's CommunityDetailsFetcherInterface,
 * which the community page's variant plugin loads through.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class CommunityDetailsFetcher @Inject constructor(private val apolloQueryIssuer: ApolloQueryIssuer,
                              private val communityDomainBuilder: CommunityDomainBuilder,
                              private val hdpAnalyticsUseCase: HdpAnalyticsUseCase) : CommunityDetailsFetcherInterface {
    suspend fun canFetchWithId(id: MappableItemID): Boolean = id is CommunityMapItemId

    suspend fun canFetchWithItem(item: MappableItem): Boolean {
        return false
    }

    override suspend fun fetchWithId(scope: CoroutineScope, id: MappableItemID, isInitialLoad: Boolean): HdpLoadResult {
        // A null ID or any ID that is not a CommunityMapItemId fails at once with the no-data
        // message, before any query is issued.
        val castedId = id as? CommunityMapItemId ?: return HdpLoadResult.Failure(R.string.community_details_error_no_data)
        val plid = castedId.plid
        val responseDeferred =
            apolloQueryIssuer.fetchWithApolloQuery(
                getQuery = {
                    CdpQuery(plid.toString())
                },
                responseHandler = { response ->
                    val domain = (response.data as? CdpQuery.Data)?.ncCommunity?.let {
                        return@let communityDomainBuilder.convertToDomain(it)
                    }
                    domain ?: throw RepositoryFetchException("CDP details fetch resulted in empty response")
                },
                mappableItemBuilder = { domain, _ ->
                    val communityDomain = domain.domainPartResults[CommunityDomain::class.defaultIdentifier()].let {
                        when(it) {
                            is DomainPartResult.Success-> it.domainPart as? CommunityDomain
                            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                        }
                    }
                    CommunityMapItem(
                        plid,
                        communityDomain?.address?.latitude,
                        communityDomain?.address?.longitude)
                },
                // Fetch events are ignored here
                onQueryEvent = {  _ ->
                }
            )
        return handleResponse(responseDeferred)
    }

    suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult.Failure {
        // Fails whatever arguments are given, consistent with canFetchWithItem returning false.
        return HdpLoadResult.Failure(R.string.community_details_error_no_data)
    }

    private fun handleResponse(response: HdpFetchResponse<PropertyDomain>): HdpLoadResult {
        return when (response) {
            is HdpFetchResponse.Success -> {
                // The page view is tracked only for a successful fetch.
                hdpAnalyticsUseCase.trackCdpPageView(response.data)
                // The photos message is attached only when the domain has no photo URLs; otherwise
                // Success carries null.
                HdpLoadResult.Success(com.galvedex.android.re.ui.pub.R.string.home_details_error_photos.takeIf { response.data.photoUrls.isEmpty() })
            }
            is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.community_details_error_no_data)
        }
    }
    companion object
}
