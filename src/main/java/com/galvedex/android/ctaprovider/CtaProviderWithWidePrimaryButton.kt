/*
 * Renders up to two call-to-action buttons in a row or column, where the primary button can carry
 * a subtitle such as a next available tour time. The entry point picks a horizontal or vertical
 * variant by orientation. Each variant checks whether its primary CTA needs a subtitle and, if
 * not, hands the untouched list to CtaProviderHorizontalButtons or CtaProviderVerticalButtons.
 * Otherwise it reports the shown CTAs once through the listener and lets ButtonsContent draw each
 * button, with every click sent back through the same listener as ButtonClicked.
 */
package com.galvedex.android.ctaprovider

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableOutlinedButton
import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentType

@Composable
fun CtaProviderWithWidePrimaryButton(
    ctas: List<CtaButton>,
    orientation: Orientation,
    ctaProviderEventListener: ((CtaProviderEvent) -> Unit),
) {
    // The early return matters because both variants call last() on a list taken from ctas, and
    // last() throws on an empty list.
    if (ctas.isEmpty()) return
    when (orientation) {
        Orientation.Horizontal -> {
            CtaProviderHorizontalButtonsWithSubtitle(ctas, ctaProviderEventListener)
        }

        Orientation.Vertical -> {
            CtaProviderVerticalButtonsWithSubtitle(ctas, ctaProviderEventListener)
        }
    }
}

@Composable
fun CtaProviderHorizontalButtonsWithSubtitle(
    ctas: List<CtaButton>,
    ctaProviderEventListener: ((CtaProviderEvent) -> Unit)
) {
    // For ctas [A, B, C], take(2).reversed() gives [B, A], so C is never drawn here and A, the
    // first CTA, sits rightmost as the primary button. That makes lastCta equal to ctas.first(). A
    // single CTA gives a one-item list.
    val reversedCtas = ctas.take(2).reversed()
    val lastCta = reversedCtas.last()

    // Check if we need the subtitle layout
    val needsSubtitleLayout =
        (lastCta is CtaButton.TourContactButton && !lastCta.nextAvailableTourTime.isNullOrEmpty()) ||
                (lastCta is CtaButton.TourDetailsButton)

    // If no subtitle needed, just delegate to standard implementation
    if (!needsSubtitleLayout) {
        // The fallback gets the full, unreversed list, not the two-item reversed one.
        CtaProviderHorizontalButtons(
            ctas = ctas,
            ctaProviderEventListener = ctaProviderEventListener,
        )
        return
    }

    // Log event
    LaunchedEffect(Unit) {
        // With the Unit key, this effect runs once while this branch stays in composition. It
        // reports the reversed list of at most two CTAs, which is what the row draws.
        ctaProviderEventListener.invoke(CtaProviderEvent.ButtonsDisplayed(reversedCtas))
    }

    // height(IntrinsicSize.Min), together with fillMaxHeight on each button, stretches both
    // buttons to the taller one's height, for example a primary button with a two-line subtitle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.tightest
            )
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top
    ) {
        // lastIndex points at the original first CTA. The 0.7 and 0.3 weights split the width left
        // after the spacing, so the secondary button gets about 30 percent.
        ButtonsContent(
            ctas = reversedCtas,
            primaryButtonIndex = reversedCtas.lastIndex,
            primaryButtonModifier = Modifier
                .weight(0.7f) // 70% width
                .fillMaxHeight(),
            secondaryButtonModifier = Modifier
                .weight(0.3f) // 30% width
                .fillMaxHeight(),
            ctaProviderEventListener = ctaProviderEventListener
        )
    }
}

