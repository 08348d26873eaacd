/*
 * Shows the messages notification settings as a full-height scrolling list holding one switch row.
 * The row takes its push setting and global push state from the view data. Toggle and label taps
 * go straight to the caller's callbacks, which do nothing by default.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose.category

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItem
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState

/**
 * Messages detail screen, allows users to manage push notifications for messages
 *
 * @param onSettingLabelClicked  Called when a setting label is clicked
 * @param notificationChanged called when user triggers toggle
 * @param viewData: view data about message state
 */
@Composable
fun MessagesDetailScreen(
    viewData: NCDetailViewData.Messages,
    onSettingLabelClicked: (NCSettingSwitchItemState, NCSetting) -> Unit = { _, _ -> }, notificationChanged: (NCSetting) -> Unit = {}
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The list has a single item, so only the push setting row is shown.
        item {
            // Both callbacks are passed through unchanged, so this screen keeps no toggle state of
            // its own.
            NCSettingSwitchItem(
                modifier = Modifier.padding(top = Constellation.size.spacing.loose),
                setting = viewData.pushSetting,
                text = buildAnnotatedString {
                    // stringResource is a composable call, and it works here because
                    // buildAnnotatedString runs inline in the item's composable scope; the footer
                    // gets no styling spans.
                    append(stringResource(R.string.notification_center_detail_screen_item_message_footer))
                },
                onSettingClick = notificationChanged,
                onStateChange = onSettingLabelClicked,
                itemState = viewData.globalPushState,
            )
        }
    }
}
