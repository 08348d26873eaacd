/*
 * Shows a property tax history table inside a collapsible container, with a link to the county
 * assessor site at the end. TaxHistorySpoke passes the record count and an initial count of five
 * to PriceTaxHistorySpokeContainer, whose content lambda gets a visibleCount that
 * TaxHistorySpokeTableContent uses to cap how many rows it draws. Each row draws three equal
 * columns and replaces its children's accessibility text with one sentence built by the Append
 * helpers from the same record. The link emits OnPriceAndTaxHistoryUrlClick through onEvent, and
 * EXAMPLE_STATE holds fixed placeholder records.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.pricehistory.ui.ChangeRateColor
import com.galvedex.android.hdp.pricehistory.ui.TaxRecord
import com.galvedex.android.hdp.pricehistory.ui.TaxState
import com.galvedex.android.hdp.pricehistory.ui.event.OnPriceAndTaxHistoryUrlClick
import com.galvedex.android.hdp.pricehistory.ui.impl.R

/** Fixed placeholder data for the Tax History Spoke.
 *
 */
private val EXAMPLE_STATE: TaxState = run {
    // Every placeholder record pairs a "+" tax rate with GREEN and a "-" value rate with RED, so
    // both color branches of colorFromChangeRateColor appear.
    val redColor = ChangeRateColor.RED
    val greenColor = ChangeRateColor.GREEN

    // The records run from newest to oldest year, and the table draws them in list order.
    val taxRecords = listOf(
        TaxRecord(
            year = "2023",
            propertyTaxes = "$1,500",
            assessedValue = "$1,250,000",
            taxIncreaseRate = "+1.5%",
            taxIncreaseRateColor = greenColor,
            valueIncreaseRate = "-0.7%",
            valueIncreaseRateColor = redColor
        ),
        TaxRecord(
            year = "2022",
            propertyTaxes = "$1,400",
            assessedValue = "$1,140,000",
            taxIncreaseRate = "+1.5%",
            taxIncreaseRateColor = greenColor,
            valueIncreaseRate = "-0.7%",
            valueIncreaseRateColor = redColor
        ),
        TaxRecord(
            year = "2021",
            propertyTaxes = "$1,300",
            assessedValue = "$1,050,000",
            taxIncreaseRate = "+1.5%",
            taxIncreaseRateColor = greenColor,
            valueIncreaseRate = "-0.7%",
            valueIncreaseRateColor = redColor
        ),
        TaxRecord(
            year = "2020",
            propertyTaxes = "$960",
            assessedValue = "$980,000",
            taxIncreaseRate = "+1.5%",
            taxIncreaseRateColor = greenColor,
            valueIncreaseRate = "-0.7%",
            valueIncreaseRateColor = redColor
        ),
        TaxRecord(
            year = "2019",
            propertyTaxes = "$900",
            assessedValue = "$770,000",
            taxIncreaseRate = "+1.5%",
            taxIncreaseRateColor = greenColor,
            valueIncreaseRate = "-0.7%",
            valueIncreaseRateColor = redColor
        )
    )

    // Only taxRecords and countyWebsite are set here; the spoke reads no other TaxState fields.
    TaxState(
        taxRecords = taxRecords,
        countyWebsite = "https://www.realestate.example/CountyAssessorPage.htm?COUNTY_ID=53033&FORCE_GENERIC=false&LINK_LOCATION=TaxHistory&PARCEL_NUM=0000000000"
    )
}

@Composable
fun TaxHistorySpoke(
    state: TaxState,
    modifier: Modifier = Modifier,
    onEvent: (HdpUserEvent) -> Unit = {},
    onSpokeVisible: ((Int, Int) -> Unit)? = null,
    onChartItemClicked: (Int) -> Unit = {}
) {
    // A null taxRecords gives a totalCount of 0 here and an empty list below, so the container
    // gets no records and the table gets an empty list; the container's own eventHandler is a
    // no-op, and link clicks go only through onEvent.
    PriceTaxHistorySpokeContainer(
        title = stringResource(id = R.string.ph_tab_title_tax_history),
        totalCount = state.taxRecords?.size ?: 0,
        initialVisibleCount = 5,
        noDataString = stringResource(id = R.string.ph_tax_history_unavailable),
        onModuleCollapsed = onSpokeVisible,
        onModuleExpanded = onChartItemClicked,
        eventHandler = {
            // no-op
        },
        modifier = modifier
    ) { visibleCount ->
        TaxHistorySpokeTableContent(state.taxRecords ?: emptyList(), state.countyWebsite, onEvent, visibleCount)
    }
}

