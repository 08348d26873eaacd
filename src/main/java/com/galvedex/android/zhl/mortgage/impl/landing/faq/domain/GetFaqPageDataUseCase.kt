/*
 * Loads the FAQ page for a loan through QuickAppZgService, maps its FAQ variant to
 * QuickAppFaqPageModel and returns it in MortgageScreenState.Success. Any failure is logged to
 * telemetry as GqlFaqFetchFailure with the device and loan ids, then turned into the returned
 * error state by the inherited getErrorModel.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.faq.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.domain.QuickAppServiceErrorHandler
import com.galvedex.android.zhl.mortgage.impl.landing.faq.data.QuickAppFaqPageModel
import com.galvedex.android.zhl.mortgage.impl.landing.faq.data.mapToDomain
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.galvedex.android.zhl.mortgage.impl.telemetry.QuickAppTelemetry

internal class GetFaqPageDataUseCase(
    private val telemetryContract: Telemetry,
    private val deviceId: String,
    private val quickAppZgServiceImpl: QuickAppZgService,
) : QuickAppServiceErrorHandler() {

    suspend operator fun invoke(loanId: String): MortgageScreenState<QuickAppFaqPageModel> {
        // Fetch and mapping errors are caught together; the logged text falls back from the
        // exception's message to its cause's message, then to an empty string.
        return runCatching {
            val response = quickAppZgServiceImpl.fetchQuickAppPageFAQQuery(loanId)
            // A missing page, or a response carrying another page variant, throws here, so it
            // follows the same logging and error path as a failed request.
            val dashboardModel =
                response.zhlQuickAppPage?.onZHLQuickAppPageFAQ?.mapToDomain()
                    ?: throw IllegalStateException("Unable to map FAQ page data")
            MortgageScreenState.Success(dashboardModel)
        }.onFailure { e ->
            telemetryContract.logThrowable(
                QuickAppTelemetry.toTelemetryThrowable(
                    QuickAppTelemetry.Error.GqlFaqFetchFailure(
                        e,
                        e.message ?: e.cause?.message ?: "",
                    ),
                    deviceId,
                    loanId,
                ),
            )
        }.getOrElse { it.getErrorModel() }
    }

}
