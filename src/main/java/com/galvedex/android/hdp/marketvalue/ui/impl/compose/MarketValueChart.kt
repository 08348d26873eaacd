/*
 * Draws a market-value price chart by passing the history axis values, entry producer and chart
 * data from a ZestimateInfo state to InteractivePriceChart, with the given line color. The
 * caller's content slot is wrapped in a tightly spaced column so that an optional appreciation
 * label can be stacked beneath it.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.marketvalue.ui.ZestimateState
import com.galvedex.android.pricechart.InteractivePriceChart

/**
 * The modifier reaches only the chart, not the inner column, and color has no default even though
 * it follows an optional parameter.
 */
@Composable
fun MarketValueChart(
    state: ZestimateState.ZestimateInfo,
    modifier: Modifier = Modifier,
    color: Color,
    content: @Composable () -> Unit
) {
    // Axis values, entry producer and chart data all come from the same state.
    InteractivePriceChart(
        modifier = modifier,
        graphAxisValues = state.homeValueHistoryGraphAxisValues,
        producer = state.homeValueChartEntryModelProducer,
        priceChartData = state.homeValueChartData,
        lineColor = color,
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                horizontalAlignment = Alignment.Start
            ) {
                // Caller content comes first, so the appreciation label always sits below it.
                content()
                // When appreciationLabel is null, the column holds only the caller's content.
                state.appreciationLabel?.let { label ->
                    MarketValueAppreciationLabel(
                        appreciationLabel = label
                    )
                }
            }
        }
    )
}
