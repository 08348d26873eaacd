/*
 * Fetches the document-upload page for one loan and task from the quick-app service and turns it
 * into a screen state for the UI. The response is narrowed to the document-upload page variant and
 * mapped to the domain model, and a null at any step counts as a failure. A mapping failure and
 * any thrown error are both logged to telemetry with the device and loan id. Both are then turned
 * into an error state by the inherited getErrorModel.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.documents.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.domain.QuickAppServiceErrorHandler
import com.galvedex.android.zhl.mortgage.impl.landing.documents.QuickAppDocumentUploadPageModel
import com.galvedex.android.zhl.mortgage.impl.landing.documents.mapToDomain
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.galvedex.android.zhl.mortgage.impl.telemetry.QuickAppTelemetry

/**
 * The superclass supplies getErrorModel, which both failure paths use to build the returned error
 * state.
 */
class GetDocumentUploadPageDataUseCase(
    private val telemetryContract: Telemetry,
    private val deviceId: String,
    private val quickAppZgServiceImpl: QuickAppZgService,
) : QuickAppServiceErrorHandler() {
    suspend operator fun invoke(
        loanId: String,
        taskId: String,
    ): MortgageScreenState<QuickAppDocumentUploadPageModel> {
        try {
            val checklistData = quickAppZgServiceImpl.fetchQuickAppPageDocumentUploadQuery(loanId, taskId)

            // Each safe call yields null when the page is absent or is a different page variant,
            // so either case falls into the run block.
            val mapped = checklistData.zhlQuickAppPage?.onZHLQuickAppPageDocumentUpload?.mapToDomain()
                ?: run {
                    val t = IllegalStateException("Unable to map Document Upload page data")
                    telemetryContract.logThrowable(
                        QuickAppTelemetry.toTelemetryThrowable(
                            QuickAppTelemetry.Error.GqlDocumentUploadFetchFailure(t, t.message ?: ""),
                            deviceId,
                            loanId,
                        ),
                    )
                    // Returning from inside the try without throwing skips the catch below, so
                    // this failure is logged once, not twice.
                    return getErrorModel(t)
                }

            return MortgageScreenState.Success(mapped)
        } catch (t: Throwable) {
            // Falls back to the cause's message, then to an empty string, so telemetry always gets
            // a non-null message.
            val message = t.message ?: t.cause?.message ?: ""
            telemetryContract.logThrowable(
                QuickAppTelemetry.toTelemetryThrowable(
                    QuickAppTelemetry.Error.GqlDocumentUploadFetchFailure(t, message),
                    deviceId,
                    loanId,
                ),
            )
            return getErrorModel(t)
        }
    }
}
