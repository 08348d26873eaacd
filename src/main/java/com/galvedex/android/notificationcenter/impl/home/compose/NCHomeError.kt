/*
 * Renders the home screen's error state by reusing the ordinary list item instead of a separate
 * layout. It builds one NCListItem for the global settings category from string resources and
 * passes it to NCItem for drawing.
 */
package com.galvedex.android.notificationcenter.impl.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.home.NCListItem
import com.galvedex.android.notificationcenter.impl.home.compose.item.NCItem
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory

@Composable
internal fun NCHomeError() {
    // Every text here comes from stringResource, so this must run inside composition, and the item
    // is rebuilt on each recomposition.
    val item = NCListItem(
        ncCategory = NCCategory.GlobalSettings,
        headline = stringResource(R.string.ncr_home_screen_global_settings_item_disabled),
        description = buildAnnotatedString {
            append(stringResource(id = R.string.notification_center_home_screen_item_notification_control_info))
            // The blank line separates the explanation from the call to action that follows.
            append("\n\n")
            // Only the last sentence gets the bold span, and the earlier appends keep the default
            // weight.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.notification_center_home_screen_item_turn_on_notifications))
            }
        },
        primaryButtonText = stringResource(R.string.notification_center_home_screen_item_notification_type),
        icon = drawable.ic_cn_notification_filled,
        iconDescription = stringResource(R.string.notification_center_home_screen_item_global_settings_icon_desc),
        primaryButtonVisibility = true
    )
    // Only the item is passed, so this screen adds no click handling of its own.
    NCItem(item = item)
}
