/*
 * Runs one page query against a demo's Apollo client and turns the outcome into an
 * HdpFetchResponse. On success, the handler's property domain is stored in HdpRepository, an
 * optional mappable item is built and stored, and a success event with the elapsed time is sent.
 * On failure, a failure event is sent and the repository gets the errorHandler's domain. Factory
 * pairs the injected repositories and clock with one demo's client and id.
 */
package com.galvedex.android.showcase.module.demolistings.impl.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoMappableItemID
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

/**
 * Issues the page's queries against a showcase demo's own Apollo client, which answers from the
 * demo's stored data, and keeps the built property domain in [HdpRepository] as the page's usual
 * query issuer does.
 */
class DemoApolloQueryIssuer(
    private val demoApolloClient: ApolloClient,
    private val demoId: ShowcaseDemoMappableItemID,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val timeProvider: TimeProvider,
) : ApolloQueryIssuer {

    /**
     * Only RepositoryFetchException is caught. Each error message names the demo.
     */
    override suspend fun fetchWithApolloQuery(
        getQuery: suspend () -> Query<*>,
        responseHandler: suspend (ApolloResponse<out Query.Data>) -> PropertyDomain,
        errorHandler: (suspend (HdpFetchResponse.Error) -> PropertyDomain)?,
        mappableItemBuilder: ((PropertyDomain, Query.Data?) -> MappableItem?)?,
        onQueryEvent: suspend (HdpRepositoryEvent) -> Unit,
        httpHeaders: List<HttpHeader>?,
        datadogFailureEventName: String,
    ): HdpFetchResponse<PropertyDomain> {
        // Elapsed time counts from here, so it includes responseHandler and the mappable build: a
        // start at 1000 and an end at 1250 gives 250.
        val startTime = timeProvider.currentTimeMillis()
        val fetchResponse: HdpFetchResponse<PropertyDomain> = try {
            val response = demoApolloClient.query(getQuery())
                .httpHeaders(httpHeaders)
                .execute()
            // A response with an exception never reached the demo data; one with GraphQL errors
            // goes to responseHandler, which decides what it means.
            response.exception?.let { exception ->
                getErr("Demo ${demoId.demoName} fetch failed with apollo exception: ${exception.message}")
            } ?: responseHandler(response).let { propertyDomain ->
                hdpRepository.updatePropertyDomain(propertyDomain = propertyDomain)
                // A null builder or a null item leaves the mappable-item repository as it was.
                mappableItemBuilder?.invoke(propertyDomain, response.data)?.also { mappableItem ->
                    mappableItemRepository.setMappableItemBlocking(mappableItem)
                }
                HdpFetchResponse.Success(propertyDomain)
            }
        } catch (e: RepositoryFetchException) {
            // A RepositoryFetchException thrown by responseHandler lands here before any
            // repository update for this response.
            getErr("Demo ${demoId.demoName} fetch failed with exception: ${e.message}")
        }

        when (fetchResponse) {
            is HdpFetchResponse.Success ->
                onQueryEvent(HdpRepositoryEvent.ApolloQuerySuccess(time = timeProvider.currentTimeMillis() - startTime))

            is HdpFetchResponse.Error -> {
                // On failure the event goes out before the repository changes, the reverse of the
                // success path, and no time is reported.
                onQueryEvent(HdpRepositoryEvent.ApolloQueryFailure(errorMessage = "${fetchResponse.exception}"))
                // Without an errorHandler, updatePropertyDomain receives null.
                hdpRepository.updatePropertyDomain(propertyDomain = errorHandler?.invoke(fetchResponse))
            }
        }
        return fetchResponse
    }

    /**
     * Every error, from Apollo or from the handler, becomes an HdpFetchResponse.Error wrapping a
     * RepositoryFetchException.
     */
    private fun getErr(msg: String): HdpFetchResponse.Error = HdpFetchResponse.Error(RepositoryFetchException(msg))

    /**
     * Makes the query issuer of one opened demo, on the demo's client.
     */
    class Factory @Inject constructor(
        private val hdpRepository: HdpRepository,
        private val mappableItemRepository: MappableItemRepository,
        private val timeProvider: TimeProvider,
    ) {
        // The returned issuer keeps this client and id for all its queries.
        fun create(demoApolloClient: ApolloClient, demoId: ShowcaseDemoMappableItemID): DemoApolloQueryIssuer =
            DemoApolloQueryIssuer(demoApolloClient, demoId, hdpRepository, mappableItemRepository, timeProvider)
    }
}
