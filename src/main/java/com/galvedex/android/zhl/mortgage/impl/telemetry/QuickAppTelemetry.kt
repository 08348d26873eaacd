/*
 * Builds Telemetry payloads for the quick app and sends nothing itself. Fixed-name error types
 * carry a throwable and a message, and form-task events carry their own data. Callers construct an
 * Error or Event subtype and pass it, with the device and loan ids, to the matching mapper.
 * toTelemetryThrowable yields a Telemetry.Throwable and toTelemetryEvent yields a Telemetry.Event
 * for the caller to log.
 */
package com.galvedex.android.zhl.mortgage.impl.telemetry

import com.zg.android.monitoring.Telemetry

/**
 * The quick app's telemetry: each page load failure is logged with the device and loan it
 * happened for.
 */
object QuickAppTelemetry {
    /**
     * name is the fixed key reported under "error". message is free text supplied by the caller.
     */
    sealed class Error(
        val name: String,
        val throwable: Throwable,
        val message: String,
    ) {
        /**
         * Each of the six subclasses fixes only the name and passes the throwable and message
         * through unchanged.
         */
        class GqlDashboardFetchFailure(throwable: Throwable, message: String) :
            Error("quick_app_gql_dashboard_fetch_failure", throwable, message)

        class GqlFaqFetchFailure(throwable: Throwable, message: String) :
            Error("quick_app_gql_faq_fetch_failure", throwable, message)

        class GqlDocumentsFetchFailure(throwable: Throwable, message: String) :
            Error("quick_app_gql_documents_fetch_failure", throwable, message)

        class GqlDocumentUploadFetchFailure(throwable: Throwable, message: String) :
            Error("quick_app_gql_document_upload_fetch_failure", throwable, message)

        class GqlVpaFetchFailure(throwable: Throwable, message: String) :
            Error("quick_app_gql_vpa_fetch_failure", throwable, message)

        class GqlVpaModalsFetchFailure(throwable: Throwable, message: String) :
            Error("quick_app_gql_vpa_modals_fetch_failure", throwable, message)
    }

    /** Steps of a form task worth logging. */
    sealed class Event(val name: String) {
        /** A form of the section was fetched and shown. */
        data object FormTaskFetch : Event("quick_app_form_task_fetch")

        /** A form task was submitted and completed. */
        data class FormTaskSubmit(val taskId: String, val formId: String, val eventType: String) :
            Event("quick_app_form_task_submit")
    }

    /**
     * Every event carries deviceId and loanId. FormTaskSubmit adds its taskId, formId and
     * eventType, so a submit's map holds five entries while FormTaskFetch's holds two.
     */
    fun toTelemetryEvent(
        event: Event,
        deviceId: String,
        loanId: String,
    ): Telemetry.Event {
        val data = mutableMapOf<String, Any?>("deviceId" to deviceId, "loanId" to loanId)
        if (event is Event.FormTaskSubmit) {
            data["taskId"] = event.taskId
            data["formId"] = event.formId
            data["eventType"] = event.eventType
        }
        return Telemetry.Event(event.name, data)
    }

    /**
     * The error's name goes under "error" and its message under "message", beside the two ids. The
     * throwable is passed to the Telemetry.Throwable as-is.
     */
    fun toTelemetryThrowable(
        error: Error,
        deviceId: String,
        loanId: String,
    ): Telemetry.Throwable =
        Telemetry.Throwable(
            error.throwable,
            mapOf(
                "error" to error.name,
                "message" to error.message,
                "deviceId" to deviceId,
                "loanId" to loanId,
            ),
        )
}
