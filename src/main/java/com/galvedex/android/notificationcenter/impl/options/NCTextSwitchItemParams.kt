package com.galvedex.android.notificationcenter.impl.options

import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notifications.data.model.NotificationChannelFrequency
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.model.SavedSearch

/**
 * One channel row of an options sheet: its setting, whether its switch can be used, and what a
 * toggle, a tap on the row and a frequency choice do.
 */
data class NCTextSwitchItemParams(
    val setting: NCOptionsSetting,
    val itemState: NCSettingSwitchItemState,
    val onCheckedChange: (SavedSearch?, NotificationSetting) -> Unit,
    val onItemClick: ((NCSettingSwitchItemState, NCOptionsSetting, SavedSearch?) -> Unit)? = null,
    val onFrequencyChanged: ((NotificationChannelFrequency) -> Unit)? = null,
)
