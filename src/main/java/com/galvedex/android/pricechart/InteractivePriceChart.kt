/*
 * Draws a price-history line chart with Vico inside a Compose column, under a heading that
 * describes the selected point. InteractivePriceChart takes the sale and listing x positions from
 * PriceChartData and keeps the selected entry in a remembered MutableState that it shares with
 * PriceChart. When the user moves the marker, the listener writes the new entry into that state
 * and rebuilds the persistent marker map, and the heading recomposes through formatHouseSoldLabel.
 * calculateStepX sets the bottom-axis spacing from the number of calendar years the data spans.
 * With no producer, a no-data message replaces both the heading and the chart.
 */
package com.galvedex.android.pricechart

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.core.content.ContextCompat
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberEndAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.component.shape.shader.verticalGradient
import com.patrykandpatrick.vico.compose.m3.style.m3ChartStyle
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import java.util.Calendar
import java.util.Date

/**
 * A chart that contains entity values per X value and shows markers to highlight relevant information.
 *
 * @param graphAxisValues Values for the axis that are used to markup/annotate data points on the chart.
 * @param producer Model that provides processed data entries and includes additional metadata for consumption by the views.
 * @param priceChartData Data to show and annotate on the chart. Note, this is a custom model class not utilized by vico itself.
 * @param lineColor Color of the price line and its markers.
 * @param content Custom composable elements that surround the actual chart UI element. This is useful for setting up headers
 * like section titles.
 */
