/*
 * Renders an upsell card that compares two bars side by side, with a tag above each bar, title,
 * amount and body text, and a single call-to-action button below. The public entry point builds
 * the bar list and the tag list, then hands both to InternalContent, either directly or wrapped in
 * a bordered NeutralCard. The two lists are positional: index 0 of each describes the left bar and
 * index 1 the right bar, and both builders always return exactly two entries. The tooltip callback
 * is shared by the left bar's detail click and the body text's tooltip link.
 */
package com.galvedex.android.omp.components.doublebarchart.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.omp.OmpAction
import com.galvedex.android.miso.data.BarChartData
import com.galvedex.android.miso.data.BarSegment
import com.galvedex.android.miso.data.TagViewData
import com.galvedex.android.omp.components.doublebarchart.ui.parts.DoubleBarChartAmountText
import com.galvedex.android.omp.components.doublebarchart.ui.parts.DoubleBarChartBars
import com.galvedex.android.omp.components.doublebarchart.ui.parts.DoubleBarChartBodyText
import com.galvedex.android.omp.components.doublebarchart.ui.parts.DoubleBarChartButton
import com.galvedex.android.omp.components.doublebarchart.ui.parts.DoubleBarChartTag
import com.galvedex.android.omp.components.doublebarchart.ui.parts.DoubleBarChartTitleText
import com.galvedex.android.omp.impl.R

@Composable
fun DoubleBarChartUpsellContent(
    skipCard: Boolean = false,
    viewData: DoubleBarChartUpsellViewData,
    action: OmpAction.SingleCTAAction,
    onTooltipLinkClicked: () -> Unit = {},
) {
    // Both lists are rebuilt on every recomposition because they read composition-local colors,
    // dimensions and strings.
    val tagData = getTagViewData(viewData)
    val barChartData = getBarChartDataViewData()

    // skipCard lets a caller that already supplies its own container render the same layout
    // without a second card border.
    if (skipCard) {
        InternalContent(viewData, barChartData, tagData, action, onTooltipLinkClicked)
    } else {
        NeutralCard(
            border = BorderStroke(Constellation.size.border.default, Constellation.color.border.muted)
        ) {
            InternalContent(viewData, barChartData, tagData, action, onTooltipLinkClicked)
        }
    }
}

