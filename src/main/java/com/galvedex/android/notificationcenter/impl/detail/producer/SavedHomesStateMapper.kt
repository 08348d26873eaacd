/*
 * Builds the saved homes success view state from the per-category settings result and the global
 * settings, choosing a switch state for each channel. The email and push settings come straight
 * from the result pair. Their switch states are derived from the global channel settings and the
 * notification permission.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting

/**
 * Helper class for [NCSavedHomesDetailProducer] to map the data + switch item states for each of
 * the saved home settings into a [NCDetailViewState.Success].
 *
 * Rethrows the failure held by the settings result.
 */
internal class SavedHomesStateMapper {
    operator fun invoke(
        result: Result<Pair<NCSetting, NCSetting>>,
        state: NCDetailContentViewState<NCDetailContentViewData.SavedHomes>,
        setting: GlobalSetting,
        permissionState: Boolean
    ): NCDetailViewState {
        // A failed result throws its held exception here, such as the InvalidSettingException from
        // SavedHomesSettingsMapCollector, so no state is built.
        val settings = result.getOrThrow()
        val emailSetting = settings.first
        val pushSetting = settings.second

        // Permission is checked first. With permission off, push shows NotificationsPermissionOff
        // whatever the global push state is.
        val pushSwitchItemState = if (!permissionState) {
            NCSettingSwitchItemState.NotificationsPermissionOff
        } else {
            // This local shadows the category push setting above. It is the global push channel
            // setting, used only to pick the switch state.
            val pushSetting = setting.settings.getPushSetting()

            // A null global push setting counts as off, giving GlobalPushOff.
            if (pushSetting?.state == NotificationChannelSetting.ON) {
                NCSettingSwitchItemState.Enabled
            } else {
                NCSettingSwitchItemState.GlobalPushOff
            }
        }

        // Email has no permission check. A null or non-ON global email setting gives
        // GlobalEmailOff, otherwise Enabled.
        val emailSwitchItemState = setting.settings.getEmailSetting().let {
            if (it?.state == NotificationChannelSetting.ON) {
                NCSettingSwitchItemState.Enabled
            } else {
                NCSettingSwitchItemState.GlobalEmailOff
            }
        }
        return NCDetailViewState.Success(
            NCDetailViewData.SavedHomes(
                emailSetting = emailSetting,
                pushSetting = pushSetting,
                contentViewState = state,
                globalPushState = pushSwitchItemState,
                globalEmailState = emailSwitchItemState
            )
        )
    }
}
