/*
 * Awaitable extension that records entry through Reaper and then passes the application-status
 * load-end telemetry event to the view model's telemetry handler.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryEvent

public suspend fun RentalApplicationViewModel.applicationStatusLoadEndLaunch() {
    ReaperInternal.logMethodEntry(-4907157955866752303)
    this@applicationStatusLoadEndLaunch.handleTelemetryEvent(RentalApplicationTelemetryEvent.OnApplicationStatusLoadEnd);
}
