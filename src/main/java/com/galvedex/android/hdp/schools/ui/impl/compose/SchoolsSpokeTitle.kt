/*
 * Draws the schools spoke header: the shared hub title in heading style above a subtle small
 * description line, both from string resources.
 */
package com.galvedex.android.hdp.schools.ui.impl.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.schools.ui.impl.R

/**
 * The title of the schools spoke, with the line that says what its ratings mean.
 */
@Composable
fun SchoolsSpokeTitle(modifier: Modifier = Modifier, eventHandler: (HdpUserEvent) -> Unit) {
    Column(modifier = modifier) {
        Text(text = stringResource(R.string.schools_hub_and_spoke_title), style = Constellation.textStyle.headingMedium)
        // The description is subtle and small so it reads as secondary to the title.
        Text(
            text = stringResource(R.string.schools_spoke_description),
            style = Constellation.textStyle.bodySmall,
            color = Constellation.color.text.subtle,
        )
    }
}
