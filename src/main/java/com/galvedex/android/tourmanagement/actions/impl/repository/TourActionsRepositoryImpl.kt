/*
 * Binds an empty implementation of the tour actions repository into the app-wide graph, holding
 * telemetry, dispatcher and GraphQL service dependencies that its body never uses.
 */
package com.galvedex.android.tourmanagement.actions.impl.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.tourmanagement.actions.impl.network.TourActionsZgGraphGqlService
import javax.inject.Inject

/**
 * Anvil contributes this class as the TourActionsRepository binding in AppScope, so requests for
 * the interface receive this type.
 */
@ContributesBinding(AppScope::class)
class TourActionsRepositoryImpl @Inject constructor(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val zgGraphGqlService: TourActionsZgGraphGqlService
) : TourActionsRepository
