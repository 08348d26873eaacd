/*
 * Produces the Zillow News detail state from three sources: the category settings map, the global
 * settings and the notification permission state. Each combined emission becomes either a Success
 * carrying both channel settings and their switch states, or an Error when a channel is missing.
 * Failures are emitted as a state value rather than thrown, so the flow keeps running.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.util.getEmailSwitchItemState
import com.galvedex.android.notificationcenter.impl.util.getPushSwitchItemState
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory

/**
 * Anvil adds this class as one of the NCDetailProducer bindings in the app scope.
 */
@ContributesMultibinding(AppScope::class, boundType = NCDetailProducer::class)
@NCCategoryKey(NCCategory.ZillowNews)
class NCZillowNewsDetailProducer @Inject constructor(
    private val settingsRepository: NCSettingsRepository,
    private val permissionStateProvider: NCPermissionStateProvider
) : NCDetailProducer {
    /**
     * combine emits only after all three flows have emitted at least once. It then recomputes on
     * every later emission from any of them, using the latest value of each.
     */
    override fun produceState(): Flow<NCDetailViewState> {
        return combine(
            flow = settingsRepository.getSettingsByCategory(
                CategoryType.ZILLOW_NEWS
            ),
            flow2 = settingsRepository.getGlobalSettings(),
            flow3 = permissionStateProvider.getNotificationPermissionState(),
        ) { settingsMap, globalSettings, permissionState ->
            val emailSetting = settingsMap[CategoryType.ZILLOW_NEWS]?.firstOrNull {
                // Only the first setting per channel counts. A missing ZILLOW_NEWS entry makes
                // both lookups null.
                it.channel == NotificationChannel.EMAIL
            }
            val pushSetting = settingsMap[CategoryType.ZILLOW_NEWS]?.firstOrNull {
                it.channel == NotificationChannel.MOBILE_PUSH_NOTIFICATION
            }
            // Both channels must be present. For example, a map with only an EMAIL entry for
            // ZILLOW_NEWS gives the Error state.
            if (emailSetting != null && pushSetting != null) {
                NCDetailViewState.Success(
                    viewData = NCDetailViewData.ZillowNews(
                        emailSetting = NCSetting(
                            categoryType = CategoryType.ZILLOW_NEWS,
                            setting = emailSetting
                        ),
                        pushSetting = NCSetting(
                            categoryType = CategoryType.ZILLOW_NEWS,
                            setting = pushSetting
                        ),
                        globalPushState = globalSettings.settings.getPushSetting().getPushSwitchItemState(permissionState),
                        globalEmailState = globalSettings.settings.getEmailSetting().getEmailSwitchItemState()
                    )
                )
            } else {
                // Because the error is emitted as a value, a later emission with both channels
                // present can still produce Success.
                NCDetailViewState.Error(throwable = NCExceptions.InvalidSettingException("Invalid zillow news settings"))
            }
        }
    }
}
