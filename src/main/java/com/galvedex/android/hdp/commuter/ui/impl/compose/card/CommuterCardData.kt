/*
 * Draws one commuter card row: an optional transport-mode icon on the left, then a column holding
 * the travel durations and an optional one-line address. The durations come from
 * CommuterCardDuration, which gets the state's durations list unchanged. The semantics modifier
 * merges all child nodes, so accessibility services read the card's texts as one element.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.commuter.ui.state.CommuterCardState

@Composable
fun CommuterCardData(
    commuterCardState: CommuterCardState,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its settings apply outside the horizontal and vertical
    // padding added here.
    Row(
        modifier = modifier
            .padding(horizontal = Constellation.size.spacing.default)
            .padding(vertical = Constellation.size.spacing.tighter)
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon appears only when a mode type is set; otherwise the text column starts right at
        // the row's padding. Its null content description keeps it out of spoken output, and it is
        // centred vertically even though the row aligns Top.
        commuterCardState.commuterDomainModeType?.let { itCommuterDomainModeType ->
            Icon(
                modifier = Modifier
                    .padding(end = Constellation.size.spacing.default)
                    .align(alignment = Alignment.CenterVertically),
                tint = Constellation.color.icon.neutral,
                painter = painterResource(
                    id = itCommuterDomainModeType.iconResId
                ),
                contentDescription = null
            )
        }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // A null or empty durations list is passed on as is and draws nothing, leaving only
            // the address.
            CommuterCardDuration(commuterCardState.durations)

            // A null address adds no Text; a long one is cut to a single line ending in an
            // ellipsis.
            commuterCardState.address?.let {
                Text(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Constellation.textStyle.body,
                    text = it
                )
            }
        }
    }
}
