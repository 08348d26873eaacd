package com.galvedex.android.notificationcenter.impl.options.producer

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.options.NCOptionsSetting
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewData
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NCOptionsViewStateProducersTest {

    private val emailOn = NotificationSetting(NotificationChannel.EMAIL, NotificationChannelSetting.ON)
    private val pushOff = NotificationSetting(NotificationChannel.MOBILE_PUSH_NOTIFICATION, NotificationChannelSetting.OFF)
    private val pushOn = pushOff.copy(state = NotificationChannelSetting.ON)

    @Test
    fun globalOptionsNeedBothChannelsAndBlockPushWithoutPermission() = runBlocking {
        assertEquals(NCOptionsViewState.Error, produceGlobalViewState(GlobalSetting(listOf(emailOn)), true))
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

    @Test
    fun homeMatchesOptionsTakeSwitchStatesFromTheGlobalSettings() {
        val produce = NCHomeMatchesSettingsProducerProduceState1()
        val homeMatches = mapOf(CategoryType.HOME_RECOMMENDATIONS to listOf(emailOn, pushOn))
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
            produce.invoke(homeMatches, GlobalSetting(listOf(emailOn, pushOff)), true)
        )
        assertEquals(
            NCOptionsViewState.Error,
            produce.invoke(mapOf(CategoryType.HOME_RECOMMENDATIONS to listOf(pushOn)), GlobalSetting(listOf(emailOn, pushOn)), true)
        )
    }
}
