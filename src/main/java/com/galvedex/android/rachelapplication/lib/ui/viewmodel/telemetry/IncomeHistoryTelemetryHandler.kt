/*
 * Turns each income-history event into a call on an optional telemetry listener, pairing the
 * viewer's start and end events into one timed transaction and logging the rest by name. Every
 * call except the transaction start carries the same one-entry map; with a null listener, events
 * are dropped.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider

class IncomeHistoryTelemetryHandler(
    private val telemetryListener: ApplicationTelemetryListener?,
    zuidProvider: ApplicationZuidProvider?,
) {
    /**
     * Built once at construction, so the user id is read a single time; with no provider or a null
     * id the value is the literal "not found".
     */
    private val customData = mapOf("zuid" to (zuidProvider?.getZillowUserId() ?: "not found"))

    fun handleEvent(event: IncomeHistoryTelemetryEvent) {
        when (event) {
            IncomeHistoryTelemetryEvent.OnIncomeDocumentViewerLoadStart -> {
                // Start and stop use the identical name string, which pairs them into one
                // load-time measurement; changing only one would split them.
                telemetryListener?.transactionStart("RachelApplication.Android.ViewIncomeDocument.LoadTime")
            }
            IncomeHistoryTelemetryEvent.OnIncomeDocumentViewerLoadEnd -> {
                telemetryListener?.transactionStop("RachelApplication.Android.ViewIncomeDocument.LoadTime", customData)
            }
            IncomeHistoryTelemetryEvent.OnZDocsCaptureLaunchError -> {
                telemetryListener?.logEvent("RachelApplication.Android.ZDocsCapture.Error", customData)
            }

            // Logs the same name as a launch error, so the logged data does not tell the two
            // apart.
            IncomeHistoryTelemetryEvent.OnZDocsCaptureUriProcessingError -> {
                telemetryListener?.logEvent("RachelApplication.Android.ZDocsCapture.Error", customData)
            }

            // A capture result without its image has no known event name, so nothing is
            // logged for it.
            IncomeHistoryTelemetryEvent.OnZDocsCapturePdfResultError -> Unit

            IncomeHistoryTelemetryEvent.OnZDocsUploadFailure -> {
                telemetryListener?.logEvent("RachelApplication.Android.ZDocsUpload.Error", customData)
            }

            IncomeHistoryTelemetryEvent.OnZDocsUploadSuccess -> {
                telemetryListener?.logEvent("RachelApplication.Android.ZDocsUpload.Success", customData)
            }

            IncomeHistoryTelemetryEvent.OnIncomeDocsSavedToApplicationSuccess -> {
                telemetryListener?.logEvent("RachelApplication.Android.UploadIncomeDocumentToApplication.Success", customData)
            }

            IncomeHistoryTelemetryEvent.OnIncomeDocsSavedToApplicationFailure -> {
                telemetryListener?.logEvent("RachelApplication.Android.UploadIncomeDocumentToApplication.Failed", customData)
            }
        }
    }
}
