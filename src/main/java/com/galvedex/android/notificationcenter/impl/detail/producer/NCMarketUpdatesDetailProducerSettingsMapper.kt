/*
 * Builds the market updates detail view data from the per-category settings map and the global
 * setting. The email entry of the market updates category is combined with a switch state derived
 * from the global email setting. The outcome is wrapped in a Result, so a missing entry reaches
 * callers as a failure value rather than a thrown exception.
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

internal class NCMarketUpdatesDetailProducerSettingsMapper {
    suspend operator fun invoke(
        settings: Map<CategoryType, List<NotificationSetting>>,
        globalSetting: GlobalSetting
    ): Result<NCDetailViewData.MarketUpdates> {
        // Holds the email-channel entry of the market updates category. It is null when the
        // category key is absent or its list has no email entry.
        val pushEmailSetting = settings.get(CategoryType.MARKET_UPDATES)?.find {
            it.channel == NotificationChannel.EMAIL
        }
        return if (pushEmailSetting != null) {
            Result.success(
                NCDetailViewData.MarketUpdates(
                    emailSetting = NCSetting(CategoryType.MARKET_UPDATES, pushEmailSetting),
                    globalEmailState = globalSetting.settings.getEmailSetting().getEmailSwitchItemState()
                )
            )
        } else {
            Result.failure(NCExceptions.InvalidSettingException("Invalid market updates settings"))
        }
    }
}
