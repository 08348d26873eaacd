/*
 * Loads the documents page for a loan and turns it into a screen state. The service response is
 * narrowed to the documents page variant and mapped to the domain model. A missing or mismatched
 * page is signalled by throwing, so one catch block handles mapping failures and service errors
 * alike. That block logs them with the device and loan id before getErrorModel builds the error
 * state.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.documents.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.domain.QuickAppServiceErrorHandler
import com.galvedex.android.zhl.mortgage.impl.landing.documents.QuickAppDocumentsPageModel
import com.galvedex.android.zhl.mortgage.impl.landing.documents.mapToDomain
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.galvedex.android.zhl.mortgage.impl.telemetry.QuickAppTelemetry

class GetDocumentsPageDataUseCase(
    private val telemetryContract: Telemetry,
    private val deviceId: String,
    private val quickAppZgServiceImpl: QuickAppZgService,
) : QuickAppServiceErrorHandler() {
    suspend operator fun invoke(loanId: String): MortgageScreenState<QuickAppDocumentsPageModel> {
        try {
            val data = quickAppZgServiceImpl.fetchQuickAppPageDocumentsQuery(loanId)

            // Throwing sends a null result into the catch, where it is logged as
            // GqlDocumentsFetchFailure with the message "Unable to map Documents page data".
            val mapped = data.zhlQuickAppPage?.onZHLQuickAppPageDocuments?.mapToDomain()
                ?: throw IllegalStateException("Unable to map Documents page data")

            return MortgageScreenState.Success(mapped)
        } catch (t: Throwable) {
            // The message falls back to the cause's message, then to an empty string.
            val message = t.message ?: t.cause?.message ?: ""
            telemetryContract.logThrowable(
                QuickAppTelemetry.toTelemetryThrowable(
                    QuickAppTelemetry.Error.GqlDocumentsFetchFailure(t, message),
                    deviceId,
                    loanId,
                ),
            )
            return getErrorModel(t)
        }
    }
}
