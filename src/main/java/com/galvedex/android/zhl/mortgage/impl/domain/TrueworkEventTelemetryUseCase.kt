/*
 * Sends one telemetry event for each Truework step. The event is named quick_app_truework_ plus
 * the lowercased TrueworkState name, and it carries the form, task, device, loan and section type
 * as attributes.
 */
package com.galvedex.android.zhl.mortgage.impl.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.zhl.mortgage.navigation.TrueworkState

/**
 * Logs a step of a Truework income verification for the form task it belongs to.
 */
class TrueworkEventTelemetryUseCase(
    private val telemetry: Telemetry,
) {
    operator fun invoke(
        formId: String,
        taskId: String,
        deviceId: String,
        loanId: String,
        formSectionType: String,
        state: TrueworkState,
    ) {
        // Renaming a TrueworkState constant also renames the logged event, because the name comes
        // from the enum constant.
        telemetry.logEvent(
            Telemetry.Event(
                "quick_app_truework_${state.name.lowercase()}",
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
