/*
 * Binds the tour actions repository into the app-wide graph: it fetches a home's tour action
 * through the GraphQL service, off the main thread.
 */
package com.galvedex.android.tourmanagement.actions.impl.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.tourmanagement.actions.impl.domain.TourActionFieldData
import com.galvedex.android.tourmanagement.actions.impl.network.TourActionsZgGraphGqlService
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Anvil contributes this class as the TourActionsRepository binding in AppScope, so requests for
 * the interface receive this type.
 */
@ContributesBinding(AppScope::class)
class TourActionsRepositoryImpl @Inject constructor(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val zgGraphGqlService: TourActionsZgGraphGqlService
) : TourActionsRepository {

    override suspend fun getTourActionFieldData(zpid: String): Result<TourActionFieldData?> =
        withContext(dispatcherProvider.io) {
            suspendRunCatching { zgGraphGqlService.fetchTourActionFieldData(zpid) }
        }
}
