package com.galvedex.android.showcase.module.repository.impl

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeDomainBuilder
import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import com.galvedex.android.showcase.module.repository.ShowcaseApolloFetcher
import com.galvedex.android.showcase.module.repository.ShowcaseQueryFailureHandler
import com.galvedex.android.showcase.module.repository.ShowcaseSynchronousDataLoader
import com.galvedex.android.showcase.module.repository.impl.usecase.HdpWebViewUriUseCase
import com.galvedex.android.showcase.module.repository.statebuilder.ShowcasePropertyDomainBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import javax.inject.Inject

/**
 * Loads the showcase page's above-the-fold query through the given query issuer and builds the
 * property domain from it, with the below-the-fold parts as loading; the showcase demo details
 * fetcher runs it on a demo's own client.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ShowcaseAboveTheFoldDataLoader @Inject constructor(
    private val showcaseApolloFetcher: ShowcaseApolloFetcher,
    private val showcasePropertyDomainBuilder: ShowcasePropertyDomainBuilder,
    private val showcaseHubAndSpokeDomainBuilder: ShowcaseHubAndSpokeDomainBuilder,
    private val mortgageDataUseCase: MortgageDataUseCase,
    private val hdpWebViewUriUseCase: HdpWebViewUriUseCase,
    private val persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase,
    private val showcaseQueryFailureHandler: ShowcaseQueryFailureHandler,
) : ShowcaseSynchronousDataLoader {

    override suspend fun loadData(
        apolloQueryIssuer: ApolloQueryIssuer,
        item: HomeMapItem,
        ssid: String?,
    ): HdpFetchResponse<PropertyDomain> =
        // The transform throws when data is missing, has the wrong type, or when the response has
        // any errors, so partial data that comes with errors is rejected.
        showcaseApolloFetcher.fetchWithApolloQuery(
            apolloQueryIssuer = apolloQueryIssuer,
            getQuery = {
                ShowcaseHDPQuery(
                    zpid = item.zpid.toString(),
                    ssid = Optional.presentIfNotNull(ssid),
                    supportedActionTypes = listOf(
                        ContactButtonActionType.LaunchContactForm,
                        ContactButtonActionType.LaunchTourForm
                    ),
                    includeNewConstructionData = MappableItemExtensions.isPaidNewConstruction(item),
                    includePersistentMediaTabs =
                        persistentMediaTabsTreatmentUseCase.isPersistentMediaTabsEnabled()
                )
            },
            responseHandler = { response ->
                (response.data as? ShowcaseHDPQuery.Data)?.takeIf { !response.hasErrors() }
                    ?.let { data -> convertToDomain(item, data) }
                    ?: throw RepositoryFetchException(
                        response.errors?.toString()
                            ?: "response.data is null or not of type ${ShowcaseHDPQuery.Data::class.simpleName}"
                    )
            },
            onQueryEvent = { event ->
                if (event is HdpRepositoryEvent.ApolloQueryFailure) {
                    showcaseQueryFailureHandler.reportQueryFailure(
                        errorMessage = event.errorMessage,
                        queryType = "aboveTheFold"
                    )
                }
            },
            httpHeaders = listOf(HttpHeader(HEADER_KEY, HEADER_VALUE))
        )

    /**
     * Throws when the listing is no showcase listing or lacks its photos, floors or rooms.
     */
    private suspend fun convertToDomain(item: HomeMapItem, data: ShowcaseHDPQuery.Data): PropertyDomain {
        if (data.property?.isShowcaseListing != true) {
            throw RepositoryFetchException("isShowcaseListing is false for showcase variant")
        }
        if (data.showcase?.showcasePhotosFragment?.photos.isNullOrEmpty() ||
            data.showcase?.showcaseFloorsFragment?.floors.isNullOrEmpty() ||
            data.showcase?.showcaseRoomsFragment?.roomsV2.isNullOrEmpty()
        ) {
            throw RepositoryFetchException("Missing Showcase data for photos, floors, and/or rooms")
        }
        val domain = showcasePropertyDomainBuilder.convertToDomain(
            mappableItem = item,
            showcaseQueryData = data,
            isCanadianProperty = item.home.isCanadianProperty,
            mortgage = with(mortgageDataUseCase.getMortgageData(homeInfo = item.home)) {
                currencyFormatted(totalPayment)
            },
            webViewUri = hdpWebViewUriUseCase.constructUri(item, null, false, null)
        )
        return domain.copy(
            domainPartResults = showcaseHubAndSpokeDomainBuilder.asLoading() + domain.domainPartResults
        )
    }

    private companion object {
        // This header goes out with every request of this query.
        private const val HEADER_KEY = "x-z-enable-oauth-conversion"
        private const val HEADER_VALUE = "true"
    }
}
