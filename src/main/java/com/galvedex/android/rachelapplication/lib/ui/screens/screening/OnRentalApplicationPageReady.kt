/*
 * Handles the callback fired when the rental application page is ready. On the main dispatcher it
 * logs the call, reports the payment web view ready telemetry event and hides the loading progress
 * bar.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.ScreeningReportTelemetryEvent
import com.galvedex.android.rachelapplication.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun onRentalApplicationPageReady(
    viewModel: ScreeningReportsViewModel, showLoadingProgressBar: MutableState<Boolean>
) {
    // Switches to the main dispatcher, so the telemetry call and the state write run on the main
    // thread whichever thread resumes this call.
    withContext(Dispatchers.Main) {
        Logger.logDebugWithFunctionName("onRentalApplicationPageReady JS callback")
        viewModel.handleTelemetryEvent(ScreeningReportTelemetryEvent.OnPaymentWebViewPageReady)
        showLoadingProgressBar.value = false
    }
}
