/*
 * Renders a listing's price history as a table inside the shared price-and-tax history container,
 * and gives each row one spoken description. PriceHistorySpoke passes the container the record
 * count and the contracted limit. The container calls back with how many records to draw, and
 * PriceHistorySpokeTableContent draws a header, dividers and one PriceHistorySpokeRow per shown
 * record. Each row shows date, event and price columns, plus an optional source line. The Append
 * helpers build the row's description and must run in composition because they read string
 * resources.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.pricehistory.ui.ChangeRateColor
import com.galvedex.android.hdp.pricehistory.ui.PriceRecord
import com.galvedex.android.hdp.pricehistory.ui.PriceState
import com.galvedex.android.hdp.pricehistory.ui.impl.R

/**
 * A Composable reuses the style from **Price & tax history** but shows the Price history
 * part only.
 *
 * @param state The [PriceState] contains Price History data to be displayed and other states of the Price History View
 * @param modifier The Jetpack Compose [Modifier] of the Price History View
 * @param onRangeChange Callback passed on to the spoke container
 * @param onRecordClick Callback passed on to the spoke container, with an index
 * @param onUserEvent Callback for user events
 */
@Composable
fun PriceHistorySpoke(
    state: PriceState,
    modifier: Modifier = Modifier,
    onRangeChange: ((Int, Int) -> Unit)? = null,
    onRecordClick: (Int) -> Unit = {},
    onUserEvent: (HdpUserEvent) -> Unit = {}
) {
    // A null record list counts as zero records, and the title string is resolved only when the
    // state asks for it. The content lambda receives the number of records to draw and passes it
    // on as showRecords.
    PriceTaxHistorySpokeContainer(
        title = if (state.showTitleOnSpoke) stringResource(R.string.ph_tab_title_price_history) else null,
        totalCount = state.priceRecords?.size ?: 0,
        initialVisibleCount = state.maxRecordsOnContracted,
        noDataString = stringResource(R.string.ph_price_history_unavailable),
        onModuleCollapsed = onRangeChange,
        onModuleExpanded = onRecordClick,
        eventHandler = onUserEvent,
        modifier = modifier,
        extraLinks = state.extraLinks
    ) { priceRecordsShown ->
        PriceHistorySpokeTableContent(
            priceRecords = state.priceRecords.orEmpty(),
            showRecords = priceRecordsShown
        )
    }
}

/**
 * Emits only the header, dividers and rows; the surrounding layout comes from the container that
 * invokes it.
 */
@Composable
private fun PriceHistorySpokeTableContent(priceRecords: List<PriceRecord>, showRecords: Int) {
    HeaderRow(
        listOf(
            stringResource(R.string.ph_column_date),
            stringResource(R.string.ph_column_event),
            stringResource(R.string.ph_column_price)
        )
    )
    HorizontalDividerWithPadding()
    // take returns the whole list when showRecords exceeds its size, for example 5 on a 3-record
    // list, and throws IllegalArgumentException when showRecords is negative.
    priceRecords.take(showRecords).forEachIndexed { index, record ->
        PriceHistorySpokeRow(record = record)
        if (index < priceRecords.lastIndex) {
            HorizontalDividerWithPadding()
        }
    }
}

/**
 * Lays out one record as three equal-width columns, with an optional attribution row beneath them.
 */
@Composable
private fun PriceHistorySpokeRow(record: PriceRecord) {
    // Built on every recomposition of the row from the same nullable fields that the visible texts
    // use.
    val accessibilityDescription = buildPriceHistoryRowAccessibilityDescription(record)
    // clearAndSetSemantics drops the semantics of the child texts and image, so accessibility
    // services read this row as one node with the built description.
    Column(
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = accessibilityDescription
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = Constellation.size.spacing.tighter)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            verticalAlignment = Alignment.Top
        ) {
            // Each of the three columns takes weight 1f, so date, event and price each get a third
            // of the row width after spacing.
            Text(
                text = record.date ?: stringResource(R.string.ph_no_data_placeholder),
                modifier = Modifier.weight(1f),
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Start,
            )
            Text(
                text = record.event ?: stringResource(R.string.ph_no_data_placeholder),
                modifier = Modifier.weight(1f),
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Start,
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With a price, the column stacks three lines: price, per-square-foot value and
                // change rate, each falling back to the placeholder. Without a price, it shows one
                // placeholder instead of three.
                record.price?.let { price ->
                    Text(
                        text = price,
                        style = Constellation.textStyle.body,
                        textAlign = TextAlign.Start,
                    )
                    Text(
                        text = record.pricePerSquareFoot
                            ?: stringResource(R.string.ph_no_data_placeholder),
                        style = Constellation.textStyle.body,
                        textAlign = TextAlign.Start,
                    )
                    // The colour follows priceChangeRateColor alone; the sign of the rate text
                    // plays no part.
                    Text(
                        text = record.priceChangeRate
                            ?: stringResource(R.string.ph_no_data_placeholder),
                        color = colorFromChangeRateColor(record.priceChangeRateColor),
                        style = Constellation.textStyle.body,
                        textAlign = TextAlign.Start,
                    )
                } ?: Text(
                    text = stringResource(R.string.ph_no_data_placeholder),
                    style = Constellation.textStyle.body,
                    textAlign = TextAlign.Start,
                )
            }
        }
        // The attribution row appears when at least one of the image URL or the source name is
        // non-empty.
        if (!(record.attributionImageUrl.isNullOrEmpty() && record.sourceName.isNullOrEmpty())) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = stringResource(R.string.ph_source),
                    style = Constellation.textStyle.finePrint,
                    color = Constellation.color.text.subtle,
                    textAlign = TextAlign.Start,
                )
                record.attributionImageUrl?.let {
                    AsyncImage(
                        model = it,
                        contentDescription = null,
                        modifier = Modifier.height(Constellation.size.dimension.icon.xs)
                    )
                }
                record.sourceName?.let {
                    // The source name is followed by a space, then "#id" when mlsId is not blank;
                    // source "Source" with id "42" gives "Source #42".
                    Text(
                        text = buildAnnotatedString {
                            append("$it ")
                            record.mlsId?.takeIf { id -> id.isNotBlank() }?.let { id -> append("#$id") }
                        },
                        color = Constellation.color.text.subtle,
                        style = Constellation.textStyle.finePrint,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
    }
}
/**
 * Joins the available fields in display order, each followed by ", ". The first example record
 * yields its date, event and price, then "$100" with the per-square-foot wording, then the
 * increase phrase for "0.13%".
 */