@Composable
private fun InternalContent(
    viewData: DoubleBarChartUpsellViewData,
    barChartData: List<BarChartData>,
    tagData: List<TagViewData>,
    action: OmpAction.SingleCTAAction,
    onTooltipLinkClicked: () -> Unit,
) {
    // The outer full-width Box centers the inner column, so on screens wider than omp_max_width
    // the content sits in the middle instead of hugging the start edge.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // widthIn(max) comes before fillMaxWidth, so the column fills the available width only
            // up to the cap.
            Column(
                modifier = Modifier
                    .widthIn(max = dimensionResource(R.dimen.omp_max_width))
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.default, vertical = Constellation.size.spacing.loose),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Seven references cover the five text and tag slots plus both bars; the
                    // button sits outside ConstraintLayout and needs none.
                    val (titleText, amountText, bodyText, tag1, bar1, tag2, bar2) = createRefs()
                    // This margin keeps the right bar from touching the layout's end edge.
                    val barChartMinimumSpace = Constellation.size.spacing.tightest

                    // Bar chart
                    DoubleBarChartBars(
                        viewData = viewData,
                        modifier = Modifier.constrainAs(bar2) {
                            // The right bar is the anchor of the chart: pinned to the bottom-end
                            // corner, while the left bar, both tags and the text all position
                            // relative to it.
                            end.linkTo(parent.end, margin = barChartMinimumSpace)
                            bottom.linkTo(parent.bottom)
                        },
                        barChartItem = barChartData.last()
                    )
                    DoubleBarChartTag(
                        modifier = Modifier.constrainAs(tag2) {
                            // Linking both start and end to the bar centers the tag horizontally
                            // over it, and the bottom link stacks it directly on the bar's top.
                            bottom.linkTo(bar2.top)
                            start.linkTo(bar2.start)
                            end.linkTo(bar2.end)
                        },
                        tagViewItem = tagData.last()
                    )

                    DoubleBarChartBars(
                        viewData = viewData,
                        modifier = Modifier.constrainAs(bar1) {
                            // The left bar butts against the right bar's start with no margin and
                            // shares its bottom, so both bars stand on one baseline whatever their
                            // heights.
                            end.linkTo(bar2.start)
                            bottom.linkTo(bar2.bottom)
                        },
                        barChartItem = barChartData.first(),
                        onDetailClick = onTooltipLinkClicked
                    )

                    DoubleBarChartTag(
                        modifier = Modifier.constrainAs(tag1) {
                            bottom.linkTo(bar1.top)
                            start.linkTo(bar1.start)
                            end.linkTo(bar1.end)
                        },
                        tagViewItem = tagData.first()
                    )

                    // Text above chart
                    DoubleBarChartTitleText(
                        modifier = Modifier.constrainAs(titleText) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            // The title and amount may span up to the right bar's end, so they can
                            // extend over the chart area; composables declared later are drawn
                            // over earlier ones.
                            end.linkTo(bar2.end)
                        },
                        title = viewData.titleText
                    )
                    DoubleBarChartAmountText(
                        modifier = Modifier.constrainAs(amountText) {
                            top.linkTo(titleText.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(bar2.end)
                        },
                        viewData = viewData,
                        color = Constellation.color.text.accent.green.hero
                    )
                    // Padding is applied before constrainAs, so the end gap sits inside the
                    // constrained bounds and keeps the body text off the left bar, whose start is
                    // its end constraint.
                    DoubleBarChartBodyText(
                        modifier = Modifier
                            .padding(end = Constellation.size.spacing.tighter)
                            .constrainAs(bodyText) {
                                top.linkTo(amountText.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(bar1.start)
                            },
                        bodyText = viewData.bodyText,
                        tooltipHeader = viewData.tooltipTitleText,
                        tooltipContent = viewData.tooltipBodyText,
                        onClick = onTooltipLinkClicked
                    )
                }

                // The button is placed after ConstraintLayout in the column, so it always falls
                // below the tallest chart element; it forwards ctaDestination to the action.
                DoubleBarChartButton(
                    text = viewData.ctaText,
                    onButtonClicked = {
                        action.ctaOnClick(viewData.ctaDestination)
                    }
                )
            }
        }
    }
}

/**
 * Both bars share the same bottom-height soft segment; the option bar adds a green segment of the
 * top height, so it differs from the first bar by exactly that amount. The first entry is
 * clickable and link-colored to match the detail click wired to bar1.
 */
@Composable
private fun getBarChartDataViewData() =
    listOf(
        // original bar
        BarChartData(
            segments = listOf(
                BarSegment(
                    height = dimensionResource(R.dimen.omp_double_bar_chart_divided_bottom_height),
                    backgroundColor = Constellation.color.bg.soft,
                )
            ),
            title = stringResource(R.string.omp_double_bar_chart_content_other_option),
            textColor = Constellation.color.text.link,
            isClickable = true
        ),

        // option bar
        BarChartData(
            segments = listOf(
                BarSegment(
                    height = dimensionResource(R.dimen.omp_double_bar_chart_divided_top_height),
                    backgroundColor = Constellation.color.bg.accent.green.hero
                ),
                BarSegment(
                    height = dimensionResource(R.dimen.omp_double_bar_chart_divided_bottom_height),
                    backgroundColor = Constellation.color.bg.soft
                )
            ),
            title = stringResource(R.string.omp_double_bar_chart_content_option),
            textColor = Constellation.color.text.neutral,
            isClickable = false
        )
    )

/**
 * This order must match the bar list. The first tag shows the Zestimate as given, and the second
 * formats it through a string resource.
 */
@Composable
private fun getTagViewData(
    data: DoubleBarChartUpsellViewData,
) =
    listOf(
        TagViewData(
            value = data.zestimate?.toString(),
            textColor = Constellation.color.text.neutral,
            backgroundColor = Constellation.color.bg.soft
        ),

        TagViewData(
            value = stringResource(R.string.omp_double_bar_chart_content_tag_amount_format, data.zestimate?.toString().orEmpty()),
            textColor = Constellation.color.text.accent.green.hero,
            backgroundColor = Constellation.color.bg.accent.green.soft
        )
    )
