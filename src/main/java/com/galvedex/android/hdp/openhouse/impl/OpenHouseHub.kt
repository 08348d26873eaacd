/*
 * Draws the open-house section in Compose: a title, then a horizontally scrolling row of elevated
 * cards, one per schedule entry. OpenHouseHub reads the list from OpenHouseState and hands each
 * entry to OpenHouseHubEntry. Each card reports its own start and end times back to the hub. The
 * hub wraps them with the listing's title, description and address into an OnAddToCalendarClick
 * for the caller.
 */
package com.galvedex.android.hdp.openhouse.impl

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedClickableCard
import com.galvedex.android.hdp.openhouse.OpenHouseEntryState
import com.galvedex.android.hdp.openhouse.OpenHouseState
import com.galvedex.android.hdp.openhouse.event.OnAddToCalendarClick

@Composable
fun OpenHouseHub(
    state: OpenHouseState,
    modifier: Modifier = Modifier,
    onAddToCalendarClick: (OnAddToCalendarClick) -> Unit,
) {
    val entries = state.openHouseSchedule
    // A null schedule returns before anything is drawn. An empty list gives lastIndex -1, which
    // the next check rejects.
    val lastIndex = entries?.lastIndex ?: return
    // With no entries nothing renders, so the title never appears without cards.
    if (entries.isEmpty()) return
    // The caller's modifier reaches only the title, not the spacer or the card row.
    Text(
        text = stringResource(R.string.open_house_hub_title),
        style = Constellation.textStyle.headingXS,
        modifier = modifier
    )
    Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
    // Cards wider than the screen scroll sideways, and spacedBy puts gaps only between cards.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
    ) {
        entries.forEachIndexed { index, entryState ->
            OpenHouseHubEntry(
                modifier = when (index) {
                    0 -> Modifier.padding(start = Constellation.size.spacing.default)
                    lastIndex -> Modifier.padding(end = Constellation.size.spacing.default)
                    else -> Modifier
                },
                state = entryState,
                onAddToCalendarClick = { startTime, endTime ->
                    onAddToCalendarClick(
                        OnAddToCalendarClick(
                            eventTitle = state.title,
                            eventDesc = state.description,
                            location = state.address,
                            startDateTime = startTime,
                            endDateTime = endTime,
                        )
                    )
                }
            )
        }
    }
}

/**
 * One card showing preformatted date and time strings. The whole card is the click target and
 * passes this entry's startTime and endTime.
 */
@Composable
fun OpenHouseHubEntry(
    modifier: Modifier = Modifier,
    state: OpenHouseEntryState,
    onAddToCalendarClick: (startTime: Long, endTime: Long) -> Unit,
) {
    ElevatedClickableCard(
        onClick = { onAddToCalendarClick(state.startTime, state.endTime) },
        modifier = modifier,
        containerColor = Constellation.color.bg.elevated.action.mediumShadow,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.default,
            ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(
                Constellation.size.spacing.tightest
            )
        ) {
            Text(
                text = state.dateStr,
                style = Constellation.textStyle.bodyBold,
            )
            Text(
                text = state.timeStr,
                style = Constellation.textStyle.bodySmall,
            )
            // The label is only styled as a link and has no click handler of its own, so tapping
            // it fires the card's onClick.
            Text(
                text = AnnotatedString(
                    text = stringResource(R.string.add_to_calendar),
                    spanStyle = SpanStyle(
                        color = Constellation.color.text.link,
                    )
                ),
                style = Constellation.textStyle.bodyBold,
            )
        }
    }
}
