/*
 * Loads home-detail data for the NO_GATE variant in two Apollo queries. The above-the-fold query
 * runs first and is awaited. Only if it succeeds is the below-the-fold query launched in the
 * background. Each query fetches VOW headers, is issued through ApolloQueryIssuer and is mapped
 * into a PropertyDomain by the hub-and-spoke domain builder, starting from
 * hdpRepository.propertyDomain. Missing data, a null mapping result or an Error VOW status each
 * become a RepositoryFetchException carrying the same empty-response string.
 */
package com.galvedex.android.vow.impl.state.builder.noGate

import com.galvedex.android.vow.impl.state.builder.VowVariant
import com.galvedex.android.vow.impl.state.builder.VowVariantKey
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.forsalehdp.data.detailFetcher.ForSaleDetailsFetcherHelper
import com.galvedex.android.forsalehdp.data.detailFetcher.toHdpLoadResult
import com.galvedex.android.forsalehdp.data.usecase.ForSaleHdpAnalyticsUseCase
import com.galvedex.android.forsalehdp.vow.zggraph.VowHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.vow.zggraph.VowHubAndSpokeHdpQuery
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.vow.impl.R
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.vow.VowManager
import com.galvedex.android.vow.VowStatus
import com.galvedex.android.vow.headers.VowHeadersUseCase
import com.galvedex.android.vow.state.builder.VowHdpFetcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Contributes this class to the VowHdpFetcher multibinding in the HDP compose view-model scope,
 * keyed by the NO_GATE variant.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class, boundType = VowHdpFetcher::class)
