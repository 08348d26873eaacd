/*
 * Builds the options screen state for one saved search's home-matches notifications from that
 * search's own email and push settings and the account-wide global settings. The result is Success
 * only when both per-search settings exist, and Error otherwise. The global settings feed only the
 * two switch-item states, and the push state also depends on whether the device is a tablet.
 */
package com.galvedex.android.notificationcenter.impl.options.producer

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.options.NCOptionsSetting
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewData
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import com.galvedex.android.notificationcenter.impl.util.getEmailSwitchItemState
import com.galvedex.android.notificationcenter.impl.util.getPushSwitchItemState
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.saved.search.data.model.SavedSearch

internal class NCHomeMatchesSavedSearchProducerProduceState1 {
    init {
        // Every construction records a method entry with ReaperInternal before invoke can run.
        ReaperInternal.logMethodEntry(191589708987111628L)
    }

    fun invoke(
        savedSearch: SavedSearch,
        globalSetting: GlobalSetting,
        isTabletHardwareType: Boolean
    ): NCOptionsViewState {
        val emailSetting = savedSearch.notificationSettings.getEmailSetting()
        val pushSetting = savedSearch.notificationSettings.getPushSetting()
        // Both settings must be present. For example, a saved search with an email setting but no
        // push setting yields Error, not a partial view.
        return if (emailSetting != null && pushSetting != null) {
            NCOptionsViewState.Success(
                NCOptionsViewData(
                    NCOptionsSetting(NCCategory.HomeMatches, emailSetting),
                    NCOptionsSetting(NCCategory.HomeMatches, pushSetting),
                    savedSearch,
                    globalSetting.settings.getEmailSetting().getEmailSwitchItemState(),
                    globalSetting.settings.getPushSetting().getPushSwitchItemState(isTabletHardwareType)
                )
            )
        } else {
            NCOptionsViewState.Error
        }
    }
}
