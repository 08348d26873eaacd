/*
 * Draws one school as a row, with the rating text on the left and a column of name, grades and
 * distance taking the rest of the width. The whole row forwards a link event when a link exists.
 */
package com.galvedex.android.hdp.schools.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.neighborhood.ui.event.OnNeighborhoodSpokeUrlClicked
import com.galvedex.android.hdp.schools.ui.impl.R
import com.galvedex.android.hdp.schools.ui.state.SchoolSpokeCardState

/**
 * One school: its rating out of ten, name, grades and distance; a tap opens its page when it has
 * one.
 */
@Composable
fun SchoolsSpokeTile(
    spokeCardState: SchoolSpokeCardState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The local holds the checked link for use in the click lambda.
    val link = spokeCardState.link
    // Clickable is added only when there is a link, so a tile without one has no click handling.
    // Because clickable comes before padding, the touch area includes the vertical padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (link != null) Modifier.clickable { eventHandler(OnNeighborhoodSpokeUrlClicked(link)) } else Modifier)
            .padding(vertical = Constellation.size.spacing.tighter),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A rating of 7 shows as "7/10". A null rating shows the not-available string.
        Text(
            text = spokeCardState.rating?.let { "$it/10" } ?: stringResource(R.string.school_rating_not_available),
            style = Constellation.textStyle.bodyBold,
        )
        // Weight 1 gives this column all the width left after the rating text.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = spokeCardState.name, style = Constellation.textStyle.body)
            // Grades and distance are each left out when null. A distance of "2.0" shows as the
            // label, a colon and "2.0".
            spokeCardState.grades?.let {
                Text(
                    text = "${stringResource(R.string.school_grades)}: $it",
                    style = Constellation.textStyle.bodySmall,
                    color = Constellation.color.text.subtle,
                )
            }
            spokeCardState.distance?.let {
                Text(
                    text = "${stringResource(R.string.school_distance_miles)}: $it",
                    style = Constellation.textStyle.bodySmall,
                    color = Constellation.color.text.subtle,
                )
            }
        }
    }
}
