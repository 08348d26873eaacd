/*
 * Renders a market-insights block made of a market-balance line and, when the flag is set, a
 * days-to-pending line with optional confidence text below it. The top-level composable hands the
 * flag to the balance row, which covers itself with a gradient when the flag is false. The same
 * flag also decides whether the lower rows appear at all. Each line pairs a decorative icon with
 * either a formatted resource string or, when its value is null, an empty-state label followed by
 * a normal-weight not-available suffix.
 */
package com.galvedex.android.hdp.offeradvisor.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.offeradvisor.ui.impl.R as OfferAdvisorR

/**
 * A null value string is not an error, because each row switches to its empty-state text instead.
 * When the flag is false, the only thing shown is a faded balance line.
 */
@Composable
fun MarketInsights(
    marketBalance: String?,
    daysOnZillow: String?,
    confidenceText: String?,
    showDaysOnZillow: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        MarketBalanceRow(
            marketBalance = marketBalance,
            showHardMarketInsight = showDaysOnZillow
        )

        if (showDaysOnZillow) {
            DaysToPendingRow(daysOnZillow = daysOnZillow)
            // semantics(true) merges the descendants, so accessibility services read the
            // confidence text as a single node. The column is still emitted, with no content, when
            // confidenceText is null.
            Column(
                modifier = Modifier.semantics(true) {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                confidenceText?.let {
                    Text(
                        text = it,
                        style = Constellation.textStyle.body
                    )
                }
            }
        }
    }
}

@Composable
private fun MarketBalanceRow(marketBalance: String?, showHardMarketInsight: Boolean) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription keeps the icon out of accessibility output, so the
            // adjacent text carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_homes_filled),
                contentDescription = null,
                tint = Constellation.color.icon.subtle
            )
            if (marketBalance == null) {
                TextNotAvailable(
                    text = stringResource(id = OfferAdvisorR.string.market_temp_empty)
                )
            } else {
                // The non-null balance is passed as the format argument of market_type_format, so
                // the resource decides the surrounding wording.
                Text(
                    text = stringResource(
                        id = OfferAdvisorR.string.market_type_format,
                        marketBalance
                    ),
                    style = Constellation.textStyle.bodyBold
                )
            }
        }

        // Fades the row out behind a gradient while the insight is hidden
        if (!showHardMarketInsight) {
            // matchParentSize sizes the overlay to the Box that the Row has already measured, so
            // it covers the row without changing the layout. Alpha rises from 0.2 at the top
            // through 0.67 to fully opaque background at the bottom, so the lower part of the row
            // is hidden most.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Constellation.color.bg.neutral.copy(alpha = 0.2f),
                                Constellation.color.bg.neutral.copy(alpha = 0.67f),
                                Constellation.color.bg.neutral.copy(alpha = 1f)
                            )
                        )
                    )
            )
        }
    }
}

@Composable
private fun DaysToPendingRow(daysOnZillow: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_calendar_filled),
            contentDescription = null,
            tint = Constellation.color.icon.subtle
        )
        // This follows the same null switch as the balance row but uses its own empty-state and
        // format resources.
        if (daysOnZillow == null) {
            TextNotAvailable(
                text = stringResource(id = OfferAdvisorR.string.median_days_pending_empty)
            )
        } else {
            Text(
                text = stringResource(
                    id = OfferAdvisorR.string.median_days_pending,
                    daysOnZillow
                ),
                style = Constellation.textStyle.bodyBold
            )
        }
    }
}

@Composable
private fun TextNotAvailable(text: String) {
    // The label and suffix share one Text whose base style is bold. Only the suffix span sets the
    // weight back to normal, giving a bold label followed by a plain not-available phrase.
    Text(
        text = buildAnnotatedString {
            append(text)
            // Both pieces are appended into one string, so this space is the only thing separating
            // the label from the suffix.
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                append(stringResource(id = OfferAdvisorR.string.market_insight_not_available))
            }
        },
        style = Constellation.textStyle.bodyBold
    )
}
