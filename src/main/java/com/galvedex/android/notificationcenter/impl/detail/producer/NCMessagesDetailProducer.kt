/*
 * Builds the messages detail screen state from three flows: the MESSAGES category settings, the
 * global settings and the notification permission state. Each time any of them emits, the state is
 * derived again, so the screen follows changes in all three. The result is Success only when a
 * mobile-push setting exists for messages. Otherwise it is an Error carrying an invalid-settings
 * exception.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.util.getPushSwitchItemState
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.util.getPushSetting
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory

@ContributesMultibinding(AppScope::class, boundType = NCDetailProducer::class)
@NCCategoryKey(NCCategory.YourMessages)
@StabilityInferred(parameters = 0)
class NCMessagesDetailProducer public @Inject constructor(
    private val settingsRepository: NCSettingsRepository,
    private val stateProvider: NCPermissionStateProvider
) : NCDetailProducer {

    override fun produceState(): Flow<NCDetailViewState> {
        // combine emits nothing until all three sources have produced a value, then emits again on
        // every later value from any of them.
        return combine(
            settingsRepository.getSettingsByCategory(CategoryType.MESSAGES),
            settingsRepository.getGlobalSettings(),
            stateProvider.getNotificationPermissionState()
        ) { settingsByCategories, globalSettings, showPermissionNudge ->
            val messagesSettings = settingsByCategories[CategoryType.MESSAGES].orEmpty()
            // Only the first mobile-push entry is used, and other channels are ignored. A missing
            // MESSAGES key becomes an empty list, which leads to the Error branch.
            val setting = messagesSettings
                .firstOrNull { it.channel == NotificationChannel.MOBILE_PUSH_NOTIFICATION }
                ?.let { NCSetting(categoryType = CategoryType.MESSAGES, setting = it) }
            setting?.let {
                NCDetailViewState.Success(
                    NCDetailViewData.Messages(
                        pushSetting = setting,
                        globalPushState = globalSettings.settings.getPushSetting().getPushSwitchItemState(
                            showPermissionNudge
                        )
                    )
                )
            } ?: NCDetailViewState.Error(NCExceptions.InvalidSettingException("Invalid messages settings"))
        }
    }
}
