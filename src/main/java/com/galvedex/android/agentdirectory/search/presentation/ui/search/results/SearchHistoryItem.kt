/*
 * Draws one full-width, tappable search-history row: a neutral clock-outline icon, a gap, then the
 * given query text. A tap anywhere on the row calls the supplied callback. The composable keeps no
 * state of its own, so the caller decides what a tap does.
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

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun SearchHistoryItem(historyText: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes before padding in the modifier chain, so the touch area and its ripple
        // cover the padded region, not just the icon and text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_clock_outline),
                contentDescription = "Location Icon",
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = Constellation.color.icon.neutral
            )

            // The gap reuses the default spacing, so the space between icon and text equals the
            // row's padding from its edges.
            Spacer(modifier = Modifier.width(Constellation.size.spacing.default))

            // No line limit is set, so a long entry wraps onto extra lines and the row grows
            // taller while the icon stays vertically centred.
            Text(
                historyText,
                style = Constellation.textStyle.body
            )
        }
    }
}
