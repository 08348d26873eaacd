/*
 * Handles the callback fired when the payment info session has loaded: it logs the call, reports a
 * telemetry event to the view model and hides the loading progress bar.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.ScreeningReportTelemetryEvent
import com.galvedex.android.rachelapplication.lib.utils.Logger

internal suspend fun onPaymentInfoSessionLoaded(
    viewModel: ScreeningReportsViewModel,
    showLoadingProgressBar: MutableState<Boolean>
) {
    Logger.logDebugWithFunctionName("onPaymentInfoSessionLoaded JS callback")
    viewModel.handleTelemetryEvent(ScreeningReportTelemetryEvent.OnPaymentInfoSessionLoaded)
    // Setting this to false lets any composable that reads it remove the spinner.
    showLoadingProgressBar.value = false
}
