/*
 * Every override builds a String-keyed attribute map and passes it, with a fixed event name, to
 * logEvent or logThrowable; only these two private helpers call Telemetry. Interaction methods
 * start from settingAttributes. Request methods add requestType. The failure methods put the event
 * name into the map under "event", because the Telemetry.Throwable built here carries only the
 * throwable and the map.
 */
package com.galvedex.android.notifications.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting
import javax.inject.Inject

/**
 * Sends the notification settings' telemetry to the app's [Telemetry]: interactions and request
 * outcomes as events, failures as throwables, each with the setting, category or request it is
 * about and the caller's custom data.
 */
@ContributesBinding(AppScope::class)
class NotificationTelemetryImpl @Inject constructor(
    private val telemetry: Telemetry,
) : NotificationTelemetry {

    override fun trackGlobalSettingsInteraction(notificationSetting: NotificationSetting) {
        logEvent("NotificationSettings.GlobalSettingsInteraction", settingAttributes(notificationSetting))
    }

    override fun trackCategorySettingsInteraction(
        category: CategoryType,
        notificationSetting: NotificationSetting,
    ) {
        // Map plus a pair gives a new map; for example settingAttributes' three keys plus category
        // give four entries.
        logEvent(
            "NotificationSettings.CategorySettingsInteraction",
            settingAttributes(notificationSetting) + ("category" to category.name),
        )
    }

    override fun trackSavedSearchSettingsInteraction(
        id: String,
        name: String,
        category: CategoryType,
        notificationSetting: NotificationSetting,
    ) {
        // The three saved-search entries are added to the setting's three, giving six attributes;
        // on a key clash the right-hand map wins.
        logEvent(
            "NotificationSettings.SavedSearchSettingsInteraction",
            settingAttributes(notificationSetting) + mapOf(
                "savedSearchId" to id,
                "savedSearchName" to name,
                "category" to category.name,
            ),
        )
    }

    override fun trackMarketEnrollmentInteraction(enrollmentId: String, category: CategoryType) {
        logEvent(
            "NotificationSettings.MarketEnrollmentInteraction",
            mapOf("enrollmentId" to enrollmentId, "category" to category.name),
        )
    }

    override fun trackGraphRequestStart(requestType: NotificationTelemetryRequestType) {
        logEvent("NotificationSettings.GraphRequestStart", mapOf("requestType" to requestType.type))
    }

    override fun trackGraphRequestEnd(
        requestType: NotificationTelemetryRequestType,
        customData: Map<String, Any?>,
    ) {
        // The caller's map comes first, so a caller entry named "requestType" is replaced by
        // requestType.type. For example {"count" to 3, "requestType" to "x"} is logged as count=3,
        // requestType=UpdateGlobalSetting.
        logEvent("NotificationSettings.GraphRequestEnd", customData + ("requestType" to requestType.type))
    }

    override fun trackGraphRequestEndWithError(
        requestType: NotificationTelemetryRequestType,
        throwable: Throwable,
        customData: Map<String, Any?>,
    ) {
        // Here "requestType" and "event" are both added last, so they override any caller entries
        // with those names.
        logThrowable(
            throwable,
            customData + mapOf("requestType" to requestType.type, "event" to "NotificationSettings.GraphRequestEndWithError"),
        )
    }

    override fun trackSettingUpdateError(throwable: Throwable, source: String) {
        logThrowable(throwable, mapOf("source" to source, "event" to "NotificationSettings.SettingUpdateError"))
    }

    override fun trackSettingSyncError(
        throwable: Throwable,
        source: String,
        customData: Map<String, Any?>,
    ) {
        // As in the request failure above, source and event are added after customData and win
        // over caller keys with the same names.
        logThrowable(
            throwable,
            customData + mapOf("source" to source, "event" to "NotificationSettings.SettingSyncError"),
        )
    }

    /**
     * Uses enum names, not ordinals. For example, a setting built with the default frequency
     * reports channel=EMAIL, state=OFF, frequency=UNSUPPORTED.
     */
    private fun settingAttributes(notificationSetting: NotificationSetting): Map<String, Any?> = mapOf(
        "channel" to notificationSetting.channel.name,
        "state" to notificationSetting.state.name,
        "frequency" to notificationSetting.frequency.name,
    )

    /**
     * Wraps the name and map in a Telemetry.Event; the map is passed on as given.
     */
    private fun logEvent(eventName: String, customData: Map<String, Any?>) {
        telemetry.logEvent(Telemetry.Event(eventName, customData))
    }

    private fun logThrowable(throwable: Throwable, customData: Map<String, Any?>) {
        telemetry.logThrowable(Telemetry.Throwable(throwable, customData))
    }
}