@VowVariantKey(VowVariant.NO_GATE)
class VowNoGateHdpFetcher @Inject constructor(
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val hdpRepository: HdpRepository,
    private val forSaleDetailsFetcherHelper: ForSaleDetailsFetcherHelper,
    private val hubAndSpokeDomainBuilder: VowNoGateHubAndSpokeDomainBuilder,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val forSaleHdpAnalyticsUseCase: ForSaleHdpAnalyticsUseCase,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val vowManager: VowManager,
    private val stringProvider: StringProvider,
    private val vowHeadersUseCase: VowHeadersUseCase
) : VowHdpFetcher {

    /**
     * Suspends until the primary query finishes and returns its converted result. A page view is
     * recorded only when that query succeeds and isInitialLoad is true, so a call with
     * isInitialLoad false records nothing.
     */
    override suspend fun fetchHdpData(
        scope: CoroutineScope,
        item: HomeMapItem,
        ssid: String,
        deepLinkUrl: String,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // The primary query runs as a child of the caller's scope, so cancelling that scope also
        // cancels the query.
        val primaryQueryEntityDeferred = scope.async {
            fetchAboveTheFold(item, ssid)
        }
        val primaryResponse = primaryQueryEntityDeferred.await()
        // On any non-success response, no page view is tracked and the below-the-fold query is not
        // started.
        if (primaryResponse is HdpFetchResponse.Success) {
            if (isInitialLoad) {
                forSaleHdpAnalyticsUseCase.trackPageView(
                    item,
                    primaryResponse.data,
                    propertyTagsUseCase.getPropertyTags(item),
                    deepLinkUrl
                )
            }
            // Below-the-fold data is loaded in the background once the primary query succeeded
            scope.launch {
                // This is not awaited, so fetchHdpData can return before it completes; cancelling
                // the scope stops it.
                fetchBelowTheFold(item, ssid)
            }
        }
        return primaryResponse.toHdpLoadResult()
    }

    /**
     * A null ssid is passed as an absent Optional rather than a null value, and the zpid is sent
     * as a string. The milestone and failure event names passed here identify this as the primary
     * query.
     */
    private suspend fun fetchAboveTheFold(item: HomeMapItem, ssid: String?): HdpFetchResponse<PropertyDomain> {
        val headers = vowHeadersUseCase.getHeaders()
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { VowHubAndSpokeHdpQuery(item.zpid.toString(), Optional.presentIfNotNull(ssid)) },
            responseHandler = { hubAndSpokeResponse -> processApolloAboveFoldResponse(hubAndSpokeResponse, item) },
            onQueryEvent = { repositoryEvent: HdpRepositoryEvent ->
                forSaleDetailsFetcherHelper.onApolloQueryEvent(
                    repositoryEvent,
                    "HDPMilestone.apolloVowQueryPrimary",
                    HdpVariant.ForSaleHubAndSpokeVowHDP
                )
            },
            httpHeaders = headers,
            datadogFailureEventName = "HDPMilestone.apolloVowQueryPrimaryFailure"
        )
    }

    /**
     * Unlike the primary fetch, this supplies an errorHandler that passes the current
     * propertyDomain, the item and the failure's exception to onBelowTheFoldQueryFailed.
     */
    private suspend fun fetchBelowTheFold(item: HomeMapItem, ssid: String?) {
        val headers = vowHeadersUseCase.getHeaders()
        val response = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { VowHdpBelowTheFoldQuery(item.zpid.toString(), Optional.presentIfNotNull(ssid)) },
            responseHandler = { hubAndSpokeBtfResponse -> processApolloBelowFoldResponse(hubAndSpokeBtfResponse, item) },
            errorHandler = { err ->
                hubAndSpokeDomainBuilder.onBelowTheFoldQueryFailed(
                    hdpRepository.propertyDomain,
                    item,
                    err.exception
                )
            },
            onQueryEvent = { repositoryEvent: HdpRepositoryEvent ->
                forSaleDetailsFetcherHelper.onApolloQueryEvent(
                    repositoryEvent,
                    "HDPMilestone.apolloVowQuerySecondary",
                    HdpVariant.ForSaleHubAndSpokeVowHDP
                )
            },
            httpHeaders = headers,
            datadogFailureEventName = "HDPMilestone.apolloVowQuerySecondaryFailure"
        )
        response.toHdpLoadResult()
    }

    private suspend fun processApolloAboveFoldResponse(
        hubAndSpokeResponse: ApolloResponse<out Query.Data>,
        item: HomeMapItem
    ): PropertyDomain {
        // Null data and data of an unexpected type both fail here, because the safe cast yields
        // null for either case.
        val property = hubAndSpokeResponse.data as? VowHubAndSpokeHdpQuery.Data
            ?: throw RepositoryFetchException(stringProvider.getString(R.string.fshdp_vow_response_empty))
        val propertyData = property.property
            ?: throw RepositoryFetchException(stringProvider.getString(R.string.fshdp_vow_response_empty))

        // getVowStatus runs inside the response handler, so an Error status throws only after a
        // network response has arrived. A null result from the builder is turned into the same
        // exception below.
        val abtfData = hubAndSpokeDomainBuilder.convertToDomain(
            hdpRepository.propertyDomain,
            item,
            propertyData,
            getVowStatus()
        )
        return abtfData
            ?: throw RepositoryFetchException(stringProvider.getString(R.string.fshdp_vow_response_empty))
    }

    private fun processApolloBelowFoldResponse(
        hubAndSpokeResponse: ApolloResponse<out Query.Data>,
        item: HomeMapItem
    ): PropertyDomain {
        // Every step uses safe calls, so a null at any stage (data, property or built domain) ends
        // in the single throw below.
        val data = hubAndSpokeResponse.data as? VowHdpBelowTheFoldQuery.Data
        val property = data?.property
        val domain = property?.let {
            // The favorite ids are copied into a new list with toList, so the builder sees a
            // snapshot taken at this moment. This overload takes the property before the item, the
            // reverse of the above-the-fold call.
            hubAndSpokeDomainBuilder.convertToDomain(
                hdpRepository.propertyDomain,
                it,
                item,
                favoriteHomeManager.favoriteIds.toList()
            )
        }
        return domain
            ?: throw RepositoryFetchException(stringProvider.getString(R.string.fshdp_vow_response_empty))
    }

    private suspend fun getVowStatus(): VowStatus {
        // Only VowStatus.Error is rejected; every other status is returned to the caller
        // unchanged.
        val vowStatus = vowManager.getVowStatus("android_hdp_vow_verification")
        if (vowStatus is VowStatus.Error) {
            val errorMsg = stringProvider.getString(R.string.fshdp_vow_response_empty)
            throw RepositoryFetchException(errorMsg)
        }
        return vowStatus
    }
}