/**
 * Table content for the Tax History spoke, rendering a header row and shows a limited
 * number of tax records (by [visibleCount]) with dividers between rows.
 *
 * @param list [TaxRecord] list
 * @param countyWebsite county website deeplink in string
 * @param onEvent click event when hyperlink is clicked
 * @param visibleCount The number of items to show at once.
 **/

@Composable
private fun TaxHistorySpokeTableContent(list: List<TaxRecord>, countyWebsite: String?, onEvent: (HdpUserEvent) -> Unit, visibleCount: Int) {
    // table header row
    HeaderRow(
        columnTitles = listOf(
            stringResource(id = R.string.ph_column_year),
            stringResource(id = R.string.ph_column_property_taxes),
            stringResource(id = R.string.ph_column_assessment)
        )
    )

    // divider after header
    HorizontalDividerWithPadding()

    // data rows, limited to how many are currently visible
    val itemsToRender = list.take(visibleCount)
    // Only the first visibleCount records are drawn; with 3 records and visibleCount 5, take
    // returns all 3.
    itemsToRender.forEachIndexed { index, list2 ->
        TaxHistorySpokeRow(list2)
        // The divider test compares against the full list, not itemsToRender: with 8 records and
        // visibleCount 5, indexes 0 to 4 are all below 7, so all five rows get a divider, while
        // with 5 records the last row gets none.
        if (index < list.lastIndex) {
            HorizontalDividerWithPadding()
        }
    }

    // deeplink
    countyWebsite?.let {
        // The spacer and link are drawn only when countyWebsite is non-null.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
        CountyLinkLegend(it, onEvent)
    }
}


/**
 * A single row in the Tax History spoke table.
 *
 * @param taxRecord [TaxRecord]
 */

@Composable
private fun TaxHistorySpokeRow(taxRecord: TaxRecord) {
    // Built before the Row because the Row's semantics lambda is not composable, and
    // stringResource inside the builder needs composition.
    val rowDescription = buildTaxHistoryRowAccessibilityDescription(taxRecord)

    // clearAndSetSemantics drops the semantics of the Text children, so a screen reader reads only
    // rowDescription instead of six separate values; each weight(1f) child takes a third of the
    // width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = rowDescription },
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top
    ) {
        // year with weight
        val displayYear = taxRecord.year ?: stringResource(id = R.string.ph_no_data_placeholder)
        // A null year shows the no-data placeholder on screen, but in the spoken description the
        // year is simply left out.
        Text(
            text = displayYear,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            style = Constellation.textStyle.body
        )

        // tax column
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tax column stacks the tax amount above its change rate; each falls back to the
            // placeholder on null.
            val displayTaxes = taxRecord.propertyTaxes ?: stringResource(id = R.string.ph_no_data_placeholder)
            Text(
                text = displayTaxes,
                textAlign = TextAlign.Start,
                style = Constellation.textStyle.body
            )
            // The rate text is drawn as given, sign included, while the description strips the
            // sign and picks increase or decrease wording.
            val displayTaxRate = taxRecord.taxIncreaseRate ?: stringResource(id = R.string.ph_no_data_placeholder)
            Text(
                text = displayTaxRate,
                color = colorFromChangeRateColor(taxRecord.taxIncreaseRateColor),
                textAlign = TextAlign.Start,
                style = Constellation.textStyle.body
            )
        }

        // value column
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The assessment column mirrors the tax column, using the value rate and its own
            // color.
            val displayAssessment = taxRecord.assessedValue ?: stringResource(id = R.string.ph_no_data_placeholder)
            Text(
                text = displayAssessment,
                textAlign = TextAlign.Start,
                style = Constellation.textStyle.body
            )
            // A null valueIncreaseRateColor gives Color.Unspecified, so the Text falls back to its
            // default color.
            val displayValueRate = taxRecord.valueIncreaseRate ?: stringResource(id = R.string.ph_no_data_placeholder)
            Text(
                text = displayValueRate,
                color = colorFromChangeRateColor(taxRecord.valueIncreaseRateColor),
                textAlign = TextAlign.Start,
                style = Constellation.textStyle.body
            )
        }
    }
}
/**
 * Composable only because the helpers call stringResource; for the 2023 sample it yields "2023, "
 * then the tax label, "$1,500 , ", the increase phrase for "1.5%", ". ", then the assessment
 * label, "$1,250,000 , " and the decrease phrase for "0.7%".
 */
@Composable
private fun buildTaxHistoryRowAccessibilityDescription(taxRecord: TaxRecord): String {
    return buildString {
        // A null year adds nothing, so the sentence starts at the tax part.
        taxRecord.year?.let {
            append("$it, ")
        }
        // Taxes are always appended before the assessment, matching the column order on screen.
        AppendPropertyTaxes(this, taxRecord)
        AppendAssessment(this, taxRecord)
    }
}
/**
 * Writes into the caller's builder; nothing is added at all when propertyTaxes is null, even if a
 * rate is present.
 */
