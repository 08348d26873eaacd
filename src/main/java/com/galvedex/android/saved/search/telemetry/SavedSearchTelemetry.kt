/*
 * Turns saved search notification events into telemetry calls. The implementation is bound to the
 * interface in AppScope; it wraps each call in a private Event or Error record and passes it to
 * the injected ZgIlluminateTelemetryContract. Every record's custom data holds the source enum's
 * name under the key source, and the setting update adds the channel and state names. Errors go
 * through logException instead of logEvent.
 */
package com.galvedex.android.saved.search.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.notifications.data.model.NotificationSetting
import javax.inject.Inject

/**
 * Telemetry of the saved search notification settings, tagged with the screen they come from.
 */
interface SavedSearchTelemetry {
    /** The push notification toggle was shown. */
    fun trackPushToggleDisplayed(source: SavedSearchSource)

    /** A notification channel of a saved search was switched to [notification]'s state. */
    fun trackNotificationSettingUpdatedInteraction(notification: NotificationSetting, source: SavedSearchSource)

    /** Loading or updating the saved search failed with [throwable]. */
    fun trackError(source: SavedSearchSource, throwable: Throwable)
}

/**
 * The value strings are the event names the telemetry contract receives, so renaming them changes
 * what is logged.
 */
enum class SavedSearchTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    PUSH_TOGGLE_DISPLAYED("saved-search-push-toggle-displayed"),
    NOTIFICATION_SETTING_UPDATED("saved-search-notification-setting-updated"),
}

enum class SavedSearchTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    SAVED_SEARCH_ERROR("saved-search-error"),
}

/**
 * Anvil binds this class as the SavedSearchTelemetry of AppScope, so injecting the interface
 * yields this class.
 */
@ContributesBinding(AppScope::class)
class SavedSearchTelemetryImpl @Inject constructor(
    private val telemetry: ZgIlluminateTelemetryContract,
) : SavedSearchTelemetry {
    override fun trackPushToggleDisplayed(source: SavedSearchSource) {
        telemetry.logEvent(
            Event(SavedSearchTelemetryEventType.PUSH_TOGGLE_DISPLAYED, hashMapOf("source" to source.name)),
        )
    }

    override fun trackNotificationSettingUpdatedInteraction(
        notification: NotificationSetting,
        source: SavedSearchSource,
    ) {
        // The custom data keys are source, channel and state, and each holds a name string, e.g.
        // source = FILTERS_SCREEN.
        telemetry.logEvent(
            Event(
                SavedSearchTelemetryEventType.NOTIFICATION_SETTING_UPDATED,
                hashMapOf(
                    "source" to source.name,
                    "channel" to notification.channel.name,
                    "state" to notification.state.name,
                ),
            ),
        )
    }

    override fun trackError(source: SavedSearchSource, throwable: Throwable) {
        // A throwable with a null message yields an empty reason string rather than failing.
        telemetry.logException(
            Error(
                throwable = throwable,
                customData = hashMapOf("source" to source.name),
                reason = ZgIlluminateTelemetryErrorReason(throwable.message.orEmpty()),
            ),
        )
    }

    /**
     * Record passed to logEvent; name and customData fill the contract's Event members.
     */
    private data class Event(
        override val name: SavedSearchTelemetryEventType,
        override val customData: HashMap<String, Any>,
    ) : ZgIlluminateTelemetryType.Event

    private data class Error(
        override val throwable: Throwable,
        override val customData: HashMap<String, Any>,
        override val reason: ZgIlluminateTelemetryErrorReason,
    ) : ZgIlluminateTelemetryType.Error {
        /**
         * Fixed here, so every error record carries SAVED_SEARCH_ERROR whatever the throwable.
         */
        override val name: SavedSearchTelemetryErrorType = SavedSearchTelemetryErrorType.SAVED_SEARCH_ERROR
    }
}
