/*
 * Builds the options bottom sheet for a notification setting: a top item, an email switch row with
 * an optional frequency picker under it, and a push switch row. The switch rows forward their
 * events to the caller's NCTextSwitchItemParams callbacks together with the current saved search,
 * so the caller owns all state changes. The picker shows only when shouldShowFrequency passes. It
 * maps frequencies to radio indices with radioButtonIndex and maps back with toChannelFrequency,
 * and the two are inverses for INSTANT (0) and DAILY (1).
 */
package com.galvedex.android.notificationcenter.impl.options

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.StyledRadioButton
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem
import com.galvedex.android.notificationcenter.impl.options.compose.NCOptionsSettingSwitchItem
import com.galvedex.android.notifications.data.model.NotificationChannelFrequency
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.saved.search.data.model.SavedSearch

@Composable
fun NCOptionsBottomSheetContent(
    description: String,
    emailParams: NCTextSwitchItemParams,
    pushParams: NCTextSwitchItemParams,
    search: SavedSearch? = null,
    onTopItemClick: (NCDetailListItem) -> Unit = {}
) {
    Column(
        modifier = Modifier.padding(bottom = Constellation.size.spacing.loose),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NCOptionTopItem(description, search, onTopItemClick)
        // Both callbacks are remembered with emailParams and search as keys, so they are rebuilt
        // only when either changes. The checked value from the switch is ignored, and the current
        // setting is passed to onCheckedChange instead.
        NCOptionsSettingSwitchItem(
            Modifier,
            emailParams.setting,
            remember(emailParams, search) {
                { _ ->
                    emailParams.onCheckedChange(
                        search,
                        emailParams.setting.setting
                    )
                }
            },
            remember(emailParams, search) {
                { state, setting ->
                    emailParams.onItemClick?.invoke(state, setting, search)
                }
            },
            emailParams.itemState,
            if (emailParams.setting.setting.isON() && emailParams.itemState == NCSettingSwitchItemState.Enabled) {
                // The frequency label appears only for a saved search whose email setting is on
                // and whose row is enabled. In every other case the last argument is null.
                if (search == null) null else toUIString(emailParams.setting.setting.frequency)
            } else {
                null
            }
        )
        // The email params alone decide whether the picker appears, so the push setting never
        // affects it.
        if (shouldShowFrequency(emailParams)) {
            Column(
                modifier = Modifier.background(color = Constellation.color.bg.neutral),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The list order must match radioButtonIndex, because each row's position is
                // compared with that index and turned back into a frequency.
                val items = listOf(
                    stringResource(com.galvedex.android.notificationcenter.impl.R.string.nc_bottomsheet_instant),
                    stringResource(com.galvedex.android.notificationcenter.impl.R.string.nc_bottomsheet_daily)
                )
                // For DAILY, radioButtonIndex is 1, so only the second row is selected. A
                // frequency other than INSTANT or DAILY gives -1, and then no row is selected.
                items.forEachIndexed { index, it ->
                    val selected =
                        emailParams.setting.setting.frequency.radioButtonIndex == index
                    StyledListItem(
                        headlineText = it,
                        modifier = Modifier.padding(start = Constellation.size.spacing.loose),
                        leadingContent = {
                            StyledRadioButton(
                                selected = selected,
                                onClick = {
                                    if (!selected) {
                                        // The guard means tapping the row that is already selected
                                        // sends nothing. Tapping the other row sends its index
                                        // mapped through toChannelFrequency, for example 1 becomes
                                        // DAILY.
                                        emailParams.onFrequencyChanged?.invoke(index.toChannelFrequency())
                                    }
                                }
                            )
                        }
                    )
                }
            }
        }
        // The push row passes no frequency label, so that parameter falls back to its default.
        NCOptionsSettingSwitchItem(
            Modifier,
            pushParams.setting,
            remember(pushParams, search) {
                { _ ->
                    pushParams.onCheckedChange(
                        search,
                        pushParams.setting.setting
                    )
                }
            },
            remember(pushParams, search) {
                { state, setting ->
                    pushParams.onItemClick?.invoke(state, setting, search)
                }
            },
            pushParams.itemState
        )
    }
}

@Composable
private fun toUIString(frequency: NotificationChannelFrequency): String {
    // Any frequency other than INSTANT or DAILY, such as UNSUPPORTED, gets the disabled label.
    return when (frequency) {
        NotificationChannelFrequency.INSTANT -> stringResource(com.galvedex.android.notificationcenter.impl.R.string.nc_bottomsheet_instant)
        NotificationChannelFrequency.DAILY -> stringResource(com.galvedex.android.notificationcenter.impl.R.string.nc_bottomsheet_daily)
        else -> stringResource(com.galvedex.android.notificationcenter.impl.R.string.ncr_detail_screen_item_disabled)
    }
}

/**
 * Returns true only if the email row is enabled, the setting is on and its frequency is not
 * UNSUPPORTED.
 */
fun shouldShowFrequency(emailParams: NCTextSwitchItemParams): Boolean {
    return emailParams.itemState.isEnabled() && emailParams.setting.setting.isON() && emailParams.setting.setting.frequency != NotificationChannelFrequency.UNSUPPORTED
}

val NotificationChannelFrequency.radioButtonIndex: Int
    get() {
        return when (this) {
            NotificationChannelFrequency.INSTANT -> 0
            NotificationChannelFrequency.DAILY -> 1
            else -> -1
        }
    }

/**
 * This is the inverse of radioButtonIndex for 0 and 1. Any other value, such as -1 or 2, becomes
 * UNSUPPORTED.
 */
fun Int.toChannelFrequency(): NotificationChannelFrequency {
    return when (this) {
        0 -> NotificationChannelFrequency.INSTANT
        1 -> NotificationChannelFrequency.DAILY
        else -> NotificationChannelFrequency.UNSUPPORTED
    }
}
