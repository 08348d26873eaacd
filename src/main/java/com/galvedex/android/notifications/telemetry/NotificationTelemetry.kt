/*
 * Defines the telemetry contract for notification settings. It covers user interactions at three
 * levels (global, per category and per saved search), market enrollments, the lifecycle of GraphQL
 * requests, and failures while updating or syncing settings. Callers depend only on this
 * interface, so the event sink behind it can change without touching settings code. Reporting a
 * request takes two calls that share one NotificationTelemetryRequestType: trackGraphRequestStart
 * first, then trackGraphRequestEnd on success or trackGraphRequestEndWithError on failure, so each
 * start can be matched to its outcome.
 */
package com.galvedex.android.notifications.telemetry

import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting

/**
 * Default arguments are declared only here, because Kotlin forbids an override from redeclaring
 * them. When a caller omits customData, every implementation receives an empty map. When
 * trackMarketEnrollmentInteraction is called without a category, it receives
 * CategoryType.MARKET_UPDATES. customData values are typed Any?, so an implementation must accept
 * null attribute values, and an empty map means no extra attributes. Unlike trackSettingSyncError,
 * trackSettingUpdateError has no customData parameter, so update failures carry only the throwable
 * and the source string.
 */
interface NotificationTelemetry {

    /**
     * Tracks telemetry when a user interacts with global notification settings.
     *
     * @param notificationSetting The notification setting being interacted with
     */
    fun trackGlobalSettingsInteraction(notificationSetting: NotificationSetting)

    /**
     * Tracks telemetry when a user interacts with category notification settings.
     *
     * @param category The category type being interacted with
     * @param notificationSetting The specific notification setting being interacted with
     */
    fun trackCategorySettingsInteraction(
        category: CategoryType,
        notificationSetting: NotificationSetting,
    )

    /**
     * Tracks telemetry when a user interacts with saved search settings.
     *
     * @param id The saved search ID
     * @param name The saved search name
     * @param category The notification category type
     * @param notificationSetting The specific notification setting being interacted with
     */
    fun trackSavedSearchSettingsInteraction(
        id: String,
        name: String,
        category: CategoryType,
        notificationSetting: NotificationSetting,
    )

    /**
     * Tracks telemetry when a user interacts with a market enrollment.
     *
     * @param enrollmentId The market enrollment ID
     * @param category The notification category type (MARKET_UPDATES by default)
     */
    fun trackMarketEnrollmentInteraction(
        enrollmentId: String,
        category: CategoryType = CategoryType.MARKET_UPDATES,
    )

    /**
     * Tracks when a GraphQL request starts.
     *
     * @param requestType The type of GraphQL request being made
     */
    fun trackGraphRequestStart(requestType: NotificationTelemetryRequestType)

    /**
     * Tracks when a GraphQL request completes successfully.
     *
     * @param requestType The type of GraphQL request that completed
     * @param customData Optional custom attributes to include in the telemetry event
     */
    fun trackGraphRequestEnd(
        requestType: NotificationTelemetryRequestType,
        customData: Map<String, Any?> = emptyMap()
    )

    /**
     * Tracks when a GraphQL request completes with an error.
     *
     * @param requestType The type of GraphQL request that failed
     * @param throwable The error that occurred during the request
     * @param customData Optional custom attributes to include in the telemetry event
     */
    fun trackGraphRequestEndWithError(
        requestType: NotificationTelemetryRequestType,
        throwable: Throwable,
        customData: Map<String, Any?> = emptyMap()
    )

    /**
     * Tracks errors that occur while updating notification settings.
     *
     * @param throwable The error that occurred during the update
     * @param source The source where the error occurred
     */
    fun trackSettingUpdateError(
        throwable: Throwable,
        source: String
    )

    /**
     * Tracks errors that occur while syncing notification settings.
     *
     * @param throwable The error that occurred during the sync
     * @param source The source of the sync operation
     * @param customData Optional custom attributes to include in the telemetry event
     */
    fun trackSettingSyncError(
        throwable: Throwable,
        source: String,
        customData: Map<String, Any?> = emptyMap()
    )
}
