/*
 * Draws one bar of a chart as a column of colored segments stacked in list order, with a divider
 * and a title beneath them. After layout, the title's width is measured into remembered state.
 * That width then widens the divider's cap past its default size, which takes a second
 * composition. Tapping the title of a clickable bar sets a flag that shows a tooltip bottom sheet.
 * The sheet's dismiss callback clears the flag, and sendEvent is passed only to that sheet.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.data.BarChartData
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent
import com.galvedex.android.miso.upsell.impl.R as UpsellR

@Composable
fun ShowcaseBarChart(
    modifier: Modifier = Modifier,
    barChartItem: BarChartData,
    sendEvent: (ShowcaseViewEvent) -> Unit
) {
    // This flag is remembered, so it survives recomposition. Only the title click sets it and only
    // the sheet's dismiss clears it.
    var showTooltip by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Store the width of the textAnnotated
        var barWidth by remember { mutableStateOf(0.dp) }
        // The density converts the pixel size reported by onGloballyPositioned into Dp, so it can
        // be compared with the dimension resources.
        val density = LocalDensity.current

        // Only the first segment, which is the top of the stack, gets rounded top corners, so the
        // stack reads as one bar with a rounded top. Each segment's test tag ends in its index.
        barChartItem.segments.forEachIndexed { idx, segment ->
            Box(
                modifier = Modifier
                    .background(
                        color = segment.backgroundColor,
                        shape = when (idx) {
                            0 -> RoundedCornerShape(
                                topStart = dimensionResource(R.dimen.spacing_x_small),
                                topEnd = dimensionResource(R.dimen.spacing_x_small)
                            )

                            else -> RectangleShape
                        }
                    )
                    .width(dimensionResource(UpsellR.dimen.miso_upsell_showcase_bar_chart_width))
                    .height(segment.height)
                    .padding(
                        start = dimensionResource(R.dimen.spacing_small),
                        end = dimensionResource(R.dimen.spacing_small)
                    )
                    .align(Alignment.CenterHorizontally)
                    .testTag("TEST_TAG_SHOWCASE_BAR_CHART_TAG_" + idx)
            )
        }

        // The divider is limited to the wider of the measured text width and the default divider width
        val dividerWidth: Dp = dimensionResource(UpsellR.dimen.miso_upsell_divider_width)
        // On the first composition barWidth is still 0.dp, so the default divider width applies.
        // If the title then measures, say, 80dp against a 48dp default, the cap becomes 80dp.
        val maximumWidth = if (barWidth > dividerWidth) barWidth else dividerWidth

        // fillMaxWidth takes all the width offered, but widthIn caps that at maximumWidth.
        HorizontalLineDivider(
            modifier = Modifier
                .widthIn(max = maximumWidth)
                .fillMaxWidth()
        )

        // A null text color falls back to the theme's primary text color.
        val textColor = barChartItem.textColor ?: ConstellationTheme.colors.textPrimary
        Text(
            text = AnnotatedString(barChartItem.title.orEmpty()),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.spacing_xx_small))
                .clickable {
                    // The clickable modifier is always attached, but the tooltip flag changes only
                    // for bars marked clickable.
                    if (barChartItem.isClickable) {
                        showTooltip = true
                    }
                }
                // Calculate the width of the text Annotated
                .onGloballyPositioned { coordinates ->
                    with(density) {
                        // coordinates.size is in pixels, so it is converted with the captured
                        // density.
                        val textWidth = coordinates.size.width.toDp()
                        // The width is only ever raised, so it holds the largest width seen so
                        // far. This also avoids writing state, and so recomposing, on every layout
                        // pass.
                        if (textWidth > barWidth) {
                            barWidth = textWidth
                        }
                    }
                }
                .align(Alignment.CenterHorizontally),
            style = Constellation.textStyle.bodyXSBold.copy(
                color = textColor
            ),
        )
    }

    // The sheet is composed after the Column rather than inside it, and only while the flag is
    // set.
    if (showTooltip) {
        ShowcaseTooltipBottomSheet(
            bodyResId = UpsellR.string.miso_showcase_upsell_content_other_tooltip_body,
            sendEvent = sendEvent,
            onDismiss = { showTooltip = false }
        )
    }
}
