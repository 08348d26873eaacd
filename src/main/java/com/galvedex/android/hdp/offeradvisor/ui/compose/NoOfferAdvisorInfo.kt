/*
 * Shows a full-width row with a message and a clickable info icon, and opens a tooltip bottom
 * sheet when the icon is tapped. One remembered Boolean controls the sheet. The icon's click sets
 * it to true, and the sheet's dismiss callback sets it to false. Recomposition then adds or
 * removes the sheet.
 */
package com.galvedex.android.hdp.offeradvisor.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.offeradvisor.ui.impl.R as ImplR

@Composable
fun NoOfferAdvisorInfo(
    modifier: Modifier = Modifier,
    initiallyShown: Boolean = false
) {
    // Because remember has no key, initiallyShown is read only on first composition, and later
    // changes to it leave an existing instance unchanged.
    var showTooltip by remember { mutableStateOf(initiallyShown) }
    // Horizontal padding is zero, so only the top and bottom spacing come from theme tokens.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = Constellation.size.spacing.tighter,
                end = 0.dp,
                bottom = Constellation.size.spacing.default
            ),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = ImplR.string.market_insight_not_available),
            style = Constellation.textStyle.body
        )
        // Only the icon is clickable; tapping the text does nothing.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_info_outline),
            contentDescription = stringResource(id = ImplR.string.no_info_tooltip_description),
            modifier = Modifier.clickable {
                showTooltip = true
            },
            tint = Constellation.color.icon.link
        )
        // While the flag is false, the sheet is left out of composition entirely.
        if (showTooltip) {
            // Dismissing resets the flag, so a later icon tap opens the sheet again.
            TooltipBottomSheet(
                tooltipTitle = stringResource(ImplR.string.no_info_bottomsheet_title),
                tooltipText = AnnotatedString(stringResource(ImplR.string.no_info_bottomsheet_text)),
                onDismissTooltip = { showTooltip = false }
            )
        }
    }
}
