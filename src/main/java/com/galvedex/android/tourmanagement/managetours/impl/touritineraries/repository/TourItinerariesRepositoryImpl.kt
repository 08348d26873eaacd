/*
 * Fetches the tour itineraries view from the service on the IO dispatcher and returns it as a
 * Result. On failure it logs a telemetry error carrying the exception and its message, then
 * returns that same exception as the failure. Anvil binds it as the TourItinerariesRepository in
 * AppScope.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.tourmanagement.managetours.impl.telemetry.ManageTourItinerariesTelemetry
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.network.TourItinerariesListZgGraphGqlService
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesContainerView
import javax.inject.Inject

import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
class TourItinerariesRepositoryImpl @Inject constructor(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    internal val zgGraphGqlService: TourItinerariesListZgGraphGqlService,
) : TourItinerariesRepository {
    /**
     * withContext moves the whole fetch, including the telemetry logging, onto the IO dispatcher.
     * The caller's coroutine suspends until it finishes.
     */
    override suspend fun getTourItinerariesModule(): Result<TourItinerariesContainerView> =
        withContext(dispatcherProvider.io) {
            // fold unwraps the outcome. Success passes through unchanged, while failure is logged
            // before being returned, so callers get the original exception and never a
            // replacement.
            suspendRunCatching {
                // A null exception message is replaced through orEmpty before logging rather than
                // passed through as null.
                zgGraphGqlService.getTourItinerariesView()
            }.fold(
                onSuccess = {
                    Result.success(it)
                },
                onFailure = {
                    telemetryContract.logException(
                        ManageTourItinerariesTelemetry.Error.TourItinerariesPageFetchFailure(
                            it,
                            it.message.orEmpty()
                        )
                    )
                    Result.failure(it)
                }
            )
        }
}
