package com.galvedex.android.messaging.impl.ui.screens.entry

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.pub.model.MessagingEligibility

/**
 * The messaging entry point: the message icon, with the unread count at its top end when there
 * are unread messages. A tap calls [onClick].
 */
@Composable
internal fun EntryPointContent(
    eligibility: MessagingEligibility,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        MessagingIcon()
        if (eligibility.totalUnreadCount > 0) {
            Text(
                text = eligibility.totalUnreadCount.toString(),
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
    }
}
