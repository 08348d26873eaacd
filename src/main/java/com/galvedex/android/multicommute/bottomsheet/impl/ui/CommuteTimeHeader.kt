/*
 * Draws the header row shared by the sheet's screens: the commute times title at the start and a
 * close icon button at the end that calls the given handler. A caller's modifier is applied before
 * the row's own full width and start padding.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.multicommute.bottomsheet.impl.R

/**
 * Title row of the commute sheet's screens, with the close button that dismisses the sheet.
 */
@Composable
fun CommuteTimeHeader(onCloseClicked: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the title all the width the button leaves, pushing the button to the end
        // and wrapping a long title instead of covering the button.
        Text(
            text = stringResource(R.string.location_form_commute_times_title),
            modifier = Modifier.weight(1f),
            style = Constellation.textStyle.headingSmall,
        )
        IconButton(onClick = onCloseClicked) {
            // The content description names the button for screen readers, since the icon alone
            // has no text.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.announcement_close_content_description),
            )
        }
    }
}
