/*
 * Builds the disclaimer shown under a monthly price label and renders it as subtle extra-small
 * body text. With INCLUDES_TOTAL_PRICE it shows the total-price disclaimer, followed by a tappable
 * learn-more link when a callback is given. Every other state shows the alternate disclaimer with
 * no link.
 */
package com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.impl.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.impl.R

/**
 * Used both as the link tag and as the value handed to onLearnMoreTap, so the caller gets this
 * string on every tap.
 */
private const val LEARN_MORE_URL = "https://www.rentals.example/learn/rental-pricing-transparency"

@Composable
fun TotalMonthlyPriceDisclaimer(
    state: TotalMonthlyPriceLabelState,
    onLearnMoreTap: ((String) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val disclaimer =
        buildAnnotatedString {
            when (state) {
                TotalMonthlyPriceLabelState.INCLUDES_TOTAL_PRICE -> {
                    append(stringResource(id = R.string.tmp_total_price_disclaimer))

                    // A null callback drops both the separating space and the link, leaving only
                    // the disclaimer sentence.
                    if (onLearnMoreTap != null) {
                        append(" ")
                        withLink(
                            LinkAnnotation.Clickable(
                                tag = LEARN_MORE_URL,
                                styles = constellationTextLinkStyles(),
                                linkInteractionListener =
                                    remember(onLearnMoreTap) {
                                        // Remembered per callback instance so the listener is
                                        // rebuilt only when onLearnMoreTap changes; the clicked
                                        // annotation passed in is ignored and the fixed URL is
                                        // always sent.
                                        LinkInteractionListener { _ -> onLearnMoreTap(LEARN_MORE_URL) }
                                    },
                            ),
                        ) {
                            append(stringResource(id = R.string.tmp_learn_more))
                        }
                    }
                }

                else -> {
                    // Any state other than INCLUDES_TOTAL_PRICE lands here and never gets a link,
                    // even when a callback is supplied.
                    append(stringResource(id = R.string.tmp_caf_disclaimer))
                }
            }
        }

    Text(
        text = disclaimer,
        modifier = modifier,
        color = Constellation.color.text.subtle,
        style = Constellation.textStyle.bodyXS,
    )
}
