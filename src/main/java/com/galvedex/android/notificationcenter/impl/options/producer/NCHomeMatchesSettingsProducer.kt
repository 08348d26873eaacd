/*
 * Builds the home-matches options screen state from a map of notification settings keyed by
 * category, reading only the HOME_RECOMMENDATIONS entry, plus the account-wide global settings. It
 * yields Success only when that entry holds both an email and a push setting, and Error otherwise.
 * No saved search is attached to the resulting view data. The global settings shape only the two
 * switch-item states, and the push state also depends on the notification permission.
 */
package com.galvedex.android.notificationcenter.impl.options.producer

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.options.NCOptionsSetting
import com.galvedex.android.notificationcenter.impl.options.NCOptionsType
import com.galvedex.android.notificationcenter.impl.options.NCOptionsTypeKey
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewData
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import com.galvedex.android.notificationcenter.impl.util.getEmailSwitchItemState
import com.galvedex.android.notificationcenter.impl.util.getPushSwitchItemState
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

@ContributesMultibinding(AppScope::class, boundType = NCOptionsProducer::class)
@NCOptionsTypeKey(NCOptionsType.HomeMatches)
class NCHomeMatchesSettingsProducer @Inject constructor(
    private val settingsRepository: NCSettingsRepository,
    private val permissionStateProvider: NCPermissionStateProvider,
) : NCOptionsProducer {

    /**
     * Loading first, then a state for every combined emission; any failure becomes Error.
     */
    override fun produceState(itemId: String): Flow<NCOptionsViewState> =
        combine(
            settingsRepository.getSettingsByCategory(CategoryType.HOME_RECOMMENDATIONS),
            settingsRepository.getGlobalSettings(),
            permissionStateProvider.getNotificationPermissionState(),
        ) { settings, globalSetting, arePushNotificationsOn ->
            toViewState(settings, globalSetting, arePushNotificationsOn)
        }.catch { emitErrorState(this, it) }
            .onStart { emitLoadingState(this) }

    private fun toViewState(
        settings: Map<CategoryType, List<NotificationSetting>?>,
        globalSetting: GlobalSetting,
        arePushNotificationsOn: Boolean
    ): NCOptionsViewState {
        // A missing key and a null list both become an empty list, so the email and push lookups
        // below never receive null.
        val homeMatchesSettings = settings[CategoryType.HOME_RECOMMENDATIONS].orEmpty()
        val emailSetting = homeMatchesSettings.getEmailSetting()
        val pushSetting = homeMatchesSettings.getPushSetting()
        // Both must be found. For example, a list holding only a push setting yields Error.
        return if (emailSetting != null && pushSetting != null) {
            // The saved-search slot of the view data is left null here.
            NCOptionsViewState.Success(
                NCOptionsViewData(
                    NCOptionsSetting(NCCategory.HomeMatches, emailSetting),
                    NCOptionsSetting(NCCategory.HomeMatches, pushSetting),
                    null,
                    globalSetting.settings.getEmailSetting().getEmailSwitchItemState(),
                    globalSetting.settings.getPushSetting().getPushSwitchItemState(arePushNotificationsOn)
                )
            )
        } else {
            NCOptionsViewState.Error
        }
    }
}
