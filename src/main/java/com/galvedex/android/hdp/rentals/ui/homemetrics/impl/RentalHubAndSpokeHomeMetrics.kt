/*
 * Renders a listing's metrics block in Compose from a state whose fields are optional display
 * strings. The public composable stacks a wrapping row of count metrics, a divider and a text
 * block of check and update times, showing each part only when its fields are present. The row
 * styles each metric through createMetricString, which bolds the leading word. The column joins
 * the two time strings into one text.
 */
package com.galvedex.android.hdp.rentals.ui.homemetrics.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.rentals.ui.homemetrics.RentalHubAndSpokeHomeMetricsState

/**
 * A state with every optional field filled in, so each branch of the layout renders.
 */
private val sampleState =
    RentalHubAndSpokeHomeMetricsState(
        daysOnZillow = "5 days",
        contacts = "1 contact",
        applications = "2 applications",
        lastChecked = "Zillow last checked: 2 minutes ago",
        lastUpdated = "Listing updated: 15 minutes ago",
    )

@Composable
fun RentalHubAndSpokeHomeMetrics(
    state: RentalHubAndSpokeHomeMetricsState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.default
            ),
        verticalArrangement = Arrangement.spacedBy(
            Constellation.size.spacing.tighter
        ),
    ) {
        // The row depends on daysOnZillow: if it is null, contacts and applications are not shown
        // even when they are set.
        state.daysOnZillow?.let {
            HomeMetricsRow(
                daysOnZillow = it,
                contacts = state.contacts,
                applications = state.applications
            )

            // The divider appears only when the column below will render, so a row on its own
            // never ends with a stray line.
            if (state.lastChecked != null || state.lastUpdated != null) {
                HorizontalLineDivider()
            }
        }

        // Same condition as the divider check, but outside the let, so the time text still shows
        // when there are no days and therefore no divider above it.
        if (state.lastChecked != null || state.lastUpdated != null) {
            HomeMetricsColumn(state.lastChecked, state.lastUpdated)
        }
    }
}

@Composable
private fun HomeMetricsRow(daysOnZillow: String, contacts: String?, applications: String?) {
    // FlowRow moves metrics onto further lines when they do not fit the width, and keeps the
    // spacing from the dimension resource between them.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.hs_metric_space)
        ),
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(Constellation.textStyle.bodySmallBold.toSpanStyle()) {
                    // The trailing space keeps the bold value apart from the label string added
                    // next.
                    append("$daysOnZillow ")
                }
                withStyle(Constellation.textStyle.bodySmall.toSpanStyle()) {
                    append(stringResource(id = R.string.hs_on_zillow))
                }
            },
            style = Constellation.textStyle.bodySmall,
        )

        contacts?.let {
            Text(text = createMetricString(it), style = Constellation.textStyle.bodySmall)
        }

        applications?.let {
            Text(text = createMetricString(it), style = Constellation.textStyle.bodySmall)
        }
    }

}

@Composable
private fun HomeMetricsColumn(zillowLastChecked: String?, listingUpdated: String?) {
    Text(
        text = buildAnnotatedString {
            // The line separator goes only between lastChecked and listingUpdated, so either one
            // alone leaves no empty line.
            zillowLastChecked?.let { append(if (listingUpdated != null) "$it${System.lineSeparator()}" else it) }
            listingUpdated?.let { append(it) }
        },
        style = Constellation.textStyle.bodySmall,
    )
}

// Bolds the first word of the metric and renders the rest in the regular style.
@Composable
private fun createMetricString(metric: String): AnnotatedString {
    return buildAnnotatedString {
        // For "2 applications" the split gives ["2", "applications"], which yields a bold "2 " and
        // then a plain "applications".
        metric.split(' ').forEachIndexed { index, value ->
            if (index == 0) {
                withStyle(Constellation.textStyle.bodySmallBold.toSpanStyle()) {
                    append("$value ")
                }
            } else {
                withStyle(Constellation.textStyle.bodySmall.toSpanStyle()) {
                    // Index 1 already follows the space added after index 0. Each later word adds
                    // its own leading space, so "1 new contact" becomes a bold "1 " and then "new
                    // contact".
                    append(if (index > 1) " $value" else value)
                }
            }
        }
    }
}
