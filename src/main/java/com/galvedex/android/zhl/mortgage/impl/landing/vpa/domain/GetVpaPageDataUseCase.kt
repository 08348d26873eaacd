/*
 * Loads the VPA page for a loan from the quick-app GraphQL service and returns it as a screen
 * state. The result is cast to the page query's Data, and only the VPA variant of the page is
 * mapped to the domain model. Failures are logged under a VPA fetch error with the device and loan
 * ids, then converted by the inherited getErrorModel.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.vpa.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageVPAQuery
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.domain.QuickAppServiceErrorHandler
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.QuickAppVpaPageModel
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.mapToDomain
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.galvedex.android.zhl.mortgage.impl.telemetry.QuickAppTelemetry

internal class GetVpaPageDataUseCase(
    private val telemetryContract: Telemetry,
    private val deviceId: String,
    private val quickAppZgServiceImpl: QuickAppZgService,
): QuickAppServiceErrorHandler() {

    suspend operator fun invoke(
        loanId: String
    ): MortgageScreenState<QuickAppVpaPageModel> {
        return try {
            val apiResult = quickAppZgServiceImpl.fetchQuickAppPageVPAQuery(loanId)
                .let { it as ZHLQuickAppPageVPAQuery.Data }

            // A missing page, or a page that is not the VPA variant, yields null here, and the
            // throw sends it through the catch like a network error.
            val domainModel = apiResult.zhlQuickAppPage?.onZHLQuickAppPageVPA?.mapToDomain()
                ?: throw IllegalStateException("Unable to map VPA page data")


            MortgageScreenState.Success(domainModel)
        } catch (throwable: Throwable) {
            // GqlVpaFetchFailure keeps page failures apart from modal failures in telemetry.
            telemetryContract.logThrowable(
                QuickAppTelemetry.toTelemetryThrowable(
                    error = QuickAppTelemetry.Error.GqlVpaFetchFailure(
                        throwable,
                        throwable.message ?: throwable.cause?.message ?: ""
                    ),
                    deviceId,
                    loanId
                )
            )
            getErrorModel(throwable)
        }
    }
}
