/*
 * Builds the control variant of the showcase upsell screen from the view state's zestimate and
 * hands it, with the event callback, to ShowcaseContent. Private composables assemble two tags, a
 * two-bar chart and a content block. They read strings, dimensions and colors through Compose
 * resources, so they must run inside composition.
 */
package com.galvedex.android.miso.impl.showcase.view.variantControl

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.data.BarChartData
import com.galvedex.android.miso.data.BarSegment
import com.galvedex.android.miso.data.ContentData
import com.galvedex.android.miso.data.TagViewData
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent
import com.galvedex.android.miso.impl.showcase.ShowcaseViewState
import com.galvedex.android.miso.impl.showcase.util.ZestimateValueFormatter
import com.galvedex.android.miso.impl.showcase.view.ShowcaseContent
import com.galvedex.android.miso.impl.showcase.view.getMisoShowcaseUpsellContentBody
import com.galvedex.android.miso.upsell.impl.R

/**
 * When zestimate is null, the amount text and the second tag's formatted amount become empty
 * strings, while the first tag's value stays null.
 */
@Composable
fun ShowcaseControl(
    viewState: ShowcaseViewState,
    sendEvent: (ShowcaseViewEvent) -> Unit
) {
    // For a zestimate of 500000, the amount computed below is 500000 + 10000 = 510000 before
    // formatting.
    ShowcaseContent(
        tagViewData = getTagViewData(viewState),
        chartViewData = getBarChartDataViewData(),
        contentDescriptionItem = ContentData(
            titleText = stringResource(R.string.miso_showcase_upsell_control_content_title),
            // Price shown is the Zestimate raised by 2%
            amountText = viewState.zestimate?.let { ZestimateValueFormatter().formatZestimateAndShowcasePriceValue(it + 0.02 * it) } ?: "",
            amountColor = Constellation.color.text.accent.green.hero,
            bodyText = getMisoShowcaseUpsellContentBody(),
        ),
        sendEvent = sendEvent
    )
}

/**
 * Both bars use the same soft bottom segment height, so the showcase bar is taller than the other
 * option's bar by exactly the top segment height.
 */
@Composable
private fun getBarChartDataViewData(): List<BarChartData> {
    // Only the first bar, the other option, is clickable and has link-colored title text; the
    // showcase bar uses neutral text and is not clickable.
    return listOf(
        BarChartData(
            listOf(
                BarSegment(
                    height = dimensionResource(R.dimen.miso_upsell_showcase_bar_chart_divided_bottom_height),
                    backgroundColor = Constellation.color.bg.soft,
                ),
            ),
            title = stringResource(R.string.miso_showcase_upsell_content_other_option),
            textColor = Constellation.color.text.link,
            isClickable = true,
        ),
        BarChartData(
            listOf(
                BarSegment(
                    height = dimensionResource(R.dimen.miso_upsell_showcase_bar_chart_divided_top_height),
                    backgroundColor = Constellation.color.bg.accent.green.hero,
                ),
                BarSegment(
                    height = dimensionResource(R.dimen.miso_upsell_showcase_bar_chart_divided_bottom_height),
                    backgroundColor = Constellation.color.bg.soft,
                ),
            ),
            title = stringResource(R.string.miso_showcase_upsell_content_showcase_option),
            textColor = Constellation.color.text.neutral,
            isClickable = false,
        )
    )
}

/**
 * The first tag shows the formatted zestimate itself. The second puts 2% of it, formatted as
 * earnings, into a format string: 500000 gives 10000, which equals the gap between the content
 * amount and the zestimate.
 */
@Composable
private fun getTagViewData(viewState: ShowcaseViewState): List<TagViewData> {
    return listOf(
        TagViewData(
            value = viewState.zestimate?.let { ZestimateValueFormatter().formatZestimateAndShowcasePriceValue(it.toDouble()) },
            backgroundColor = Constellation.color.bg.soft,
            textColor = Constellation.color.text.neutral,
        ),
        TagViewData(
            value = stringResource(
                R.string.miso_showcase_upsell_control_content_tag_amount_format,
                viewState.zestimate?.let { ZestimateValueFormatter().formatEarnings(it * .02) } ?: ""
            ),
            backgroundColor = Constellation.color.bg.accent.green.soft,
            textColor = Constellation.color.text.accent.green.hero,
        )
    )
}
