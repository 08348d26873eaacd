/*
 * Turns taps on an options sheet into click-stream events passed to NCAnalytics.track. Each public
 * method sends exactly one event, a Global or an Enrollment wrapper around one specific event.
 * Each also attaches a settings block built by globalSettings. The view-state flow is only ever
 * read, through its current value, and never written.
 */
package com.galvedex.android.notificationcenter.impl.options

import com.galvedex.android.notificationcenter.impl.analytics.NCAnalytics
import com.galvedex.android.notificationcenter.impl.analytics.buildNCGlobalSettings
import com.galvedex.android.notificationcenter.impl.analytics.events.NotificationSettingsClickStreamEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.enrollment.NotificationSettingsEnrollmentEvent
import com.galvedex.android.notificationcenter.impl.analytics.events.global.NotificationSettingsGlobalEvent
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelFrequency
import com.galvedex.android.notifications.util.isON
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sends the taps on an options sheet. The global settings block is read from the sheet's current
 * view state; a state that isn't Success leaves it unset.
 */
class NCOptionsAnalyticsTracker @Inject constructor(
    private val ncAnalytics: NCAnalytics,
) {
    /**
     * Only changes of a global channel are tracked here; newValue is the state the switch was
     * turned to.
     */
    fun trackGlobalToggles(ncOptionsEvent: NCOptionsEvent, viewState: MutableStateFlow<NCOptionsViewState>) {
        // Any other event returns without tracking. For example, a NotificationSettingChanged in
        // the HomeMatches category is not reported here.
        if (ncOptionsEvent !is NCOptionsEvent.NotificationSettingChanged || !ncOptionsEvent.category.isGlobal()) return
        val newValue = ncOptionsEvent.setting.isON()
        // As an expression over an enum, this when must be exhaustive. A new NotificationChannel
        // value therefore fails to compile until it is mapped to an event.
        val event = when (ncOptionsEvent.setting.channel) {
            NotificationChannel.EMAIL -> NotificationSettingsGlobalEvent.GlobalEmailToggleTapped(newValue)
            NotificationChannel.MOBILE_PUSH_NOTIFICATION -> NotificationSettingsGlobalEvent.GlobalPushToggleTapped(newValue)
        }
        // The settings block comes from viewState.value at this moment. Whether it shows the
        // switch before or after the toggle depends on whether the caller updated the state first.
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Global(enableNotificationEvent = event),
            settings = globalSettings(viewState),
        )
    }

    /**
     * Sent in every view state; in Loading or Error the settings block is null.
     */
    fun trackEnableNotificationsFromZillow(isEmail: Boolean, viewState: MutableStateFlow<NCOptionsViewState>) {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Global(
                enableNotificationEvent = NotificationSettingsGlobalEvent.EnableNotificationsFromZillowTapped(isEmail),
            ),
            settings = globalSettings(viewState),
        )
    }

    /**
     * Sent as an Enrollment event, not a Global one, though it carries the same settings block.
     */
    fun trackSavedSearchRadioButtonChanged(
        frequency: NotificationChannelFrequency,
        isForSale: Boolean,
        viewState: MutableStateFlow<NCOptionsViewState>,
    ) {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Enrollment(
                NotificationSettingsEnrollmentEvent.SavedSearchFrequencyChanged(frequency, isForSale)
            ),
            settings = globalSettings(viewState),
        )
    }

    /**
     * Both flags go into the event unchanged.
     */
    fun trackNotificationPromptOptionTapped(
        isEmail: Boolean,
        isNotNow: Boolean,
        viewState: MutableStateFlow<NCOptionsViewState>,
    ) {
        ncAnalytics.track(
            NotificationSettingsClickStreamEvent.Global(
                enableNotificationEvent = NotificationSettingsGlobalEvent.NotificationPromptOptionTapped(isEmail, isNotNow),
            ),
            settings = globalSettings(viewState),
        )
    }

    /**
     * Returns null unless the state is Success. For Success, the block holds whether the view
     * data's email and push settings are on. For example, email ON and push OFF gives
     * buildNCGlobalSettings(emailOn = true, pushOn = false). These are the settings that the
     * sheet's producer placed in the view data.
     */
    private fun globalSettings(viewState: MutableStateFlow<NCOptionsViewState>) =
        (viewState.value as? NCOptionsViewState.Success)?.viewData?.let { viewData ->
            buildNCGlobalSettings(
                emailOn = viewData.emailSetting.setting.isON(),
                pushOn = viewData.pushSetting.setting.isON(),
            )
        }
}