@Composable
private fun AppendPropertyTaxes(builder: StringBuilder, taxRecord: TaxRecord) {
    taxRecord.propertyTaxes?.let { propertyTaxes ->
        builder.append(stringResource(id = R.string.ph_accessibility_property_taxes) + ", " + propertyTaxes + " ")
        // The value is followed by a space, then ", ", so "$1,500" becomes "$1,500 , ".
        builder.append(", ")
        // A null rate adds no phrase, but the closing ". " below is still appended.
        taxRecord.taxIncreaseRate?.let { rate ->
            when {
                // The sign picks the wording and is removed before formatting: "+1.5%" passes
                // "1.5%" to the increased string.
                rate.startsWith("+") -> {
                    val change = rate.removePrefix("+")
                    builder.append(
                        stringResource(
                            id = R.string.ph_accessibility_tax_increased,
                            change
                        )
                    )
                }

                // Only a leading "-" counts as a decrease; "-0.7%" passes "0.7%".
                rate.startsWith("-") -> {
                    val change = rate.removePrefix("-")
                    builder.append(
                        stringResource(
                            id = R.string.ph_accessibility_tax_decreased,
                            change
                        )
                    )
                }

                else -> builder.append(stringResource(id = R.string.ph_accessibility_no_tax_change))
            }
        }
        // Closes the tax part so the assessment part reads as a new sentence.
        builder.append(". ")
    }
}

/**
 * Same pattern as AppendPropertyTaxes for the assessment, but with no closing separator after the
 * rate phrase.
 */
@Composable
private fun AppendAssessment(builder: StringBuilder, taxRecord: TaxRecord) {
    taxRecord.assessedValue?.let { assessment ->
        builder.append(stringResource(id = R.string.ph_accessibility_assessment) + ", " + assessment + " ")
        builder.append(", ")
        // Any rate with no leading sign, such as "0%", gets the fixed no-change phrase, and its
        // value is not spoken.
        taxRecord.valueIncreaseRate?.let { rate ->
            when {
                rate.startsWith("+") -> {
                    val change = rate.removePrefix("+")
                    builder.append(
                        stringResource(
                            id = R.string.ph_accessibility_assessment_increased,
                            change
                        )
                    )
                }

                rate.startsWith("-") -> {
                    val change = rate.removePrefix("-")
                    builder.append(
                        stringResource(
                            id = R.string.ph_accessibility_assessment_decreased,
                            change
                        )
                    )
                }

                else -> builder.append(
                    stringResource(
                        id = R.string.ph_accessibility_no_assessment_change
                    )
                )
            }
        }
    }
}

/**
 * Draws the lead-in text and a link-styled county label; only the label carries the annotation
 * used for clicks.
 */
@Composable
private fun CountyLinkLegend(countyWebsite: String, onEvent: (HdpUserEvent) -> Unit) {
    // The URL is held here rather than in the annotation, and is found on click by the
    // annotation's tag.
    val linkData = mapOf("COUNTY_WEBSITE_TAG" to countyWebsite)
    val annotatedString = buildAnnotatedString {
        withStyle(style = Constellation.textStyle.body.toSpanStyle()) {
            append(stringResource(id = R.string.ph_find_assessor_info))
            append(" ")
        }
        // Both spans use the body style; the inner span only changes the color to the link color.
        withStyle(style = Constellation.textStyle.body.toSpanStyle()) {
            withStyle(style = SpanStyle(color = Constellation.color.text.link)) {
                // The annotation is pushed with an empty value and never popped, so it covers from
                // here to the end of the text.
                pushStringAnnotation(tag = "COUNTY_WEBSITE_TAG", annotation = "")
                append(stringResource(id = R.string.ph_county_website))
            }
        }
    }
    // A click on the lead-in text finds no annotation and does nothing; a click on the county
    // label finds the tag, looks up the URL and sends it through onEvent.
    ClickableText(text = annotatedString,
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                linkData[annotation.tag]?.let { url ->
                    onEvent(OnPriceAndTaxHistoryUrlClick(url))
                }
            }
        }
    )
}

/**
 * Get the appropriate color for the change rate, to be used
 * as text color.
 */
@Composable
private fun colorFromChangeRateColor(changeRateColor: ChangeRateColor?): Color {
    // RED maps to the critical text color, GREEN to the success color, and null to
    // Color.Unspecified.
    return when (changeRateColor) {
        ChangeRateColor.RED -> Constellation.color.text.feedback.critical.strong
        ChangeRateColor.GREEN -> Constellation.color.text.feedback.success.strong
        else -> Color.Unspecified
    }
}
