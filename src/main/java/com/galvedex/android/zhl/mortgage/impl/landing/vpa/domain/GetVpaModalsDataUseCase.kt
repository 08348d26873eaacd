/*
 * Fetches the VPA modals for a loan and modal id from the quick-app GraphQL service and returns
 * them as a screen state. The raw result is cast to the query's Data type, and each modal is
 * mapped to a domain VpaModal and wrapped in Success. Any throwable is logged to telemetry with
 * the device and loan ids, then turned into a state by the inherited getErrorModel.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.vpa.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppVPAModalsAndroidQuery
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.domain.QuickAppServiceErrorHandler
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.QuickAppVpaModalsModel
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.VpaModal
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.mapToDomain
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.galvedex.android.zhl.mortgage.impl.telemetry.QuickAppTelemetry

internal class GetVpaModalsDataUseCase(
    private val telemetryContract: Telemetry,
    private val deviceId: String,
    private val quickAppZgServiceImpl: QuickAppZgService,
): QuickAppServiceErrorHandler() {

    suspend operator fun invoke(
        loanId: String,
        modalId: String
    ): MortgageScreenState<QuickAppVpaModalsModel> {
        return try {
            // A result of any other type makes this cast throw ClassCastException, which the catch
            // handles like a network failure.
            val apiResult = quickAppZgServiceImpl.fetchQuickAppVPAModalsQuery(
                loanId = loanId,
                modalId = modalId,
            ).let { it as ZhlQuickAppVPAModalsAndroidQuery.Data }

            // A null list is thrown as an error so it gets the same telemetry and error state,
            // while an empty list still succeeds with no modals.
            val models: List<VpaModal> = apiResult.zhlQuickAppVPAModals?.map { it.mapToDomain() } ?: throw IllegalStateException("No modals found")
            val modalsModel = QuickAppVpaModalsModel(modals = models)
            MortgageScreenState.Success(modalsModel)

        } catch (throwable: Throwable) {
            // The message falls back to the cause's message and then to an empty string, so
            // telemetry gets non-null text.
            telemetryContract.logThrowable(
                QuickAppTelemetry.toTelemetryThrowable(
                    error = QuickAppTelemetry.Error.GqlVpaModalsFetchFailure(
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
