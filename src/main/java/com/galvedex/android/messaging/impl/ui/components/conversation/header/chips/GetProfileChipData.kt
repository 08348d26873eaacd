/*
 * Turns an optional profile URL into optional "view profile" chip data. The chip has a filled user
 * icon and a localized label. A tap sends the caller a URL navigation action that carries the
 * profile URL and the ViewProfileClick analytics value.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.header.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents
import com.galvedex.android.messaging.pub.model.IconButtonData

@Composable
internal fun getProfileChipData(
    profileUrl: String?,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
): IconButtonData? {
    // Only null is checked here, so an empty or blank URL still produces a chip.
    return if (profileUrl == null) {
        null
    } else {
        // The navigation action is built inside the click lambda, so a new action is created on
        // each tap.
        IconButtonData(
            icon = ZgIlluminateIcon.USER_FILLED,
            text = stringResource(id = R.string.messaging_view_profile_chip),
            onClick = {
                onAction(
                    ZgIlluminateHubNavAction.Url(
                        false,
                        null,
                        false,
                        profileUrl,
                        MessagingAnalyticsEvents.Interaction.ViewProfileClick.analytics,
                    ),
                )
            },
        )
    }
}
