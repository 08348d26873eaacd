/*
 * Checks the global options state function directly, and the home-matches producer through
 * in-memory repository and permission stubs whose reads each emit one value. The global state
 * needs both an email and a push setting, and marks push as blocked when notification permission
 * is off. The home-matches state takes its settings from the category but its switch states from
 * the global settings. It is an Error when the category has no email setting.
 */
package com.galvedex.android.notificationcenter.impl.options.producer

import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.NCFetchStrategy
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.options.NCOptionsSetting
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewData
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NCOptionsViewStateProducersTest {

    private val emailOn = NotificationSetting(NotificationChannel.EMAIL, NotificationChannelSetting.ON)
    private val pushOff = NotificationSetting(NotificationChannel.MOBILE_PUSH_NOTIFICATION, NotificationChannelSetting.OFF)
    /**
     * pushOn differs from pushOff only in its state.
     */
    private val pushOn = pushOff.copy(state = NotificationChannelSetting.ON)

    @Test
    fun globalOptionsNeedBothChannelsAndBlockPushWithoutPermission() = runBlocking {
        // An email setting alone is an Error, even though permission is granted.
        assertEquals(NCOptionsViewState.Error, produceGlobalViewState(GlobalSetting(listOf(emailOn)), true))
        // With permission off the push switch becomes NotificationsPermissionOff, while the push
        // setting itself stays OFF as given.
        assertEquals(
            NCOptionsViewState.Success(
                NCOptionsViewData(
                    emailSetting = NCOptionsSetting(NCCategory.GlobalSettings, emailOn),
                    pushSetting = NCOptionsSetting(NCCategory.GlobalSettings, pushOff),
                    globalEmailState = NCSettingSwitchItemState.Enabled,
                    globalPushState = NCSettingSwitchItemState.NotificationsPermissionOff,
                )
            ),
            produceGlobalViewState(GlobalSetting(listOf(emailOn, pushOff)), false)
        )
    }

    /** The producer over settings held in memory (the repository's reads are flows of one value). */
    private fun homeMatchesState(settings: List<NotificationSetting>, global: GlobalSetting): NCOptionsViewState =
        runBlocking {
            // getAllSettings emits nothing, and the category read emits the given list under
            // HOME_RECOMMENDATIONS whichever categories are asked for. Updates simply echo back
            // the setting they were given.
            val repository = object : NCSettingsRepository {
                override fun getAllSettings(fetchStrategy: NCFetchStrategy): Flow<UserNotificationSetting> = emptyFlow()
                override fun getSettingsByCategory(vararg categories: CategoryType) =
                    flowOf(mapOf(CategoryType.HOME_RECOMMENDATIONS to settings))
                override fun getGlobalSettings() = flowOf(global)
                override fun updateGlobalSetting(setting: NotificationSetting) = flowOf(setting)
                override fun updateCategorySettings(categoryType: CategoryType, setting: NotificationSetting) = flowOf(setting)
            }
            // Permission is always granted, so any blocked push switch in these tests comes from
            // the global settings.
            val permission = object : NCPermissionStateProvider {
                override fun getNotificationPermissionState() = flowOf(true)
                override fun updateNotificationPermissionState() = Unit
            }
            // last keeps only the final state, dropping any earlier ones the producer emits.
            NCHomeMatchesSettingsProducer(repository, permission).produceState("").toList().last()
        }

    @Test
    fun homeMatchesOptionsTakeSwitchStatesFromTheGlobalSettings() {
        // The category's push setting is on, yet the push switch reads GlobalPushOff because
        // global push is off. Email is on globally, so its switch is Enabled.
        assertEquals(
            NCOptionsViewState.Success(
                NCOptionsViewData(
                    NCOptionsSetting(NCCategory.HomeMatches, emailOn),
                    NCOptionsSetting(NCCategory.HomeMatches, pushOn),
                    null,
                    NCSettingSwitchItemState.Enabled,
                    NCSettingSwitchItemState.GlobalPushOff,
                )
            ),
            homeMatchesState(listOf(emailOn, pushOn), GlobalSetting(listOf(emailOn, pushOff)))
        )
        // This category list has push but no email, so the result is an Error even though both
        // global settings are present.
        assertEquals(NCOptionsViewState.Error, homeMatchesState(listOf(pushOn), GlobalSetting(listOf(emailOn, pushOn))))
    }
}
