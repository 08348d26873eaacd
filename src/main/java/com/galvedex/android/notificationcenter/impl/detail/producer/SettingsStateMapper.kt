/*
 * Builds market updates settings data from the per-category notification settings and the global
 * settings, and reports the outcome as a Result instead of throwing. It picks the email channel
 * setting under MARKET_UPDATES and pairs it with the global email switch state; if no such setting
 * exists, it returns a failure.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.util.getEmailSwitchItemState
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getEmailSetting

/**
 * Maps settings data into a market updates state.
 */
internal class SettingsStateMapper {

    suspend operator fun invoke(
        settings: Map<CategoryType, List<NotificationSetting>>,
        globalSettings: GlobalSetting,
    ): Result<NCDetailViewData.MarketUpdates> {
        // A missing MARKET_UPDATES key and a list with no EMAIL entry both give null; when there
        // are several EMAIL entries, the first one wins.
        val updateEmailSetting = settings[CategoryType.MARKET_UPDATES]?.firstOrNull {
            it.channel == NotificationChannel.EMAIL
        }

        return if (updateEmailSetting != null) {
            Result.success(
                NCDetailViewData.MarketUpdates(
                    emailSetting = NCSetting(
                        CategoryType.MARKET_UPDATES,
                        updateEmailSetting,
                    ),
                    globalEmailState = globalSettings.settings.getEmailSetting().getEmailSwitchItemState(),
                ),
            )
        } else {
            Result.failure(NCExceptions.InvalidSettingException("Invalid market updates settings"))
        }
    }
}
