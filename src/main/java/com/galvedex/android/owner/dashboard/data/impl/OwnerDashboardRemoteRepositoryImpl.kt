/*
 * Loads owner dashboard data for a zpid with one Apollo query run on the IO dispatcher, and maps
 * the response to a repository Result. The OMP migration flag is read once per call and decides
 * both whether the query asks for OMP content and whether OMP monitoring runs. The load timer
 * starts before the query and stops only when a property arrives with a message. Network failures,
 * GraphQL errors and a missing property all become Error; only a non-null property gives Success.
 */
package com.galvedex.android.owner.dashboard.data.impl

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.omp.OmpException
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.PlacementIdentifier
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.owner.dashboard.OwnerDashboardQuery
import com.galvedex.android.owner.dashboard.data.OwnerDashboardRemoteRepository
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2DeviceInput
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementGroupName
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementName
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementSupportedComponentsInput
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2SupportedComponentsInput
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
class OwnerDashboardRemoteRepositoryImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val apolloClient: ZillowApolloClient,
    private val misoUpsellFeatureManager: MisoUpsellFeatureManager,
    private val ompMonitor: OmpMonitor
) : OwnerDashboardRemoteRepository {

    override suspend fun getOwnerPropertyData(zpid: String): OwnerDashboardRemoteRepository.Result {
        return withContext(dispatcherProvider.io) {
            // The flag is read once so that the query argument, the timer start and the later
            // tracking calls all use the same value within one call.
            val isOmpMigrationEnabled = misoUpsellFeatureManager.isOmpMigrationEnabled()

            if (isOmpMigrationEnabled) {
                ompMonitor.startTrackingLoadTime(PlacementIdentifier.ANDROID_ODASH_TOP_SLOT)
            }

            // Requests the top-slot placement with three supported upsell components, and sends
            // MISO_HEADER with the query.
            val query = apolloClient.query(
                query = OwnerDashboardQuery(
                    zpid = zpid,
                    isOmpEnabled = isOmpMigrationEnabled,
                    placementGroup = OmpV2PlacementGroupName.ANDROID_ODASH,
                    supportedComponents = listOf(
                        OmpV2PlacementSupportedComponentsInput(
                            placementName = OmpV2PlacementName.ANDROID_ODASH_TOP_SLOT,
                            supportedComponents = listOf(
                                OmpV2SupportedComponentsInput.OmpV2AndroidUpsellCardV0,
                                OmpV2SupportedComponentsInput.OmpV2AndroidEmphasizedUpsell,
                                OmpV2SupportedComponentsInput.OmpV2AndroidDoubleBarChartUpsell
                            )
                        )
                    ),
                    deviceType = OmpV2DeviceInput.ANDROID_APP
                ),
                httpHeaders = listOf(MISO_HEADER)
            ).execute()

            when (query) {
                is ZillowApolloResponse.NetworkFailure -> {
                    // The Error keeps the original throwable from the network failure.
                    trackOmpResponseError(isOmpMigrationEnabled, query)
                    OwnerDashboardRemoteRepository.Result.Error(query.error)
                }
                is ZillowApolloResponse.Response -> {
                    // The response data is nullable, so both the property and its onsite message
                    // come out null when the response carries no data.
                    val data = query.response.data
                    val omProperty = data?.property
                    val onsiteMessage = data?.property?.ompPropertyFragmentV2?.ompV2Message

                    val errors = query.response.errors
                    // Any GraphQL error turns the whole result into Error even if data came back,
                    // and only the first error's message is used. No OMP tracking or timer stop
                    // call is made on this path.
                    if (query.response.hasErrors() && errors != null) {
                        OwnerDashboardRemoteRepository.Result.Error(
                            DefaultApolloException(errors.first().message)
                        )
                    } else {
                        // A null property yields Error with a fixed message and no OMP tracking.
                        // Otherwise, tracking runs before Success is built.
                        omProperty?.let {
                            trackOmpResponse(isOmpMigrationEnabled, onsiteMessage)
                            OwnerDashboardRemoteRepository.Result.Success(omProperty, onsiteMessage)
                        } ?: OwnerDashboardRemoteRepository.Result.Error(
                            DefaultApolloException("Missing property in OwnerDashboardQuery.")
                        )
                    }
                }
            }
        }
    }

    /**
     * Reports the network failure to OMP under the top-slot name, but only when the flag was on
     * for this call.
     */
    private fun trackOmpResponseError(
        isOmpEnabled: Boolean,
        query: ZillowApolloResponse.NetworkFailure<OwnerDashboardQuery.Data>
    ) {
        if (isOmpEnabled) {
            ompMonitor.trackDataRequestError(
                query.error,
                "ANDROID_ODASH_TOP_SLOT"
            )
        }
    }

    private fun trackOmpResponse(
        isOmpEnabled: Boolean,
        message: OmpPropertyFragmentV2.OmpV2Message?
    ) {
        // With the flag on, a present message stops the load timer. A null message is instead
        // reported as OmpNullMessageException, so no stop call is made.
        if (isOmpEnabled) {
            message?.let {
                monitorOmpLoadTimeStop(message)
            } ?: ompMonitor.trackDataRequestError(
                OmpException.OmpNullMessageException(
                    PlacementIdentifier.ANDROID_ODASH_TOP_SLOT
                ),
                "ANDROID_ODASH_TOP_SLOT"
            )
        }
    }

    private fun monitorOmpLoadTimeStop(message: OmpPropertyFragmentV2.OmpV2Message) {
        ompMonitor.stopTrackingLoadTime(
            placementIdentifier = PlacementIdentifier.ANDROID_ODASH_TOP_SLOT,
            ompMessage = message
        )
    }
    companion object {
        /**
         * A shared header attached to every OwnerDashboardQuery sent by getOwnerPropertyData.
         */
        val MISO_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }
}
