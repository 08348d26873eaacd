/*
 * Renders EntryPointContent in the Compose preview with a hand-built Eligible state, so the entry
 * point's layout can be viewed without live messaging data.
 */
package com.galvedex.android.messaging.impl.ui.screens.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galvedex.android.messaging.pub.model.MessagingChannelConfig
import com.galvedex.android.messaging.pub.model.MessagingChannels
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingKeys

import kotlin.collections.emptyList

@Preview
@Composable
fun MessagingEntryPointPreview() {
    // The Eligible state uses an empty channel list, blank keys and a config whose three fields
    // are all null.
    val eligible =
        MessagingEligibility.Eligible(
            5,
            MessagingChannels(
                emptyList(),
                MessagingKeys("", ""),
                MessagingChannelConfig(null, null, null)
            ),
        )

    // The click handler is a no-op, so taps in an interactive preview do nothing.
    EntryPointContent(
        eligibility = eligible,
        onClick = {}
    )
}
