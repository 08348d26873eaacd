/*
 * Turns notification-center detail-screen events into results for the screen, calling the
 * settings, saved-search or enrollment repositories first where an event needs data changed or
 * loaded. process dispatches on the event type. Both a setting change and a click on an enabled
 * section switch go through notificationSettingChanged. Every repository update flow is collected
 * with last(), so the call suspends until that flow completes and its final emission becomes the
 * result. Events that need no data work are mapped straight to dialog or options results.
 */
package com.galvedex.android.notificationcenter.impl.event

import com.galvedex.android.notificationcenter.data.NCEnrollmentsRepository
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailEvent
import com.galvedex.android.notificationcenter.impl.detail.NCDetailEventResult
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.saved.search.data.SavedSearchRepository
import kotlinx.coroutines.flow.last

interface NCEventProcessor {
    val settingsRepository: NCSettingsRepository
    val savedSearchesRepository: SavedSearchRepository
    val enrollmentRepository: NCEnrollmentsRepository
    val stringProvider: StringProvider

    /**
     * Returns null only for a show-more click whose category is neither home recommendations nor
     * market updates; every other branch always yields a result.
     */
    suspend fun process(event: NCDetailEvent): NCDetailEventResult? = when (event) {
        is NCDetailEvent.NotificationSettingChanged -> notificationSettingChanged(event.setting)
        is NCDetailEvent.ShowMoreClicked -> {
            when (event.categoryType) {
                CategoryType.HOME_RECOMMENDATIONS -> {
                    // Saved searches page by the event id, while market updates page by category
                    // type; both results still carry event.id so the screen can match the click.
                    savedSearchesRepository.fetchNextPage(event.id)
                    NCDetailEventResult.ShowMoreClickedResult(event.id)
                }

                CategoryType.MARKET_UPDATES -> {
                    enrollmentRepository.fetchNextPage(event.categoryType)
                    NCDetailEventResult.ShowMoreClickedResult(event.id)
                }

                else -> null
            }
        }

        is NCDetailEvent.TopSectionClicked -> NCDetailEventResult.ShowSectionOptions(event.category)
        is NCDetailEvent.ItemClicked -> NCDetailEventResult.ShowItemOptions(event.category, event.listingType, event.itemId)
        is NCDetailEvent.EnrollmentDeleted -> {
            // After repeated failures, stop retrying and show an error message instead
            if (event.numberOfAttempts >= 3) {
                // With numberOfAttempts at 3 or more no delete is requested at all, and the result
                // carries the localized failure message instead.
                NCDetailEventResult.EnrollmentDeletedResult(stringProvider.getString(R.string.notification_center_request_failed_try_again_later_message))
            } else {
                // For attempts 0 to 2 the delete is issued and an empty result returned, so a
                // later retry arrives as a new event with a higher count.
                enrollmentRepository.deleteEnrollment(event.subscriptionEnrollmentId)
                NCDetailEventResult.EnrollmentDeletedResult()
            }
        }

        is NCDetailEvent.OnSectionSettingClicked -> {
            // Only an Enabled switch changes a setting; the other three states just ask the screen
            // to show the permission or global-channel dialog, leaving settings untouched.
            when (event.settingSwitchItemState) {
                NCSettingSwitchItemState.Enabled -> {
                    notificationSettingChanged(event.setting)
                }

                NCSettingSwitchItemState.NotificationsPermissionOff -> {
                    NCDetailEventResult.ShowPermissionDialog
                }

                NCSettingSwitchItemState.GlobalPushOff -> {
                    NCDetailEventResult.ShowGlobalSettingsDialog(NotificationChannel.MOBILE_PUSH_NOTIFICATION)
                }

                NCSettingSwitchItemState.GlobalEmailOff -> {
                    NCDetailEventResult.ShowGlobalSettingsDialog(NotificationChannel.EMAIL)
                }
            }
        }

        is NCDetailEvent.OnGlobalSettingChanged -> {
            // Always writes ON for the channel, whatever its current value, and waits for the
            // update flow to finish; last() throws if the flow completes without emitting.
            settingsRepository.updateGlobalSetting(NotificationSetting(event.channel, NotificationChannelSetting.ON)).last()
            NCDetailEventResult.GlobalSettingChangedResult(event.channel)
        }
    }

    /**
     * Flips the channel setting, e.g. ON becomes OFF and any non-ON value becomes ON, and reports
     * what the repository returns.
     */
    suspend fun notificationSettingChanged(setting: NCSetting): NCDetailEventResult.NotificationSettingChangedResult {
        // Toggle the current channel setting
        val newChannelSetting = if (setting.setting.isON()) {
            NotificationChannelSetting.OFF
        } else {
            NotificationChannelSetting.ON
        }
        // Copies both levels so the category type and channel stay as they were and only the
        // on/off value differs.
        val settingToUpdate = setting.copy(setting = setting.setting.copy(state = newChannelSetting))
        // The result wraps the repository's final emission, not the local copy, so the screen
        // shows the stored state.
        val updatedSetting = settingsRepository.updateCategorySettings(settingToUpdate.categoryType, settingToUpdate.setting).last()
        return NCDetailEventResult.NotificationSettingChangedResult(updatedSetting)
    }
}
