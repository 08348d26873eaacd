/*
 * Turns the document scanner's capture result into screen state. A success with a thumbnail fills
 * the captured-URI list and opens the upload dialog. A missing thumbnail or a failed capture shows
 * an error snackbar, logs the error and sends a telemetry event. A canceled capture changes
 * nothing.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.IncomeHistoryTelemetryEvent
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.zdocs.capture.listeners.ZDocsCaptureActivityResultListener

class ScannerCaptureResultListener(
    private val currentIncomeDocumentSummaryState: CurrentIncomeDocumentSummaryState,
    private val viewModel: IncomeHistoryViewModel,
    private val capturedUriList: MutableState<List<Uri>>,
    private val showDocumentUploadDialog: MutableState<Boolean>,
) : ZDocsCaptureActivityResultListener {
    override fun onResultSuccess(pdfUri: Uri?, thumbnailImageUri: Uri?) {
        // Only the thumbnail URI is checked and kept; pdfUri is ignored, so a result with a PDF
        // but no thumbnail still takes this error path.
        if (thumbnailImageUri == null) {
            currentIncomeDocumentSummaryState.showErrorSnackbar(R.string.income_history_document_zdocs_capture_jpg_result_error)
            viewModel.logZdocsCaptureResultPdfError()
            viewModel.handleTelemetryEvent(
                IncomeHistoryTelemetryEvent.OnZDocsCapturePdfResultError,
            )
            return
        }
        // The list is replaced rather than appended to, so it holds only this one image.
        capturedUriList.value = listOf(thumbnailImageUri)
        showDocumentUploadDialog.value = true
    }

    override fun onResultFailed() {
        currentIncomeDocumentSummaryState.showErrorSnackbar(R.string.income_history_document_zdocs_capture_jpg_result_error)
        viewModel.logZdocsCaptureResultPdfError()
        viewModel.handleTelemetryEvent(IncomeHistoryTelemetryEvent.OnZDocsCapturePdfResultError)
    }

    override fun onResultCanceled() {
        // no-op
    }
}
