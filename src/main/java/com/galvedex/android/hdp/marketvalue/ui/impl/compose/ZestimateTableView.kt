/*
 * Shows a text button that opens a bottom sheet with a two-column table of Zestimate price
 * history, one row per date and price. ZestimateTableView holds one remembered flag: the button
 * sets it and the sheet's dismiss callback clears it. The sheet hosts ZestimateTableViewContent,
 * which builds a fixed-height lazy list with a pinned HeaderRow, a divider, and one
 * DateAndPriceRow per item separated by dividers. Header and data rows share the same weighted,
 * evenly spaced layout, so their columns line up.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheetWithFlexibleContent
import com.galvedex.android.hdp.marketvalue.ui.ZestimatePriceHistoryState
import com.galvedex.android.hdp.marketvalue.ui.impl.R

@Composable
fun ZestimateTableView(
    items: List<ZestimatePriceHistoryState>,
    initialShowHistory: Boolean = false
) {
    // remember has no key, so initialShowHistory is read only on the first composition; later
    // changes to the argument neither open nor close the sheet.
    val showHistory = remember { mutableStateOf(initialShowHistory) }
    // The button is hidden for an empty list, but the sheet still opens when initialShowHistory is
    // true, showing only the header and one divider.
    if (items.isNotEmpty()) {
        StyledBareButton(
            ButtonState(stringResource(R.string.market_value_zestimate_table_view)),
            onClick = { showHistory.value = true }
        )
    }
    if (showHistory.value) {
        TooltipBottomSheetWithFlexibleContent(
            bottomSheetTitle = stringResource(R.string.market_value_zestimate_history),
            onDismissBottomSheet = { showHistory.value = false },
            contentPadding = PaddingValues(vertical = Constellation.size.spacing.default)
        ) {
            ZestimateTableViewContent(items)
        }
    }
}

@Composable
private fun ZestimateTableViewContent(items: List<ZestimatePriceHistoryState>) {
    // take up 80% of the screen height
    val lazyListHeight = LocalConfiguration.current.screenHeightDp.dp * 0.8f
    // The list height is fixed rather than wrapping its content; on a screen 800dp tall it is
    // 640dp, and longer histories scroll inside it.
    LazyColumn(modifier = Modifier.height(lazyListHeight)) {
        // The sticky header keeps the column titles pinned at the top while rows scroll beneath
        // them.
        stickyHeader {
            HeaderRow(listOf(stringResource(R.string.market_value_zestimate_date), stringResource(R.string.market_value_zestimate_price)))
        }
        item {
            HorizontalDividerWithPadding()
        }
        items(items.size) { index ->
            DateAndPriceRow(items[index])
            // Dividers go only between rows: with three items, dividers follow indices 0 and 1,
            // and none follows the last row.
            if (index < items.lastIndex) {
                HorizontalDividerWithPadding()
            }
        }
    }
}

@Composable
private fun DateAndPriceRow(item: ZestimatePriceHistoryState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top
    ) {
        // Both cells take weight 1f, so they split the width left after padding and spacing
        // equally, matching a two-title HeaderRow.
        Text(
            text = item.date,
            modifier = Modifier.weight(1f),
            style = Constellation.textStyle.body,
            textAlign = TextAlign.Left
        )
        Text(
            text = item.price,
            modifier = Modifier.weight(1f),
            style = Constellation.textStyle.body,
            textAlign = TextAlign.Left
        )
    }
}

@Composable
internal fun HeaderRow(titles: List<String>) {
    // The neutral background is drawn before padding, so it fills the full row and covers scrolled
    // rows when this row is the pinned header.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Constellation.color.bg.neutral)
            .padding(horizontal = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top
    ) {
        // Each title gets equal weight, so n titles give n equal columns; an empty list draws only
        // the background bar.
        titles.forEach { title ->
            val modifier = Modifier.weight(1f)
            Text(
                text = title,
                modifier = modifier,
                style = Constellation.textStyle.bodySmallBold,
                textAlign = TextAlign.Left
            )

        }
    }
}

@Composable
fun HorizontalDividerWithPadding() {
    // Padding comes before fillMaxWidth, so the line is inset by the default spacing on both sides
    // and gets the tighter spacing above and below.
    HorizontalLineDivider(
        modifier = Modifier
            .padding(horizontal = Constellation.size.spacing.default, vertical = Constellation.size.spacing.tighter)
            .fillMaxWidth()
    )
}
