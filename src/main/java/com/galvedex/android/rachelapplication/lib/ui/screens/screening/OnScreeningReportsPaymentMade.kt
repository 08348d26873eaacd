/*
 * Handles the screening reports payment result callback on the main dispatcher. On success it
 * records success telemetry, asks the view model to create the screening reports and passes the
 * rental application block from the analytics view model to the analytics listener. On failure it
 * records failure telemetry, logs an error event with the listing alias and application id, and
 * shows the payment error view.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.ScreeningReportTelemetryEvent
import com.galvedex.android.rachelapplication.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun onScreeningReportsPaymentMade(
    success: Boolean,
    viewModel: ScreeningReportsViewModel,
    analyticsListener: ApplicationAnalyticsListener?,
    analyticsViewModel: AnalyticsViewModel,
    listingAlias: String,
    applicationId: String,
    showPaymentErrorView: MutableState<Boolean>
) {
    withContext(Dispatchers.Main) {
        Logger.logDebugWithFunctionName("onScreeningReportsPaymentMade JS callback $success")
        if (success) {
            viewModel.handleTelemetryEvent(ScreeningReportTelemetryEvent.OnPaymentPurchaseSuccess)
            viewModel.createScreeningReports()
            // When no analytics listener is supplied, this step is skipped and nothing else
            // changes.
            analyticsListener?.onApplicationPayment(analyticsViewModel.rentalApplicationBlock)
        } else {
            viewModel.handleTelemetryEvent(ScreeningReportTelemetryEvent.OnPaymentPurchaseFailure)
            viewModel.logPaymentFailedErrorEvent(listingAlias, applicationId)
            showPaymentErrorView.value = true
        }
    }
}
