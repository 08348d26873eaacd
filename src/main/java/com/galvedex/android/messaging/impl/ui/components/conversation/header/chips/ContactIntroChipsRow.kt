/*
 * Lays out a centered, horizontally scrolling row of assist chips on the neutral background
 * colour, with one chip for each IconButtonData entry. Each chip takes its label, icon resource id
 * and click callback from its entry. The caller's modifier comes first, so its settings are
 * applied before the background and the full width.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.header.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.messaging.impl.ui.components.conversation.MessagingAssistChip
import com.galvedex.android.messaging.pub.model.IconButtonData

@Composable
internal fun ContactIntroChipsRow(modifier: Modifier = Modifier, chips: List<IconButtonData>) {
    LazyRow(
        modifier =
            modifier
                .background(Constellation.color.bg.neutral)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // No key is passed, so items are tracked by position only. Each chip has start padding but
        // no end padding, so the first chip is also inset from the leading edge.
        items(chips) { chip ->
            MessagingAssistChip(
                label = chip.text,
                iconRes = chip.icon.imageResource.id,
                modifier =
                    Modifier.padding(start = Constellation.size.spacing.layout.tightest),
                onClick = chip.onClick,
            )
        }
    }
}
