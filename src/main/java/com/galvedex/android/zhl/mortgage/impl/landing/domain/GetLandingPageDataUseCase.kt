/*
 * Loads the L1 landing page for a loan through QuickAppZgService, maps its L1 variant to
 * QuickAppL1PageModel and returns it in MortgageScreenState.Success. Any failure is logged to
 * telemetry as GqlDashboardFetchFailure with the device and loan ids, then turned into the
 * returned error state by the inherited getErrorModel.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.domain.QuickAppServiceErrorHandler
import com.galvedex.android.zhl.mortgage.impl.landing.data.QuickAppL1PageModel
import com.galvedex.android.zhl.mortgage.impl.landing.data.mapToDomain
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.galvedex.android.zhl.mortgage.impl.telemetry.QuickAppTelemetry

internal class GetLandingPageDataUseCase(
    private val telemetryContract: Telemetry,
    private val deviceId: String,
    private val quickAppZgServiceImpl: QuickAppZgService,
) : QuickAppServiceErrorHandler() {

    suspend operator fun invoke(loanId: String): MortgageScreenState<QuickAppL1PageModel> {
        // runCatching catches any Throwable from the fetch or mapping; the logged message is the
        // exception's message, else its cause's, else an empty string.
        return runCatching {
            val response = quickAppZgServiceImpl.fetchQuickAppPageL1Query(loanId)
            // A null page, or a page that is not the L1 variant, throws here, so it is logged and
            // returned like a network error.
            val dashboardModel =
                response.zhlQuickAppPage?.onZHLQuickAppPageL1?.mapToDomain()
                    ?: throw IllegalStateException("Unable to map page data")
            MortgageScreenState.Success(dashboardModel)
        }.onFailure { e ->
            telemetryContract.logThrowable(
                QuickAppTelemetry.toTelemetryThrowable(
                    QuickAppTelemetry.Error.GqlDashboardFetchFailure(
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
