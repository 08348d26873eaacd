package com.galvedex.android.notifications.telemetry

/**
 * The notification GraphQL requests whose start, end and failure are tracked; [type] names the
 * request in the telemetry event.
 */
enum class NotificationTelemetryRequestType {
    DeleteMarketEnrollment,
    FetchAllUserSettings,
    FetchEnrollments,
    FetchUserClaimedHomes,
    FetchUserSavedHomes,
    FetchUserSavedSearches,
    GetSavedSearchFromSeid,
    UpdateCampaignSetting,
    UpdateGlobalSetting,
    UpdateSavedSearchFrequencySetting,
    UpdateSavedSearchSetting,
    ;

    val type: String
        get() = name
}
