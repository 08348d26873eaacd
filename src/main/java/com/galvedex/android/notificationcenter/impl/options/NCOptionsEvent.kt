/*
 * Defines every user action the notification options screen can report: a global channel toggle, a
 * setting change for a category or saved search, a frequency change keyed by enrollment id and
 * status type, a device push permission change, and a tap on a preferences section. Because the
 * interface is sealed, a `when` over these events can be exhaustive, so adding a case makes every
 * such handler cover it.
 */
package com.galvedex.android.notificationcenter.impl.options

import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType

/**
 * Internal, so only this module can create or handle these events; some cases are data classes
 * with value equality and others plain classes with identity equality, which matters wherever
 * events are compared.
 */
sealed interface NCOptionsEvent {

    /**
     * Carries only the channel, and as a data class two events for equal channels compare equal.
     */
    data class OnGlobalSettingChanged(val channel: NotificationChannel) : NCOptionsEvent

    /**
     * event for changes to saved search notifications
     *
     * @param setting the new value of saved search notifications setting
     */
    class NotificationSettingChanged(
        val category: NCCategory,
        val savedSearch: SavedSearch?,
        val setting: NotificationSetting
    ) : NCOptionsEvent

    /**
     * event for changing the frequency of notifications
     *
     * @param enrollmentId the enrollmentId of the saved search to which this setting belongs
     * @param statusType type of notifications to which this setting is attributed
     * @param setting the new value of the frequency setting
     */
    class FrequencyChanged(
        val enrollmentId: String,
        val statusType: SavedSearchStatusType,
        val setting: NotificationSetting
    ) : NCOptionsEvent

    /**
     * event for changes to on device mobile push setting
     */
    class OnDevicePushSettingChanged(val isPermissionGranted: Boolean) : NCOptionsEvent

    /**
     * Event emitted when the user taps a preferences section setting
     *
     * @param settingSwitchItemState State of the Preference section that was clicked
     * @param setting identifier for the setting that was clicked
     * @param savedSearch saved search (if applicable) that was clicked
     */
    data class OnSectionSettingClicked(
        val settingSwitchItemState: NCSettingSwitchItemState,
        val setting: NCOptionsSetting,
        val savedSearch: SavedSearch?
    ) : NCOptionsEvent
}