@Composable
fun CtaProviderVerticalButtonsWithSubtitle(
    ctas: List<CtaButton>,
    ctaProviderEventListener: ((CtaProviderEvent) -> Unit)
) {
    // The first two CTAs in reverse order, so the first CTA ends up last
    val reversedCtas = ctas.take(2).reversed()
    // The reversed list is only used to pick the layout. Unlike the horizontal variant, a
    // TourDetailsButton alone does not select the subtitle layout here.
    val lastCta = reversedCtas.last()

    // Check if we need the subtitle layout
    val needsSubtitleLayout = (lastCta is CtaButton.TourContactButton && !lastCta.nextAvailableTourTime.isNullOrEmpty())

    // If no subtitle needed, just delegate to standard implementation
    if (!needsSubtitleLayout) {
        CtaProviderVerticalButtons(
            ctas = ctas,
            ctaProviderEventListener = ctaProviderEventListener
        )
        return
    }

    // Log event: every CTA, as drawn below
    LaunchedEffect(Unit) {
        // Unlike the horizontal variant, this reports the whole ctas list, matching the column
        // below, which draws every CTA in its original order.
        ctaProviderEventListener.invoke(CtaProviderEvent.ButtonsDisplayed(ctas))
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.tightest,
                vertical = Constellation.size.spacing.tighter
            )
            .height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        // Index 0 makes the first CTA the top, primary button. The equal weights of 1f give every
        // button the same share of the column's height.
        ButtonsContent(
            ctas = ctas,
            primaryButtonIndex = 0,
            primaryButtonModifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            secondaryButtonModifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            ctaProviderEventListener = ctaProviderEventListener
        )
    }
}

/**
 * Draws the buttons in list order. The button at primaryButtonIndex becomes a
 * CtaButtonWithSubtitle, and every other button is secondary, each styled by its CTA type.
 */
@Composable
private fun ButtonsContent(
    ctas: List<CtaButton>,
    primaryButtonIndex: Int,
    primaryButtonModifier: Modifier,
    secondaryButtonModifier: Modifier,
    ctaProviderEventListener: ((CtaProviderEvent) -> Unit)
) {
    ctas.forEachIndexed { index, cta ->
        val subtitle = if (cta is CtaButton.TourContactButton) {
            // A subtitle is built for every TourContactButton, but it is used only when that CTA
            // is the primary button. Secondary buttons ignore it.
            String.format(
                stringResource(id = R.string.cta_provider_request_a_tour_subtitle_format),
                cta.nextAvailableTourTime
            )
        } else {
            null
        }

        if (index == primaryButtonIndex) {
            // Use CtaButtonWithSubtitle for the primary button
            CtaButtonWithSubtitle(
                title = cta.title,
                subtitle = subtitle,
                onClick = { ctaProviderEventListener.invoke(CtaProviderEvent.ButtonClicked(cta)) },
                modifier = primaryButtonModifier
                    .testTag("TEST_TAG_CTA_PROVIDER_PRIMARY_BUTTON"),
                overflow = TextOverflow.Ellipsis
            )
        } else {
            // Use configurable button with shortTitle for secondary buttons
            // but not for Zillow Preview as we need the full text
            if (cta is CtaButton.MessageContactButton && cta.marketingTreatments.contains(MarketingTreatmentType.ZILLOW_PREVIEW)) {
                // If shortTitle is null, the full title is used, so the prefix removal below
                // leaves an empty string and the subtitle becomes null.
                val shortTitle = cta.shortTitle ?: cta.title
                // With title "Ask a question" and shortTitle "Ask", removing the prefix and
                // trimming gives the subtitle "a question". If the title does not start with
                // shortTitle, the whole title becomes the subtitle.
                val internalSubtitle =
                    cta.title.removePrefix(shortTitle).trim().toString().takeIf { it.isNotEmpty() }
                CtaButtonWithSubtitle(
                    title = shortTitle,
                    subtitle = internalSubtitle,
                    onClick = {
                        ctaProviderEventListener.invoke(
                            CtaProviderEvent.ButtonClicked(
                                cta
                            )
                        )
                    },
                    modifier = secondaryButtonModifier
                        .testTag("TEST_TAG_CTA_PROVIDER_SECONDARY_BUTTON"),
                    overflow = TextOverflow.Ellipsis,
                    style = CtaButtonStyle.SECONDARY
                )
            } else {
                // All other secondary buttons show only shortTitle, on one ellipsized line, with
                // tighter content padding so they fit the narrower share of the width.
                ConfigurableOutlinedButton(
                    state = ButtonState(text = cta.shortTitle),
                    onClick = { ctaProviderEventListener.invoke(CtaProviderEvent.ButtonClicked(cta)) },
                    modifier = secondaryButtonModifier
                        .testTag("TEST_TAG_CTA_PROVIDER_SECONDARY_BUTTON"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    contentPadding = PaddingValues(Constellation.size.spacing.tighter)
                )
            }
        }
    }
}
