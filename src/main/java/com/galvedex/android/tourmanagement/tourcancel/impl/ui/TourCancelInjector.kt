package com.galvedex.android.tourmanagement.tourcancel.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.tourmanagement.tourcancel.impl.data.TourCancelRepository

/**
 * Gives the cancel-tour screen what its view model is built from.
 */
@ContributesTo(AppScope::class)
interface TourCancelInjector {
    val tourCancelRepository: TourCancelRepository
    val telemetryContract: ZgIlluminateTelemetryContract
}
