/*
 * Defines the closed set of income-history telemetry signals as stateless singletons, so callers
 * pass the object itself, and any new case needs a matching branch in the handler's exhaustive
 * when.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

sealed interface IncomeHistoryTelemetryEvent {
    data object OnIncomeDocumentViewerLoadStart : IncomeHistoryTelemetryEvent
    data object OnIncomeDocumentViewerLoadEnd : IncomeHistoryTelemetryEvent
    data object OnZDocsCaptureLaunchError : IncomeHistoryTelemetryEvent
    data object OnZDocsCaptureUriProcessingError : IncomeHistoryTelemetryEvent
    data object OnZDocsCapturePdfResultError : IncomeHistoryTelemetryEvent
    data object OnZDocsUploadFailure : IncomeHistoryTelemetryEvent
    data object OnZDocsUploadSuccess : IncomeHistoryTelemetryEvent
    data object OnIncomeDocsSavedToApplicationSuccess : IncomeHistoryTelemetryEvent
    data object OnIncomeDocsSavedToApplicationFailure : IncomeHistoryTelemetryEvent
}
