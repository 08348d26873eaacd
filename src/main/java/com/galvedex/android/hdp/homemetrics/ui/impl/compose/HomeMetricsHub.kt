/*
 * Renders a summary of home metrics from a HomeMetricsModuleState. Each entry in homeMetrics
 * becomes a HomeMetric item, and the items are laid out in a row that wraps. When offerReviewDate
 * is non-null, a divider and a caption that shows that value in bold follow below the row.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState
import com.galvedex.android.hdp.homemetrics.ui.R

@Composable
public fun HomeMetricsHub(
    state: HomeMetricsModuleState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // mergeDescendants with an empty block makes accessibility services treat all metric items
        // as one node, read together rather than focused one by one.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { },
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.looser),
        ) {
            // Items keep the list's order and wrap onto new lines when the width runs out; an
            // empty list leaves an empty row.
            for (homeMetric in state.homeMetrics) {
                HomeMetric(state = homeMetric)
            }
        }
        // A null date skips this whole block, spacers included, so no divider is drawn below the
        // row.
        state.offerReviewDate?.let {
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
            HorizontalLineDivider()
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
            // The caption is the resource text, one space, then the date value in bold.
            Text(text = buildAnnotatedString {
                append(stringResource(R.string.offers_reviewed))
                append(" ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(it)
                }
            }, style = Constellation.textStyle.bodySmall)
        }
    }
}
