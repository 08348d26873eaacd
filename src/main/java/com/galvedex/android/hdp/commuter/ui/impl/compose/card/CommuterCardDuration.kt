/*
 * Lists travel durations top to bottom in list order, one Row per DurationState. Each row shows
 * the bold duration and then its label in parentheses. Either part is left out when it is null, so
 * a row can be empty. A null list gives an empty Column.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.commuter.ui.state.DurationState

@Composable
fun CommuterCardDuration(
    list: List<DurationState>?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        list?.forEach { itDurationState ->
            Row(
                modifier = Modifier
                    .padding(vertical = Constellation.size.spacing.tightest),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null duration drops the bold text but keeps the row, so its vertical padding
                // still takes space.
                itDurationState.duration?.let {
                    Text(
                        style = Constellation.textStyle.bodyBold,
                        text = it
                    )
                }

                // The label is wrapped in parentheses, so a duration "25 min" with label "fastest"
                // shows "25 min (fastest)". Its start padding applies even when no duration
                // precedes it.
                itDurationState.durationLabel?.let {
                    Text(
                        modifier = Modifier.padding(start = Constellation.size.spacing.tightest),
                        style = Constellation.textStyle.body,
                        text = "($it)"
                    )
                }
            }
        }
    }
}