@Composable
private fun buildPriceHistoryRowAccessibilityDescription(record: PriceRecord): String {
    return buildString {
        record.date?.let { append("$it, ") }
        record.event?.let { append("$it, ") }
        record.price?.let { append("$it, ") }
        // These helpers are Composable extensions so they can call stringResource; buildString is
        // inline, so they run in this composable's scope.
        AppendPricePerSquareFoot(record)
        AppendPriceChangeRate(record)
        AppendSourceInfo(record)
    }
}

@Composable
private fun StringBuilder.AppendPricePerSquareFoot(record: PriceRecord) {
    record.pricePerSquareFoot?.let { pricePerSqFt ->
        val numericValue = pricePerSqFt.replace("/sqft", "").trim()
        append("$numericValue ${stringResource(R.string.ph_accessibility_per_square_foot)}, ")
    }
}

@Composable
private fun StringBuilder.AppendPriceChangeRate(record: PriceRecord) {
    record.priceChangeRate?.let { changeRate ->
        when {
            // The sign picks the phrase and is stripped from the value, so "+0.13%" is read as an
            // increase of "0.13%".
            changeRate.startsWith("+") -> {
                val percentageValue = changeRate.removePrefix("+")
                append(
                    stringResource(
                        R.string.ph_accessibility_price_change_increased,
                        percentageValue
                    )
                )
            }
            // "-0.04%" is read with the decrease phrase and the value "0.04%".
            changeRate.startsWith("-") -> {
                val percentageValue = changeRate.removePrefix("-")
                append(
                    stringResource(
                        R.string.ph_accessibility_price_change_decreased,
                        percentageValue
                    )
                )
            }
            else -> {
                // Any rate without a leading sign, such as "0%", gets the no-change phrase, and
                // its value is not spoken.
                append(stringResource(R.string.ph_accessibility_no_price_change))
            }
        }
        append(", ")
    }
}

@Composable
private fun StringBuilder.AppendSourceInfo(record: PriceRecord) {
    // Skips the source phrase when neither a source name nor an MLS id has content.
    if (record.sourceName.isNullOrEmpty() && record.mlsId.isNullOrEmpty()) return

    val sourceWithId = buildString {
        record.sourceName?.let { append(it) }
        // A blank mlsId is dropped here as well, and the space is added only when a source name
        // precedes it.
        record.mlsId?.takeIf { it.isNotBlank() }?.let { id ->
            if (record.sourceName != null) append(" ")
            append("#$id")
        }
    }

    // Guards the case where sourceName is null and mlsId is only whitespace, which passes the
    // early return but leaves nothing to announce.
    if (sourceWithId.isNotEmpty()) {
        append(stringResource(R.string.ph_accessibility_source, sourceWithId))
    }
}

/**
 * Maps the record's colour flag to a feedback text colour. A null flag or any other value gives
 * Color.Unspecified, so the text keeps the colour from its style.
 */
@Composable
private fun colorFromChangeRateColor(color: ChangeRateColor?) = when (color) {
    ChangeRateColor.RED -> Constellation.color.text.feedback.critical.strong
    ChangeRateColor.GREEN -> Constellation.color.text.feedback.success.strong
    else -> Color.Unspecified
}

/**
 * Sample state of three records that covers both a green positive rate and a red negative rate.
 */
private val EXAMPLE_STATE = PriceState(
    priceRecords = listOf(
        PriceRecord(
            date = "7/08/2024",
            event = "Price change",
            price = "$1,550,000",
            priceChangeRate = "+0.13%",
            priceChangeRateColor = ChangeRateColor.GREEN,
            pricePerSquareFoot = "$100/sqft"
        ),
        PriceRecord(
            date = "7/08/2024",
            event = "Listed for sale",
            price = "$1,650,000",
            priceChangeRate = "-0.04%",
            priceChangeRateColor = ChangeRateColor.RED,
            pricePerSquareFoot = "$110/sqft"
        ),
        PriceRecord(
            date = "7/08/2024",
            event = "Sold",
            price = "$900,000",
            priceChangeRate = "+0.13%",
            priceChangeRateColor = ChangeRateColor.GREEN,
            pricePerSquareFoot = "$100/sqft"
        )
    )
)
