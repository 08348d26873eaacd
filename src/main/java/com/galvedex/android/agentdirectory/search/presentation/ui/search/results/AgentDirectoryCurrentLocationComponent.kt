/*
 * Renders a full-width, tappable row for choosing the current location: a neutral-tinted outline
 * location icon, a default-spacing gap, then the localized current-location label. The caller
 * supplies onClick, and the composable keeps no state of its own, so every tap goes straight back
 * to the caller.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search.results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.agentdirectory.search.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Stateless; the click callback is the only input, so the row looks the same on every
 * recomposition.
 */
@Composable
fun AgentDirectoryCurrentLocationComponent(
    onClick: () -> Unit
) {
    // The outer column spans the full width and forwards taps to onClick, so the whole item is a
    // touch target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // apply it to hold the wrapped box
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Icon and label are centered vertically, and the padding sits inside the clickable area,
        // so taps on the padded edge still count.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //TODO GEO PIN Icon ?: Non Filled
            // Location Icon
            Icon(
                painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_location_outline),
                contentDescription = "Location Icon",
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = Constellation.color.icon.neutral
            )

            // The gap uses the same default spacing as the row padding, so it matches the row's
            // inset.
            Spacer(modifier = Modifier.width(Constellation.size.spacing.default))

            //TODO Helper text ?: not sure from the designs ?
            // Main Location Text
            Text(
                text = stringResource(R.string.search_current_location),
            )
        }
    }

}
