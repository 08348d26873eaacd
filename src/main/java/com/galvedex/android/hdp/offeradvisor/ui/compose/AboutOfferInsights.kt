/*
 * Shows a tappable info row that opens an explanatory bottom sheet. One local boolean drives the
 * flow: tapping the row sets it true, which brings the sheet into composition, and the sheet's
 * dismiss callback sets it false to remove it again.
 */
package com.galvedex.android.hdp.offeradvisor.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.R as IconsR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.offeradvisor.ui.impl.R

@Composable
fun AboutOfferInsights(modifier: Modifier = Modifier) {
    // The flag is remembered, so it survives recomposition, but it resets to hidden if this
    // composable leaves composition.
    var showBottomSheet by remember { mutableStateOf(false) }
    val icons = stringResource(id = R.string.display_extra)
    // The whole row is the tap target, and merging descendant semantics lets accessibility
    // services read the icon description and the label as one element.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { showBottomSheet = true }
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        // The icon's content description comes from the display_extra string resource.
        Icon(
            painter = painterResource(id = IconsR.drawable.ic_cn_info_filled),
            contentDescription = icons,
            modifier = Modifier.size(Constellation.size.dimension.icon.sm),
        )
        Text(
            text = stringResource(id = R.string.about_offer_insights),
            style = Constellation.textStyle.bodySmall.copy(
                textDecoration = TextDecoration.Underline,
            ),
        )
    }
    // The sheet is emitted after the Row rather than inside it, so it is not laid out within the
    // row, and it is composed only while the flag is true.
    if (showBottomSheet) {
        TooltipBottomSheet(
            tooltipTitle = stringResource(id = R.string.market_insights_bottomsheet_title),
            tooltipText = AnnotatedString(stringResource(id = R.string.market_insights_bottomsheet_text)),
            onDismissTooltip = {
                showBottomSheet = false
            },
        )
    }
}
