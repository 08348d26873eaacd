/*
 * Renders a two-tab price and tax history section in Jetpack Compose, where a secondary tab row
 * switches between a list of price events and a table of yearly tax records. The hub keeps the
 * selected tab in saveable state, seeded from the hub state's initial tab, and hands it to an
 * animated content container that draws the matching list. Each list shows a capped number of rows
 * with dividers between them, or an unavailable message when its records are null or empty. A
 * private sample state with fixed records is also declared.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.tabs.SecondaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.SecondaryLevelTabRow
import com.galvedex.android.constellation.lib.compose.m3.tabs.secondaryLevelTabColors
import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryState
import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryTab
import com.galvedex.android.hdp.pricehistory.ui.PriceRecord
import com.galvedex.android.hdp.pricehistory.ui.PriceState
import com.galvedex.android.hdp.pricehistory.ui.TaxRecord
import com.galvedex.android.hdp.pricehistory.ui.TaxState
import com.galvedex.android.hdp.pricehistory.ui.impl.R
import com.galvedex.android.hdp.pricehistory.ui.impl.compose.animation.PriceAndTaxHistoryAnimatedContent

/**
 * Fixed sample with three price records and five tax records; because TaxHistory caps at four
 * rows, only the 2023 to 2020 tax rows would show from it.
 */
@Suppress("MagicNumber", "UnusedParameter")
private val EXAMPLE_STATE = PriceAndTaxHistoryState(
    priceState = PriceState(
        priceRecords = listOf(
            PriceRecord("7/08/2024", "Price change", "$1,550,000"),
            PriceRecord("7/08/2024", "Listed for sale", "$1,650,000"),
            PriceRecord("7/08/2024", "Sold", "$900,000"),
        ),
    ),
    taxState = TaxState(
        taxRecords = listOf(
            TaxRecord(
                year = "2023",
                propertyTaxes = "$1,500",
                assessedValue = "$1,250,000",
            ),
            TaxRecord(
                year = "2022",
                propertyTaxes = "$1,400",
                assessedValue = "$1,140,000",
            ),
            TaxRecord(
                year = "2021",
                propertyTaxes = "$1,300",
                assessedValue = "$1,050,000",
            ),
            TaxRecord(
                year = "2020",
                propertyTaxes = "$960",
                assessedValue = "$980,000",
            ),
            TaxRecord(
                year = "2019",
                propertyTaxes = "$900",
                assessedValue = "$770,000",
            ),
        ),
    ),
)

@Composable
fun PriceAndTaxHistoryHub(state: PriceAndTaxHistoryState, modifier: Modifier = Modifier) {
    // The initial tab is read only when the value is first created, so a later change to
    // hubState.initialTab does not reset the user's choice, and the saved value survives
    // recreation such as rotation.
    var selectedTab by rememberSaveable { mutableStateOf(state.hubState.initialTab) }
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth(),
    ) {
        // The indicator index follows the order of the two tabs below: PriceHistory is 0 and any
        // other tab is 1.
        SecondaryLevelTabRow(
            selectedTabIndex = if (selectedTab == PriceAndTaxHistoryTab.PriceHistory) 0 else 1,
            colors = secondaryLevelTabColors(Constellation.color.bg.elevated.mediumShadow),
        ) {
            // Clicking a tab only writes selectedTab, which recomposes the row and the content
            // below with the new tab.
            SecondaryLevelTab(
                selected = selectedTab == PriceAndTaxHistoryTab.PriceHistory,
                onClick = { selectedTab = PriceAndTaxHistoryTab.PriceHistory },
                enabled = true,
                text = stringResource(R.string.ph_tab_title_price_history),
            )
            SecondaryLevelTab(
                selected = selectedTab == PriceAndTaxHistoryTab.TaxHistory,
                onClick = { selectedTab = PriceAndTaxHistoryTab.TaxHistory },
                enabled = true,
                text = stringResource(R.string.ph_tab_title_tax_history),
            )
        }
        // The content lambda draws from the tab it is handed, not from selectedTab directly.
        PriceAndTaxHistoryAnimatedContent(
            activeTab = selectedTab,
        ) { tab ->
            Column(
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Each branch reads only its own part of state, so the other list is not composed
                // for the active tab.
                when (tab) {
                    PriceAndTaxHistoryTab.PriceHistory ->
                        PriceHistory(
                            state.priceState.priceRecords,
                        )

                    PriceAndTaxHistoryTab.TaxHistory ->
                        TaxHistory(state.taxState.taxRecords)
                }
            }
        }
    }
}

/**
 * Unlike PriceHistory, this list starts with a header row.
 */
@Composable
fun TaxHistory(taxRecords: List<TaxRecord>?) {
    // A null list and an empty list both fall through to the unavailable message.
    if (!taxRecords.isNullOrEmpty()) {
        // Header order must match the cell order built for each record below: year, property
        // taxes, assessed value.
        val headers = listOf(
            stringResource(R.string.ph_column_year),
            stringResource(R.string.ph_column_property_taxes),
            stringResource(R.string.ph_column_assessment),
        )
        HeaderRow(headers)
        // At most four records are shown, so five records give four rows.
        taxRecords.take(4).forEachIndexed { rowIndex, record ->
            val row = listOf(record.year, record.propertyTaxes, record.assessedValue)
            DefaultRow(row)
            // The divider goes only between rows, never after the last one; with four shown rows
            // the limit is 3, so indices 0 to 2 get dividers.
            if (rowIndex < taxRecords.take(4).size - 1) {
                HorizontalLineDivider(Modifier.fillMaxWidth())
            }
        }
    } else {
        NoDataAvailableText(
            message = stringResource(R.string.ph_tax_history_unavailable),
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
        )
    }
}

@Composable
fun PriceHistory(priceRecords: List<PriceRecord>?) {
    // A null list and an empty list both show the price unavailable message instead of rows.
    if (!priceRecords.isNullOrEmpty()) {
        // At most five records are shown; each row's cells are date, event and price.
        priceRecords.take(5).forEachIndexed { priceRowIndex, priceRecordValue ->
            val priceRow = listOf(priceRecordValue.date, priceRecordValue.event, priceRecordValue.price)
            DefaultRow(priceRow)
            // Dividers go only between rows; three records give a limit of 2, so rows 0 and 1 are
            // followed by dividers and row 2 is not.
            if (priceRowIndex < priceRecords.take(5).size - 1) {
                HorizontalLineDivider(Modifier.fillMaxWidth())
            }
        }
    } else {
        NoDataAvailableText(
            message = stringResource(R.string.ph_price_history_unavailable),
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
        )
    }
}
