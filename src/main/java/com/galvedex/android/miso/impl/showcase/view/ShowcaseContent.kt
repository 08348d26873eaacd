/*
 * Lays out a showcase card in a ConstraintLayout: a title, an amount line and a body text on the
 * left, and two bar charts, each topped by a tag, along the bottom right. The last chart is pinned
 * to the parent's end, the first chart hangs off its start, and the text widths are measured
 * against those two charts. Chart and body events go straight up through sendEvent, and a null
 * content item passes null into every text slot.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.data.BarChartData
import com.galvedex.android.miso.data.ContentData
import com.galvedex.android.miso.data.TagViewData
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent

/**
 * Both lists must be non-empty, because first() and last() throw NoSuchElementException on an
 * empty list, so the empty defaults cannot be rendered as they are. With one element, both charts
 * and both tags show that same element, and entries between the first and the last are never
 * shown.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
internal fun ShowcaseContent(
    tagViewData: List<TagViewData> = emptyList(),
    chartViewData: List<BarChartData> = emptyList(),
    contentDescriptionItem: ContentData? = null,
    sendEvent: (ShowcaseViewEvent) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val (
            pricingTitle,
            changeText,
            bodyText,
            firstBarTag,
            firstBarChart,
            lastBarTag,
            lastBarChart,
        ) = createRefs()

        // This is the gap between the last chart and the parent's end, and it is also the remember
        // key, so the constraint block is rebuilt when the spacing changes.
        val endMargin = Constellation.size.spacing.tightest

        ShowcaseBarChart(
            modifier = Modifier.testTag("TEST_TAG_SHOWCASE_LAST_BAR_CHART").constrainAs(
                ref = lastBarChart,
                constrainBlock = remember(endMargin) {
                    {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, margin = endMargin)
                    }
                },
            ),
            barChartItem = chartViewData.last(),
            sendEvent = sendEvent,
        )

        ShowcaseTag(
            modifier = Modifier.testTag("TEST_TAG_SHOWCASE_LAST_BAR_CHART_TAG").constrainAs(
                ref = lastBarTag,
                constrainBlock = remember(lastBarChart) {
                    {
                        // With bias 1f the tag takes all the free space above it, so it sits right
                        // on top of its chart instead of midway between the parent's top and the
                        // chart.
                        linkTo(
                            top = parent.top,
                            bottom = lastBarChart.top,
                            bias = 1f,
                        )
                        // This centres the tag across its chart's width.
                        linkTo(
                            start = lastBarChart.start,
                            end = lastBarChart.end,
                        )
                    }
                },
            ),
            viewData = tagViewData.last(),
        )

        ShowcaseBarChart(
            modifier = Modifier.testTag("TEST_TAG_SHOWCASE_FIRST_BAR_CHART").constrainAs(
                ref = firstBarChart,
                constrainBlock = remember(lastBarChart) {
                    {
                        bottom.linkTo(parent.bottom)
                        // The first chart sits flush against the last chart's start, on the same
                        // bottom line, with no margin.
                        end.linkTo(lastBarChart.start)
                    }
                },
            ),
            barChartItem = chartViewData.first(),
            sendEvent = sendEvent,
        )

        ShowcaseTag(
            modifier = Modifier.testTag("TEST_TAG_SHOWCASE_FIRST_BAR_CHART_TAG").constrainAs(
                ref = firstBarTag,
                constrainBlock = remember(firstBarChart) {
                    {
                        linkTo(
                            top = parent.top,
                            bottom = firstBarChart.top,
                            bias = 1f,
                        )
                        linkTo(
                            start = firstBarChart.start,
                            end = firstBarChart.end,
                        )
                    }
                },
            ),
            viewData = tagViewData.first(),
        )

        ShowcaseTitleText(
            modifier = Modifier.constrainAs(
                ref = pricingTitle,
                constrainBlock = remember(lastBarChart) {
                    {
                        top.linkTo(parent.top)
                        // The title spans from the parent's start to the last chart's start, so a
                        // long title wraps instead of running under that chart.
                        linkTo(
                            start = parent.start,
                            end = lastBarChart.start,
                        )
                        width = Dimension.fillToConstraints
                    }
                },
            ),
            text = contentDescriptionItem?.titleText,
        )

        ShowcaseAmountText(
            modifier = Modifier.constrainAs(
                ref = changeText,
                constrainBlock = remember(pricingTitle, lastBarChart) {
                    {
                        top.linkTo(pricingTitle.bottom)
                        // Bias 0f keeps the amount text, which takes its own width, against the
                        // left edge of that span.
                        linkTo(
                            start = parent.start,
                            end = lastBarChart.start,
                            bias = 0f,
                        )
                    }
                },
            ),
            text = contentDescriptionItem?.amountText,
            color = contentDescriptionItem?.amountColor,
        )

        // The padding is applied before constrainAs, so it falls inside the constrained width and
        // leaves a gap before the first chart.
        ShowcaseBodyText(
            modifier = Modifier.padding(
                end = Constellation.size.spacing.tighter,
            ).constrainAs(
                ref = bodyText,
                constrainBlock = remember(changeText, firstBarChart) {
                    {
                        // Bias 0f holds the body text just below the amount line and leaves any
                        // spare height underneath it.
                        linkTo(
                            top = changeText.bottom,
                            bottom = parent.bottom,
                            bias = 0f,
                        )
                        // This span is narrower than the title's, because it stops at the first
                        // chart, which lies further left.
                        linkTo(start = parent.start, end = firstBarChart.start)
                        width = Dimension.fillToConstraints
                    }
                },
            ),
            bodyText = contentDescriptionItem?.bodyText,
            sendEvent = sendEvent,
        )
    }
}
