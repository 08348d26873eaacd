/*
 * Renders the open-house sticker: an elevated card holding a door icon and one line of open-house
 * time text taken from the state. The card's modifier tracks how long the card is displayed. It
 * wraps each reported length in an OnOpenHouseDisplayed event and passes it to the caller's event
 * handler. That is how display timing leaves the UI for analytics and telemetry.
 */
package com.galvedex.android.showcase.module.openhouse.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerState
import com.galvedex.android.showcase.module.openhouse.impl.event.OpenHouseEvent

@Composable
fun OpenHouseSticker(
    state: OpenHouseStickerState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended rather than replaced, so its layout settings stay in
    // effect. Each display length that trackDisplay reports becomes one OnOpenHouseDisplayed
    // event.
    ElevatedNeutralCard(
        modifier = modifier.trackDisplay(Unit, true) { displayLength ->
            eventHandler(
                OpenHouseEvent.OnOpenHouseDisplayed(displayTime = displayLength),
            )
        },
        shape = RoundedCornerShape(CornerSize(Constellation.size.radius.sheet.default)),
        containerColor = Constellation.color.bg.express.empower.hero,
        Constellation.color.bg.neutral,
        elevation = CardDefaults.cardElevation(
            defaultElevation = openHouseStickerElevation(),
        ),
    ) {
        // The minimum height keeps the row at least the handle size tall even when the text is
        // short, with the icon and text centred vertically.
        Row(
            modifier = Modifier.heightIn(min = Constellation.size.dimension.handle.lg),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_cn_door_open_filled),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Constellation.size.spacing.tighter)
                    .height(openHouseIconHeight()),
                tint = Constellation.color.icon.onImpact.neutralFixed,
            )
            // A long time string is cut to one line ending in an ellipsis, and the end padding
            // keeps the text off the card's edge.
            Text(
                text = state.openHouseTime,
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.tighter,
                    end = Constellation.size.spacing.default
                ),
                color = Constellation.color.text.onImpact.neutralFixed,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.bodySmallBold,
            )
        }
    }
}

/**
 * Fixed 10 dp elevation; being composable, it can only be called from composition.
 */
@Composable
private fun openHouseStickerElevation(): Dp = 10.dp

@Composable
private fun openHouseIconHeight(): Dp = 14.dp