@Composable
fun InteractivePriceChart(
    modifier: Modifier = Modifier,
    graphAxisValues: GraphAxisValues,
    producer: ChartEntryModelProducer?,
    priceChartData: PriceChartData,
    lineColor: Color,
    dateFormatter: DateFormatValueFormatter = DateFormatValueFormatter(),
    content: @Composable () -> Unit
) {
    // One formatter instance serves both the heading text and the end-axis labels, so prices read
    // the same in both places.
    val priceFormatter = PriceFormatValueFormatter()
    // Remembered without keys, so the first selection is the last price-history point and is not
    // reset if priceChartData changes later. With no points it starts as null, and the heading
    // then shows the price formatted from 0f.
    val markerPosition = remember {
        mutableStateOf(priceChartData.priceHistoryDataPoints.lastOrNull())
    }
    // These x values do two jobs: they place sale markers on the chart, and an exact float match
    // against them picks the heading wording.
    val soldMarkers = priceChartData.saleHistoryDataPoints.map { it.x }
    val listingMarkers = priceChartData.listingDataPoints.map { it.x }
    // The heading always uses a default formatter, so a custom dateFormatter argument changes only
    // the bottom axis.
    val labelDateFormatter = DateFormatValueFormatter()

    // Container for price chart UI element (graph + formatted title.)
    Column(
        modifier = modifier
            .background(color = Constellation.color.bg.elevated.action.mediumShadow)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's content is drawn first in both branches, above either the chart or the
        // no-data message.
        content()
        if (producer != null) {
            // This reads markerPosition.value during composition, so the text updates whenever the
            // listener in PriceChart moves the selection.
            Text(
                text = formatHouseSoldLabel(markerPosition, priceFormatter, soldMarkers, listingMarkers, labelDateFormatter, LocalContext.current),
                modifier = Modifier.testTag("INTERACTIVE_PRICE_CHART.DESCRIPTION"),
                style = Constellation.textStyle.headingXS
            )
            // This provides the style that PriceChart reads through currentChartStyle for the axis
            // label text size.
            ProvideChartStyle(m3ChartStyle(elevationOverlayColor = lineColor)) {
                PriceChart(
                    markerPosition,
                    soldMarkers,
                    listingMarkers,
                    graphAxisValues,
                    producer,
                    priceFormatter,
                    lineColor,
                    dateFormatter
                )
            }
        } else {
            // Centered horizontally with vertical padding, in place of the heading and chart.
            Text(
                text = stringResource(id = R.string.missing_chart_data_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("INTERACTIVE_PRICE_CHART.NO_DATA_TITLE")
                    .padding(vertical = ConstellationTheme.dimen.spacingXLarge),
                style = Constellation.textStyle.bodyBold
            )
        }
    }
}

/**
 * Builds the Vico chart with fixed Y bounds, sale and listing markers that stay drawn, and a
 * movable selection marker whose position it writes back into markerPosition for the heading.
 */
@Composable
private fun PriceChart(
    markerPosition: MutableState<ChartEntry?>,
    soldMarkers: List<Float>,
    listingMarkers: List<Float>,
    graphAxisValues: GraphAxisValues,
    producer: ChartEntryModelProducer,
    priceFormatter: PriceFormatValueFormatter,
    lineColor: Color,
    dateFormatter: DateFormatValueFormatter
) {
    // All three marker components are tinted with lineColor.
    val marker = rememberMarker(lineColor)
    val saleMarker = rememberSaleMarker(lineColor)
    val listingMarker = rememberListingMarker(lineColor)

    // mapOf keeps the last value for a repeated key, so a listing marker replaces a sale marker at
    // the same x, and the selection marker replaces both. A null selection puts the selection
    // marker at x = 0f. The remember keys compare the lists by contents, so new but equal lists
    // keep the state.
    val persistentMarker = remember(soldMarkers, listingMarkers) {
        mutableStateOf(
            mapOf(
                *soldMarkers.map { x ->
                    x to saleMarker
                }.toTypedArray(),
                *listingMarkers.map { x ->
                    x to listingMarker
                }.toTypedArray(),
                (markerPosition.value?.x ?: 0f) to marker
            )
        )
    }
    val markerVisibilityChangeListener = object : MarkerVisibilityChangeListener {
        override fun onMarkerMoved(marker: Marker, markerEntryModels: List<Marker.EntryModel>) {
            // Only the first entry model is used, and an empty list clears the selection to null.
            markerPosition.value = markerEntryModels.firstOrNull()?.entry
            // This rebuilds the same map with the new selection x, so the chosen point stays
            // marked after the touch ends.
            persistentMarker.value = mapOf(
                *soldMarkers.map { x ->
                    x to saleMarker
                }.toTypedArray(),
                *listingMarkers.map { x ->
                    x to listingMarker
                }.toTypedArray(),
                (markerPosition.value?.x ?: 0f) to marker
            )
        }
    }
    // Dividing by fontScale keeps axis labels at the same physical size whatever the system font
    // scale is.
    val axisLabelComponent = axisLabelComponent(
        textSize = currentChartStyle.axis.axisLabelTextSize.toNonScaledSp()
    )
    // The Y range comes from graphAxisValues, not from the data, so points outside
    // graphMinY..graphMaxY fall outside the plotted range.
    val axisValuesOverrider = AxisValuesOverrider.fixed(
        minY = graphAxisValues.graphMinY,
        maxY = graphAxisValues.graphMaxY
    )

    // Line specs apply to the model's series in order. Only the first series uses lineColor, and
    // the second and third draw their line and fill in the invisible border color.
    val chartLines = listOf(
        // Primary trace of the price.
        lineSpec(lineColor = lineColor),

        // Lines drawn with the invisible border color.
        lineSpec(
            lineColor = Constellation.color.border.invisible,
            lineBackgroundShader = verticalGradient(
                arrayOf(
                    Constellation.color.border.invisible,
                    Constellation.color.border.invisible
                )
            )
        ),
        lineSpec(
            lineColor = Constellation.color.border.invisible,
            lineBackgroundShader = verticalGradient(
                arrayOf(
                    Constellation.color.border.invisible,
                    Constellation.color.border.invisible
                )
            )
        )
    )

    // The initial animation and scrolling are off, and the full-width layout fits every x value in
    // view. The end axis shows at most maxYDataLabels price labels, and the bottom axis shows
    // dates with no guidelines.
    Chart(
        modifier = Modifier.testTag("INTERACTIVE_PRICE_CHART.INTERACTIVE_GRAPH"),
        chart = lineChart(
            lines = chartLines,
            persistentMarkers = persistentMarker.value,
            axisValuesOverrider = axisValuesOverrider
        ),
        chartModelProducer = producer,
        markerVisibilityChangeListener = markerVisibilityChangeListener,
        runInitialAnimation = false,
        endAxis = rememberEndAxis(
            label = axisLabelComponent,
            valueFormatter = priceFormatter,
            itemPlacer = AxisItemPlacer.Vertical.default(
                maxItemCount = graphAxisValues.maxYDataLabels
            )
        ),
        bottomAxis = rememberBottomAxis(
            label = axisLabelComponent,
            guideline = null,
            valueFormatter = dateFormatter,
            itemPlacer = AxisItemPlacer.Horizontal.default()
        ),
        marker = marker,
        horizontalLayout = HorizontalLayout.FullWidth(),
        chartScrollSpec = rememberChartScrollSpec(isScrollEnabled = false),

        // Spacing between x values, derived from the number of years the data spans.
        // A zero step falls back to a really long value, so only the first value shows.
        getXStep = remember {
            { model ->
                calculateStepX(model.minX, model.maxX).let {
                    // The step is zero only when minX equals maxX, because any wider span is
                    // divided by a number from 2 to 5.
                    if (it == 0f)
                        Float.MAX_VALUE
                    else
                        it
                }
            }
        }
    )
}

@Composable
private fun TextUnit.toNonScaledSp(): TextUnit {
    // For example, 12 sp with a font scale of 1.5 becomes 8 sp, which then draws at the size 12 sp
    // has at scale 1.0.
    val fontScale = LocalDensity.current.fontScale
    return (this / fontScale)
}

private fun calculateStepX(minX: Float, maxX: Float): Float {
    // X values are read as epoch milliseconds. Calendar.getInstance uses the device's default time
    // zone, so which year a point falls in depends on that zone.
    val minXTime = Date(minX.toLong())
    val minXCalendar = Calendar.getInstance()
    minXCalendar.time = minXTime
    val minYear = minXCalendar.get(Calendar.YEAR)

    val maxXTime = Date(maxX.toLong())
    val maxXCalendar = Calendar.getInstance()
    maxXCalendar.time = maxXTime
    var maxYear = maxXCalendar.get(Calendar.YEAR).toFloat()

    // maxYear now holds the difference in calendar years, not the last year.
    maxYear -= minYear

    // A span of up to two calendar years is split into four steps. For example, a one-year
    // difference gives a step of span / 4.
    if (maxYear <= 2) {
        return (maxXTime.time - minXTime.time) / 4f
    } else {
        // Halving keeps the divisor above 2 and at most 5. For example, 12 years goes to 6 and
        // then 3, giving span / 3, while 4 years stays 4.
        while (maxYear > 5) {
            maxYear /= 2
        }
        return (maxXTime.time - minXTime.time) / maxYear
    }
}

/**
 * Builds the heading text from the selected entry. Sale positions are checked before listing
 * positions, so an x in both lists gets the sold wording.
 */
private fun formatHouseSoldLabel(
    markerPosition: MutableState<ChartEntry?>,
    priceFormatter: PriceFormatValueFormatter,
    soldMarkers: List<Float>,
    listingMarkers: List<Float>,
    dateFormatter: DateFormatValueFormatter,
    context: Context
): String {
    // A null selection x never matches, because both lists hold non-null floats, and matching is
    // exact float equality.
    return if (soldMarkers.contains(markerPosition.value?.x)) {
        // The resource is filled with the formatted price and then the formatted date, using
        // String.format's default locale.
        String.format(
            ContextCompat.getString(context, R.string.sold_home_label),
            priceFormatter.formatPriceValue(markerPosition.value?.y ?: 0f),
            dateFormatter.formatToDate(markerPosition.value?.x ?: 0f)
        )
    } else if (listingMarkers.contains(markerPosition.value?.x)) {
        String.format(
            ContextCompat.getString(context, R.string.listed_home_label),
            priceFormatter.formatPriceValue(markerPosition.value?.y ?: 0f),
            dateFormatter.formatToDate(markerPosition.value?.x ?: 0f)
        )
    } else {
        // A point that is neither a sale nor a listing shows only its price, and a null selection
        // shows the price formatted from 0f.
        priceFormatter.formatPriceValue(markerPosition.value?.y ?: 0f)
    }
}
