/*
 * Implements the repository by handing each fetch to the GraphQL service on the IO dispatcher and
 * returning a Result. On failure, the exception is logged to telemetry and the same failed Result
 * is still returned to the caller. Extra log context is added only for null-field GraphQL
 * exceptions. The eligibility and module fetches log page-fetch failures, while the raw
 * scheduled-tours fetch logs its own failure type. The class holds no mutable state, so its
 * methods can be called in any order.
 */
package com.galvedex.android.tourmanagement.managetours.impl.data.repository

import android.content.Context

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.illuminate.zggraph.RawScheduledToursQuery
import com.galvedex.android.tourmanagement.managetours.impl.data.network.ManageTourListZgGraphGqlService
import com.galvedex.android.tourmanagement.managetours.impl.data.network.TourListGraphQLNullFieldException
import com.galvedex.android.tourmanagement.managetours.impl.telemetry.ManageTourListTelemetry.Error.RawScheduledToursFailure
import com.galvedex.android.tourmanagement.managetours.impl.telemetry.ManageTourListTelemetry.Error.TourListPageFetchFailure
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListContainer
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListHeaderEligibility
import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as the app-scoped implementation of the repository interface, so
 * injection points that ask for the interface receive it.
 */
@ContributesBinding(AppScope::class)
class ManageTourListRepositoryImpl @Inject constructor(
    private val context: Context,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    internal val zgGraphGqlService: ManageTourListZgGraphGqlService
) : ManageTourListRepository {

    /**
     * The body runs inside withContext, so the network call and the telemetry logging both happen
     * on the IO dispatcher.
     */
    override suspend fun getTourListEligibility(): Result<TourListHeaderEligibility> =
        withContext(dispatcherProvider.io) {
            // The service here returns a plain value, so a thrown exception is turned into a
            // failed Result rather than escaping to the caller.
            suspendRunCatching {
                zgGraphGqlService.getTourListEligibility()
            }.onFailure { exception ->
                val contextMap = when (exception) {
                    is TourListGraphQLNullFieldException -> exception.toContextMap()
                    else -> emptyMap()
                }
                // onFailure returns the Result it was called on, so logging is a side step and the
                // caller still sees the original exception.
                telemetryContract.logException(
                    TourListPageFetchFailure(
                        throwable = exception,
                        additionalContext = contextMap,
                        context = context
                    )
                )
            }
        }

    /**
     * This follows the same path as the eligibility fetch, but takes its data from the tour list
     * view query.
     */
    override suspend fun getTourListModule(): Result<TourListContainer> =
        withContext(dispatcherProvider.io) {
            suspendRunCatching {
                zgGraphGqlService.getTourListView()
            }.onFailure { exception ->
                val contextMap = when (exception) {
                    is TourListGraphQLNullFieldException -> exception.toContextMap()
                    else -> emptyMap()
                }
                telemetryContract.logException(
                    TourListPageFetchFailure(
                        throwable = exception,
                        additionalContext = contextMap,
                        context = context
                    )
                )
            }
        }

    /**
     * Unlike the other two fetches, this one is not wrapped in suspendRunCatching, because the
     * service already returns a Result.
     */
    override suspend fun getRawScheduledTours(): Result<RawScheduledToursQuery.Data> =
        withContext(dispatcherProvider.io) {
            // Any exception other than the null-field type is logged with an empty context map.
            zgGraphGqlService.getRawScheduledTours().onFailure { exception ->
                val contextMap = when (exception) {
                    is TourListGraphQLNullFieldException -> exception.toContextMap()
                    else -> emptyMap()
                }
                // A separate failure type keeps raw-query errors apart from page-fetch errors in
                // telemetry.
                telemetryContract.logException(
                    RawScheduledToursFailure(
                        throwable = exception,
                        additionalContext = contextMap,
                        context = context
                    )
                )
            }
        }
}
