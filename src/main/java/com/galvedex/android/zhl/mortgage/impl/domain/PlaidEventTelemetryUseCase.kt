package com.galvedex.android.zhl.mortgage.impl.domain

import com.zg.android.monitoring.Telemetry

/**
 * Logs a step of a Plaid asset verification for the form task it belongs to.
 */
class PlaidEventTelemetryUseCase(
    private val telemetry: Telemetry,
) {
    /** The steps of a Plaid verification. */
    enum class PlaidServiceState {
        INITIATED,
        SUCCESS,
        CANCELLED,
    }

    operator fun invoke(
        formId: String,
        taskId: String,
        deviceId: String,
        loanId: String,
        formSectionType: String,
        state: PlaidServiceState,
    ) {
        telemetry.logEvent(
            Telemetry.Event(
                "quick_app_plaid_${state.name.lowercase()}",
                mapOf(
                    "formId" to formId,
                    "taskId" to taskId,
                    "deviceId" to deviceId,
                    "loanId" to loanId,
                    "formSectionType" to formSectionType,
                ),
            ),
        )
    }
}
