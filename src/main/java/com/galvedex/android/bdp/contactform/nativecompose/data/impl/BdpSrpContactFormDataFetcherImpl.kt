/*
 * Loads the data for a building's contact form by running a user-data lookup concurrently with a
 * GraphQL building query, then combining both through SrpContactFormDataBuilder. A missing
 * user-data result, a network failure or a response without data each yields null, and the two
 * query failures are also logged as telemetry events. A result is produced only when both sources
 * succeed.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery
import com.galvedex.android.bdp.contactform.nativecompose.data.BdpSrpContactFormDataFetcher
import com.galvedex.android.bdp.contactform.nativecompose.data.model.SrpContactFormData
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class BdpSrpContactFormDataFetcherImpl @Inject constructor(
    private val contactFormRepository: RentalContactFormRepository,
    private val apolloClient: ZillowApolloClient,
    private val srpContactFormDataBuilder: SrpContactFormDataBuilder,
    private val telemetry: Telemetry
) : BdpSrpContactFormDataFetcher {

    /**
     * The caller's scope owns the async user-data job, so cancelling that scope cancels the lookup
     * and makes the later await throw.
     */
    override suspend fun getContactFormData(id: BuildingMapItemId, scope: CoroutineScope): SrpContactFormData? {
        // User data is loaded in parallel with the building query
        val userPrefsDeferred = scope.async {
            contactFormRepository.getUserData(
                zpid = id.bestMatchZpid,
                homeType = "BDP",
                isInstantTourEnabled = false
            )
        }

        // query only builds the call, and nothing is sent until execute runs.
        val zgQueryDeferred = apolloClient.query(
            BdpSrpContactFormQuery(
                lotId = Optional.Present(id.lotId.toString()),
                lat = Optional.Present(id.latitude),
                long = Optional.Present(id.longitude),
                zpid = Optional.Present(id.bestMatchZpid.toString())
            )
        )

        // execute suspends this coroutine while the async lookup keeps running, so the two
        // requests overlap instead of running one after the other.
        val zgQueryResult = zgQueryDeferred.execute()
        val prefsData = userPrefsDeferred.await()

        // This check comes before the query result is examined, so when user data is null and the
        // network also failed, null is returned without any telemetry event.
        val prefs = prefsData ?: return null

        when (zgQueryResult) {
            is ZillowApolloResponse.NetworkFailure -> {
                telemetry.logEvent(
                    event = Telemetry.Event(
                        eventName = "SrpContactFormDataFetch.networkFailure",
                        customData = mapOf("error" to zgQueryResult.error.toString())
                    )
                )
                return null
            }
            is ZillowApolloResponse.Response -> {
                val zgQueryData = zgQueryResult.response.data
                // A response can arrive with null data, for example when the server returns only
                // errors, and it is treated as a failure.
                if (zgQueryData == null) {
                    telemetry.logEvent(event = Telemetry.Event(eventName = "SrpContactFormDataFetch.nullData"))
                    return null
                }
                // Both inputs are non-null here, and the builder's result is returned directly.
                return srpContactFormDataBuilder.build(zgQueryData, prefs)
            }
        }
    }
}
