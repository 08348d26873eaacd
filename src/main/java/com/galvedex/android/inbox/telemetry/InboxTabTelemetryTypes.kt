package com.galvedex.android.inbox.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The names the inbox tab's telemetry events are logged under.
 */
enum class InboxTabTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    INBOX_TAB_ENTRY_POINT("inbox-tab-entry-point"),
    INBOX_TAB_ELIGIBILITY_RENDER_TIME("inbox-tab-eligibility-render-time"),
    INBOX_TAB_RENDERED("inbox-tab-rendered"),
    INBOX_TAB_SUB_TAB_SELECTED("inbox-tab-sub-tab-selected"),
    INBOX_TAB_PROFILE_ICON_PRESSED("inbox-tab-profile-icon-pressed"),
    INBOX_TAB_ONBOARDING_BANNER_RENDERED("inbox-tab-onboarding-banner-rendered"),
    INBOX_TAB_ONBOARDING_BANNER_ACTION("inbox-tab-onboarding-banner-action"),
    INBOX_TAB_MESSAGES_LOGGED_OUT_STATE_RENDERED("inbox-tab-messages-logged-out-state-rendered"),
}

/**
 * The names the inbox tab's telemetry errors are logged under.
 */
enum class InboxTabTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    INBOX_TAB_SUB_TAB_ELIGIBILITY_TIMEOUT_FAILURE("inbox-tab-sub-tab-eligibility-timeout-failure"),
    INBOX_TAB_ALL_TABS_HIDDEN_FAILURE("inbox-tab-all-tabs-hidden-failure"),
}

/**
 * The keys of the custom data the inbox tab's telemetry carries.
 */
enum class InboxTabTelemetryCustomDataKeys(val value: String) {
    SUB_TAB_TITLE("sub-tab-title"),
    ENTRY_POINT("entry-point"),
    ONBOARDING_BANNER_ACTION("onboarding-banner-action"),
}
