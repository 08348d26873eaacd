package com.galvedex.android.tourmanagement.tourfeedback.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.tourmanagement.tourfeedback.impl.domain.repository.TourFeedbackRepository

/**
 * Entry point of the app graph for the tour feedback screen: what its view model is built with.
 */
@ContributesTo(AppScope::class)
interface TourFeedbackInjector {
    val tourFeedbackRepository: TourFeedbackRepository
    val telemetryContract: ZgIlluminateTelemetryContract
    val externalRouteProvider: ZgIlluminateExternalRouteProvider
    val navActionHandler: NavActionHandler
}
