/*
 * Draws a static skeleton of the home screen while data loads: a spaced header with one
 * placeholder row and an info footer, then a divider and a second header over seven placeholder
 * rows. Nothing here reads state, so every call draws the same layout.
 */
package com.galvedex.android.notificationcenter.impl.home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCHorizontalDivider
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCItemFooter
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCItemHeader
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCLoadingItem

@Composable
internal fun NCHomeLoading() {
    // A plain scrollable Column is enough because the row count is fixed and small, and scrolling
    // keeps the later placeholders reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.padding(top = Constellation.size.spacing.loose))
        NCItemHeader(text = stringResource(R.string.notification_center_home_screen_item_notification_type))
        NCLoadingItem()

        NCItemFooter(text = stringResource(R.string.notification_center_home_screen_item_notification_control_info))

        NCHorizontalDivider()
        Spacer(modifier = Modifier.padding(top = Constellation.size.spacing.loose))

        NCItemHeader(text = stringResource(R.string.notification_center_home_screen_item_your_subscriptions))

        // The subscriptions section always shows exactly seven placeholder rows, however many
        // items later arrive.
        repeat(7) {
            NCLoadingItem()
        }
    }
}
