package com.galvedex.android.notificationcenter.impl.options

import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.saved.search.data.model.SavedSearch

/**
 * What an options sheet shows: the email and push settings, the saved search they belong to (if
 * any) and whether each switch can be used.
 */
data class NCOptionsViewData(
    val emailSetting: NCOptionsSetting,
    val pushSetting: NCOptionsSetting,
    val savedSearch: SavedSearch? = null,
    val globalEmailState: NCSettingSwitchItemState,
    val globalPushState: NCSettingSwitchItemState,
)
