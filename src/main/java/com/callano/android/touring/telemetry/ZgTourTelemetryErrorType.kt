/*
 * Lists the error types that touring telemetry attaches to an error event, each paired with the
 * string that is sent. Each value is the constant's name in lower camel case; for example,
 * TIME_MANAGEMENT_ERROR carries "timeManagementError". Callers pick a constant, and the value
 * field supplies the text for the cfe-error-type entry.
 */
package com.callano.android.touring.telemetry

/**
 * The error type that touring telemetry sends with an error event, under the key cfe-error-type.
 */
enum class ZgTourTelemetryErrorType(val value: String) {
    /**
     * The constants are in alphabetical order by name. A new constant needs a value that follows
     * the same camel-case pattern to stay consistent with the others.
     */
    ANDROID_PLATFORM_ERROR("androidPlatformError"),
    CONTACT_AGENT_ACTIVITY_ERROR("contactAgentActivityError"),
    CONTACT_AGENT_LEAD_SUBMISSION_FAILURE("contactAgentLeadSubmissionFailure"),
    CONTACT_FORM_LEAD_SUBMISSION_FAILURE("contactFormLeadSubmissionFailure"),
    CONTACT_FORM_MISSING_START_DATA_ERROR("contactFormMissingStartDataError"),
    CTA_BUTTON_ERROR("ctaButtonError"),
    FOR_SALE_DEEP_LINK_ERROR("forSaleDeepLinkError"),
    HDP_DEEP_LINK_ERROR("hdpDeepLinkError"),
    MY_AGENT_FORM_SEND_MESSAGE_ERROR("myAgentFormSendMessageError"),
    MY_AGENT_REMOVE_AGENT_ERROR("myAgentRemoveAgentError"),
    QUESTIONNAIRE_LEAD_SUBMISSION_ERROR("questionnaireLeadSubmissionError"),
    QUESTIONNAIRE_LOADING_FAILURE("questionnaireLoadingFailure"),
    QUESTIONNAIRE_NO_DATA("questionnaireNoData"),
    STANDARD_TOUR_ABC_WEB_VIEW_LOAD_FAILURE("standardTourAbcWebViewLoadFailure"),
    SUBMIT_FLOW_ACTIVITY_ERROR("submitFlowActivityError"),
    SUBMIT_FLOW_MODULE_INPUT_ERROR("submitFlowModuleInputError"),
    SUBMIT_FLOW_MODULE_LOADING_ERROR("submitFlowModuleLoadingError"),
    TIME_MANAGEMENT_ERROR("timeManagementError"),
    TOUR_FORM_INVALID_ELIGIBILITY("tourFormInvalidEligibility"),
    TOUR_FORM_LEAD_SUBMISSION_FAILURE("tourFormLeadSubmissionFailure"),
    TOUR_FORM_ZG_GRAPH_FAILURE("tourFormZgGraphFailure"),
    TOUR_MANAGEMENT_PAGE_REQUEST_ERROR("tourManagementPageRequestError"),
    TOUR_RESCHEDULE_PAGE_REQUEST_ERROR("tourReschedulePageRequestError"),
    TOUR_RESCHEDULE_PAGE_SUBMISSION_ERROR("tourReschedulePageSubmissionError"),
    TOUR_UPGRADES_PAGE_REQUEST_FAILURE("tourUpgradesPageRequestFailure"),
}
