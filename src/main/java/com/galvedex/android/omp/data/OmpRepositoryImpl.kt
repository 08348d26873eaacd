/*
 * Fetches onsite messages for one placement as a cold Flow, and a feature flag picks the source: a
 * GraphQL inbox query or static resources. When the flag is on, the query is built from the
 * processed app version plus placement names and placement data chosen per identifier. The
 * returned messages are then mapped by the mapper bound to that placement. A missing payload or a
 * network failure is first reported to the monitor and then thrown as an OmpException subtype, so
 * collectors receive the error. All of this work runs on the IO dispatcher.
 */
package com.galvedex.android.omp.data

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.omp.OmpException
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.PlacementIdentifier
import com.galvedex.android.omp.components.resources.data.StaticDataSource
import com.galvedex.android.omp.data.model.OmpResponse
import com.galvedex.android.omp.flags.OmpFeatureFlagProvider
import com.galvedex.android.omp.zggraph.OmpAndroidInboxQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.AndroidPlacementSupportedComponents
import com.galvedex.android.webservices.queries.zggraph.type.AndroidSupportedComponentType
import com.galvedex.android.webservices.queries.zggraph.type.PlacementData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@ContributesBinding(AppScope::class)
class OmpRepositoryImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val mappers: Map<PlacementIdentifier, @JvmSuppressWildcards OmpMapper>,
    private val buildInfo: BuildInfo,
    private val ompFeatureFlagProvider: OmpFeatureFlagProvider,
    private val staticDataSource: StaticDataSource,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val ompMonitor: OmpMonitor,
) : OmpRepository {
    /**
     * Each collection re-reads the flag and sends a new request, and then either emits exactly one
     * list or throws.
     */
    override fun getOnsiteMessage(placementIdentifier: PlacementIdentifier): Flow<List<OmpResponse>> =
        flow {
            // Suspends until the flag value is resolved, so the flag is checked inside the flow
            // rather than when the flow is created.
            if (ompFeatureFlagProvider.isUsingOmpInboxIA().await()) {
                val request = OmpAndroidInboxQuery(
                    appVersion = buildInfo.getProcessedVersionName(),
                    placementData = resolvePlacementData(placementIdentifier),
                    placements = resolvePlacements(placementIdentifier),
                    channel = Optional.present("mobile")
                )
                when (val response = apolloClient.query(request).execute()) {
                    is ZillowApolloResponse.Response -> {
                        // Null data and a null onsiteMessage field are treated alike, and both
                        // take the error path below.
                        val onsiteMessage = response.response.data?.onsiteMessage
                        if (onsiteMessage == null) {
                            val exception = OmpException.OmpNullMessageException(placementIdentifier)
                            ompMonitor.trackDataRequestError(
                                exception,
                                placementIdentifier.name
                            )
                            // The error is tracked before it is thrown, so it is recorded even if
                            // the collector catches it.
                            throw exception
                        }
                        // Map the result, or return an empty list
                        val result = mappers[placementIdentifier]?.map(
                            onsiteMessage.messages.orEmpty().asSequence().filterNotNull()
                                .toList()
                        ).orEmpty()
                        // The result is empty when no mapper is registered for the placement, and
                        // null messages are dropped before mapping; for example, [a, null, b] is
                        // mapped as [a, b].
                        emit(result)
                    }
                    is ZillowApolloResponse.NetworkFailure -> {
                        ompMonitor.trackDataRequestError(
                            response.error,
                            placementIdentifier.name
                        )
                        // Wraps the original error so the collector can reach its cause.
                        throw OmpException.OmpNetworkException(placementIdentifier, response.error)
                    }
                }
            } else {
                // Static resources are emitted without any network call or monitoring.
                emit(staticDataSource.getStaticResources())
            }
        }.flowOn(dispatcherProvider.io)

    /**
     * InboxIAPlacement asks for all ten resource card names and the top-slot placements ask for
     * none; because this when has no else branch, every new PlacementIdentifier value needs a case
     * here.
     */
    internal fun resolvePlacements(identifier: PlacementIdentifier): List<String> = when (identifier) {
        PlacementIdentifier.InboxIAPlacement -> resourceCards
        PlacementIdentifier.ANDROID_ODASH_TOP_SLOT -> emptyList()
        PlacementIdentifier.ANDROID_OMHDP_TOP_SLOT -> emptyList()
    }

    internal fun resolvePlacementData(identifier: PlacementIdentifier): PlacementData = when (identifier) {
        PlacementIdentifier.InboxIAPlacement -> {
            val supportedComponents = listOf(AndroidSupportedComponentType.AndroidResourceCardV0)
            // Builds one entry per card name, so ten entries that share the single-element list
            // declaring only AndroidResourceCardV0.
            val components = resourceCards.map {
                AndroidPlacementSupportedComponents(
                    cardType = it,
                    supportedComponents = supportedComponents
                )
            }
            PlacementData(
                supportedComponents = Optional.present(components)
            )
        }
        PlacementIdentifier.ANDROID_ODASH_TOP_SLOT -> emptyPlacementData()
        PlacementIdentifier.ANDROID_OMHDP_TOP_SLOT -> emptyPlacementData()
    }

    /**
     * A default PlacementData with no supported components, used for placements that declare none.
     */
    private fun emptyPlacementData() = PlacementData()
}
