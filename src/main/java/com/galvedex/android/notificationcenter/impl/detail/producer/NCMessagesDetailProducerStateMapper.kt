/*
 * Maps the settings map, the global setting and a push-enabled flag to the detail view state of
 * the messages screen. It looks up the mobile push entry of the messages category. When that entry
 * is present, it returns Success with the setting and a global push switch state. Otherwise it
 * returns an Error state carrying an invalid setting exception, rather than a Result.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.util.getPushSwitchItemState
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getPushSetting

internal class NCMessagesDetailProducerStateMapper {
    suspend operator fun invoke(
        settings: Map<CategoryType, List<NotificationSetting>>,
        globalSetting: GlobalSetting,
        isPushEnabled: Boolean
    ): NCDetailViewState {
        // This lookup matches the mobile push channel, not email, and the first matching entry
        // wins.
        val messagesPushSetting = settings.get(CategoryType.MESSAGES)?.find {
            it.channel == NotificationChannel.MOBILE_PUSH_NOTIFICATION
        }

        return if (messagesPushSetting != null) {
            NCDetailViewState.Success(
                viewData = NCDetailViewData.Messages(
                    pushSetting = NCSetting(CategoryType.MESSAGES, messagesPushSetting),
                    globalPushState = globalSetting.settings.getPushSetting().getPushSwitchItemState(isPushEnabled),
                )
            )
        } else {
            NCDetailViewState.Error(throwable = NCExceptions.InvalidSettingException("Invalid messages settings"))
        }
    }
}
