/*
 * Runs a GraphQL query through the Apollo client wrapper, turns the result into a PropertyDomain,
 * and reports how it went. fetchWithApolloQuery builds the query and executes it with the given
 * headers. It then hands the result to handleQueryResult, which maps a network failure to an
 * Error, or runs responseHandler, stores the domain and optionally stores a MappableItem. Back in
 * fetchWithApolloQuery, success emits a timed success event. An error logs telemetry, emits a
 * failure event, and writes errorHandler's result into HdpRepository; with no errorHandler, null
 * is written.
 */
package com.galvedex.android.hdp.query.issuer.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

/**
 * Anvil binds this class as the ApolloQueryIssuer within AnvilHdpComposeViewModelScope.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ApolloQueryIssuerImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val zgGraphApolloClient: ZillowApolloClient,
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val timeProvider: TimeProvider
) : ApolloQueryIssuer {
    /**
     * @param getQuery: Logic block to get the generated Apollo Graphql Query
     * @param responseHandler: Logic to set the returning [PropertyDomain] from the response of Apollo Client
     * @param errorHandler: Optional logic to build the [PropertyDomain] set in [HdpRepository] on error
     * @param mappableItemBuilder: Optional logic to build [MappableItem] for [MappableItemRepository]
     * @param onQueryEvent: Callback after the Apollo Query returns, success or failure
     * @param datadogFailureEventName: identifying string for apollo query failure event
     */
    override suspend fun fetchWithApolloQuery(
        getQuery: suspend () -> Query<*>,
        responseHandler: suspend (ApolloResponse<out Query.Data>) -> PropertyDomain,
        // Add optional handle format in error case, and setting [PropertyDomain]
        errorHandler: (suspend (HdpFetchResponse.Error) -> PropertyDomain)?,
        // Build MappableItem if needed
        mappableItemBuilder: ((
            PropertyDomain,
            Query.Data?
        ) -> MappableItem?)?,
        // Event handling for query success or failure
        onQueryEvent: suspend (HdpRepositoryEvent) -> Unit,
        httpHeaders: List<HttpHeader>?,
        datadogFailureEventName: String,
    ): HdpFetchResponse<PropertyDomain> {
        // get fetching start time
        val startTime = timeProvider.currentTimeMillis()
        // Set inside the try so failure telemetry can name the query class; it stays null if
        // getQuery throws before assignment.
        var operationName: String? = null
        // Only RepositoryFetchException is caught, so any other exception leaves this method
        // before the event and telemetry steps below.
        val fetchResponse: HdpFetchResponse<PropertyDomain> = try {
            getQuery().let { query ->
                operationName = query::class.qualifiedName
                // The wrapper response separates a network failure from a received response, and
                // handleQueryResult branches on exactly those two cases.
                val zgGraphResponse = zgGraphApolloClient.query(query, httpHeaders).execute()
                handleQueryResult(
                    response = zgGraphResponse,
                    responseHandler = responseHandler,
                    mappableItemBuilder = mappableItemBuilder
                )
            }
        } catch (e: RepositoryFetchException) {
            // Catch exception thrown from other block, e.g. getQuery, zgGraphApolloClient.query, handleQueryResult...
            getErr(
                "Fetch failed with exception: ${e.message}"
            )
        }
        // HdpRepositoryEvent handling part: With diff event result, send different type of onQueryEvent callbacks
        when (fetchResponse) {
            is HdpFetchResponse.Success -> {
                // The duration covers query building, execution, responseHandler and both
                // repository writes; for example, a start of 1000 and an end of 1350 give 350 ms.
                val endTime = timeProvider.currentTimeMillis()
                HdpRepositoryEvent.ApolloQuerySuccess(
                    time = endTime - startTime
                ).let {
                    onQueryEvent(it)
                }
            }

            is HdpFetchResponse.Error -> {
                // The exception's string form is used for both the telemetry record and the
                // failure event.
                val apolloQueryFailure = "${fetchResponse.exception}"
                // Log telemetry failure
                val hdpVariant = hdpRepository.propertyDomain?.hdpVariant
                // hdpVariant comes from the domain already in the repository, read before
                // errorHandler's result replaces it.
                hdpTelemetryUseCase.logHdpApolloQueryFailure(
                    eventName = datadogFailureEventName,
                    queryName = operationName,
                    errorMessage = apolloQueryFailure,
                    hdpVariant = hdpVariant
                )

                // Consume error result and send callback
                HdpRepositoryEvent.ApolloQueryFailure(
                    errorMessage = apolloQueryFailure
                ).let {
                    // The failure event is sent before errorHandler runs, so observers see it
                    // while the repository still holds the previous domain.
                    onQueryEvent(it)
                }
                // Set error for hdp repository if there is extra logic passed in
                val errorDisplay = errorHandler?.invoke(fetchResponse)
                // update the property domain info
                hdpRepository.updatePropertyDomain(propertyDomain = errorDisplay)
            }
        }
        // The caller gets the same response that drove the events, so an Error is returned even
        // after the repository has been updated.
        return fetchResponse
    }

    /**
     * A network failure is returned as an Error value; a RepositoryFetchException thrown by
     * responseHandler propagates up to the catch in fetchWithApolloQuery.
     */
    @Throws(RepositoryFetchException::class)
    private suspend fun handleQueryResult(
        response: ZillowApolloResponse<out Query.Data>,
        responseHandler: suspend (ApolloResponse<out Query.Data>) -> PropertyDomain,
        mappableItemBuilder: ((
            PropertyDomain,
            Query.Data?
        ) -> MappableItem?)?
    ): HdpFetchResponse<PropertyDomain> {
        // The when covers both response subtypes, so no else branch is needed.
        return when (response) {
            is ZillowApolloResponse.NetworkFailure -> getErr(
                "Fetch failed with apollo exception: ${response.error.message}"
            )

            is ZillowApolloResponse.Response -> {
                // No check of response errors or data happens here; responseHandler decides what
                // the response means and can throw RepositoryFetchException to turn it into an
                // Error.
                val propDomain = responseHandler(response.response)
                // Update propertyDomain after API fetch result
                hdpRepository.updatePropertyDomain(propertyDomain = propDomain)

                // Runs only after the domain is stored. A null builder, or a builder returning
                // null, skips the MappableItem write; data may be null.
                mappableItemBuilder?.invoke(
                    propDomain,
                    response.response.data
                )?.also { mappableItem ->
                    mappableItemRepository.setMappableItemBlocking(mappableItem)
                }
                // Wraps the same domain instance that was just written to the repository.
                HdpFetchResponse.Success(propDomain)
            }
        }
    }

    /**
     * Builds the exception without throwing it, so failures travel as values and share the
     * caller's event handling.
     */
    private fun getErr(msg: String): HdpFetchResponse.Error {
        val exception = RepositoryFetchException(msg)
        return HdpFetchResponse.Error(exception)
    }

    companion object
}
