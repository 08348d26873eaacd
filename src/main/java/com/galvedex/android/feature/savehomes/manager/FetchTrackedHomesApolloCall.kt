/*
 * Fetches tracked homes with the personalized shopping GraphQL query and reports start and end to
 * an optional callback, timing the query with a telemetry transaction. A network failure, or a
 * response without personalized data, cancels the timing and ends with SERVER_ERROR. Otherwise the
 * homes are mapped, cleaned of entries with missing data, then sorted and filtered. They are
 * paired with shopper collections into a HomeTrackerContainer, which is stored on impl, used to
 * refresh saved homes, and then delivered.
 */
package com.galvedex.android.feature.savehomes.manager

import com.apollographql.apollo.api.Optional
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerMappers
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

/**
 * fetch the tracked homes from personal shopping endpoint and mapping to the TrackedHome, sort or filter them
 * @param callback a callback that includes a heterogeneous ApiResponse with the fetched homes
 * @param shouldFetchCollection Flag indicating whether to make a call to fetch shopper collections.
 */
private class FetchTrackedHomesApolloCall(
    private val callback: HomeTrackerApi.IHomeTrackerApiCallback?,
    private val impl: HomeTrackerSaveHomesManagerImpl,
    private val shouldFetchCollection: Boolean
) {
    suspend operator fun invoke() {
        // Start is reported with a null input before any network work, and every end below also
        // passes null.
        callback?.onApiCallStart(null)

        // Each outcome closes this transaction once: it is stopped when personalized data arrives
        // and cancelled through telemetryCancelTransaction otherwise.
        impl.telemetry.startTransaction(
            Telemetry.TransactionStart(
                "fetch_tracked_homes_apollo_time_ms"
            )
        )

        // Asks for both zpid and lotId property id types in one query.
        val response = impl.apolloClient.query(
            PersonalizedShoppingQuery(
                Optional.present(
                    listOf(
                        PropertyIdType.zpid,
                        PropertyIdType.lotId
                    )
                )
            )
        ).execute()

        when (response) {
            is ZillowApolloResponse.NetworkFailure -> {
                impl.telemetryCancelTransaction("fetch_tracked_homes_apollo_time_ms")
                // A network failure ends with SERVER_ERROR and embeds the failure's text in the
                // message.
                callback?.onApiCallEnd(
                    null,
                    ApiResponse(
                        ApiResponse.Error(
                            HomeTrackerApi.HomeTrackerApiError.SERVER_ERROR,
                            null,
                            "ApolloException occurred: ${response.error}",
                            null
                        )
                    )
                )
            }
            is ZillowApolloResponse.Response -> {
                // GraphQL errors are only logged and do not fail the call. An event fires when at
                // least one message lacks "404", and it carries the whole list: ["404 not found",
                // "timeout"] logs both, while ["404 not found"] alone logs nothing.
                response.response.errors?.let { errors ->
                    if (errors.filter { !it.message.contains("404") }.isNotEmpty()) {
                        impl.telemetry.logEvent(
                            Telemetry.Event("saved_homes_fetch_has_errors", mapOf("error_message" to response.response.errors))
                        )
                    }
                }
                // Success depends only on personalizedShopping being non-null, so a response that
                // has errors but still has data takes the success path.
                val data = response.response.data as PersonalizedShoppingQuery.Data?
                if (data?.personalizedShopping != null) {
                    // Stopping here times the query alone, before mapping and the collections
                    // fetch.
                    impl.telemetry.stopTransaction(
                        Telemetry.TransactionStop(
                            "fetch_tracked_homes_apollo_time_ms"
                        )
                    )
                    // Homes with missing data are logged and dropped before sorting, and the
                    // result is filtered with the manager's current homeTrackerFilter.
                    val trackedHomes = HomeTrackerMappers.mapToTrackedHomesList(data.personalizedShopping).let { tHomes ->
                        impl.logEventAndRemoveForMissingData(tHomes)
                    }
                    val sortedAndFilteredHomes = impl.trackedHomeSortUtil
                        .sortAndFilterTrackedHomesList(trackedHomes, impl.homeTrackerFilter)

                    // The container is built and delivered only inside the shopper-collections
                    // callback, pairing the sorted homes with whatever that fetch returns for
                    // shouldFetchCollection.
                    impl.fetchShopperCollections(shouldFetchCollection) { shopperCollectionsResponse ->
                        impl.setHomeTrackerContainer(
                            HomeTrackerContainer(
                                sortedAndFilteredHomes,
                                shopperCollectionsResponse
                            )
                        )
                        // Reads the container back from impl rather than using a local value, so
                        // the saved-homes refresh and the callback both use what
                        // setHomeTrackerContainer stored.
                        impl.homeTrackerContainer?.let { ht ->
                            impl.refreshSavedHomesByTrackedHomes(ht)
                        }
                        callback?.onApiCallEnd(
                            null,
                            ApiResponse(impl.homeTrackerContainer)
                        )
                    }
                } else {
                    // Null data or a null personalizedShopping cancels the timing and ends with
                    // the same SERVER_ERROR type as a network failure.
                    impl.telemetryCancelTransaction("fetch_tracked_homes_apollo_time_ms")
                    callback?.onApiCallEnd(
                        null,
                        ApiResponse(
                            ApiResponse.Error(
                                HomeTrackerApi.HomeTrackerApiError.SERVER_ERROR,
                                null,
                                "Response has errors or data not available",
                                null
                            )
                        )
                    )
                }
            }
        }
    }
}

/**
 * Runs one tracked-homes fetch for [impl]; the manager starts it on its io dispatcher.
 */
internal suspend fun fetchTrackedHomes(
    callback: HomeTrackerApi.IHomeTrackerApiCallback?,
    impl: HomeTrackerSaveHomesManagerImpl,
    shouldFetchCollection: Boolean
) = FetchTrackedHomesApolloCall(callback, impl, shouldFetchCollection)()
