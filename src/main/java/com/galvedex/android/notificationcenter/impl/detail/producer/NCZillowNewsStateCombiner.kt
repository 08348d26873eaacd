/*
 * Builds the Zillow news detail state from a settings map, the global setting and the device push
 * permission flag. The category settings are checked first. Only when both channels exist are the
 * global switch states read, so an invalid map returns an Error state without touching the global
 * setting.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.util.getEmailSwitchItemState
import com.galvedex.android.notificationcenter.impl.util.getPushSwitchItemState
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting

// Combines the category settings, the global setting and the push permission status into the detail view state.
internal class NCZillowNewsStateCombiner {

    suspend operator fun invoke(zillowNewsSettingFlow: Map<CategoryType, List<NotificationSetting>>,
                        pushNotificationPermissionSetting: GlobalSetting,
                        pushNotificationPermissionStatus: Boolean):
            NCDetailViewState {
        // A missing ZILLOW_NEWS key makes both lookups below null, which leads to the Error
        // return.
        val zillowNewsSettings = zillowNewsSettingFlow[CategoryType.ZILLOW_NEWS]
        // Only the first setting for each channel is used, and later entries for the same channel
        // are ignored.
        val zillowNewsEmailSetting = zillowNewsSettings?.firstOrNull { it.channel == NotificationChannel.EMAIL }
        val zillowNewsPushSetting = zillowNewsSettings?.firstOrNull { it.channel == NotificationChannel.MOBILE_PUSH_NOTIFICATION }

        // The check goes before the global lookups so that nothing is computed for a state that
        // would be thrown away.
        if (zillowNewsEmailSetting == null || zillowNewsPushSetting == null) {
            return NCDetailViewState.Error(NCExceptions.InvalidSettingException("Invalid zillow news settings"))
        }

        // The push switch state depends on both the stored global push setting and the OS
        // permission status passed in.
        val pushSetting = pushNotificationPermissionSetting.settings.getPushSetting()
        val pushNotificationsSwitchState = pushSetting.getPushSwitchItemState(pushNotificationPermissionStatus)
        // The email switch state depends only on the stored global email setting.
        val emailSwitchState = pushNotificationPermissionSetting.settings.getEmailSetting().getEmailSwitchItemState()
        // The per-category settings and the global switch states travel together in a single
        // ZillowNews value.
        return NCDetailViewState.Success(
            NCDetailViewData.ZillowNews(
                emailSetting = NCSetting(CategoryType.ZILLOW_NEWS, zillowNewsEmailSetting),
                pushSetting = NCSetting(CategoryType.ZILLOW_NEWS, zillowNewsPushSetting),
                globalPushState = pushNotificationsSwitchState,
                globalEmailState = emailSwitchState
            )
        )
    }
}
