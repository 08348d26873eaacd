/*
 * Draws the agent finder title bar: a neutral-tinted left-arrow icon, a small gap, then the
 * heading, all in one vertically centred row that the caller's modifier sizes and places.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.searchresults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun AgentFinderScreenHeader(modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_arrow_left_filled),
            contentDescription = "icon",
            tint = Constellation.color.icon.neutral,
            modifier = Modifier.size(Constellation.size.dimension.icon.md)
        )

        // A padding-only spacer has no content, so its start padding alone sets the gap between
        // icon and title.
        Spacer(modifier = Modifier.padding(start = Constellation.size.spacing.tightest))

        // Weight 1f gives the title all width left after the icon and gap.
        Text(
            text = "Find an agent",
            style = Constellation.textStyle.headingXS,
            modifier = Modifier.weight(1f)
        )
    }
}
