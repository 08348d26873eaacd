/*
 * Renders the market-value module as a title followed by content picked by the subtype of the
 * state's zestimateState. A ZestimateInfo shows a chart with the formatted Zestimate above it, and
 * a ZestimateNotAvailable shows only a text line with its info message. Both branches build the
 * same label-then-bold-value string.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.material3.Text
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.marketvalue.ui.MarketValueHubState
import com.galvedex.android.hdp.marketvalue.ui.ZestimateState
import com.galvedex.android.hdp.marketvalue.ui.impl.R

/**
 * Deprecation warnings are silenced for this whole function body.
 */
@Suppress("Deprecation")
@Composable
fun MarketValueHub(
    state: MarketValueHubState,
    modifier: Modifier = Modifier
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        HdpModuleTextTitle(text = state.title)
        // Only these two subtypes draw anything below the title.
        when (val zestimateState = state.zestimateState) {
            is ZestimateState.ZestimateInfo -> {
                // The modifier is handed only to the chart, and the theme color provider is
                // invoked here to get the line color.
                MarketValueChart(
                    state = zestimateState,
                    modifier = modifier,
                    color = state.themeColorProvider()
                ) {
                    Text(
                        text = buildAnnotatedString {
                            // The trailing space separates the label from the value, which is
                            // appended as its own styled span.
                            append("${stringResource(R.string.market_value_zestimate_label)} ")
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                // Only the value is bold, and the label keeps the body weight.
                                append(zestimateState.formattedZestimate)
                            }
                        },
                        style = Constellation.textStyle.body
                    )
                }
            }

            is ZestimateState.ZestimateNotAvailable -> {
                Text(
                    text = buildAnnotatedString {
                        append("${stringResource(R.string.market_value_zestimate_label)} ")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            // The not-available message fills the bold value slot, so this line
                            // matches the chart branch's text but has no chart.
                            append(zestimateState.info)
                        }
                    },
                    style = Constellation.textStyle.body
                )
            }
        }
    }

}
