package com.galvedex.android.ctaprovider

import android.content.res.Resources
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.ui.base.resources.R.bool

/**
 * Composes the CTA buttons in the given orientation
 */
@Composable
fun CtaProviderButtons(
    ctas: List<CtaButton>,
    ctaProviderEventListener: (CtaProviderEvent) -> Unit,
    orientation: Orientation,
) {
    when (orientation) {
        Orientation.Horizontal -> CtaProviderHorizontalButtons(ctas, ctaProviderEventListener)
        Orientation.Vertical -> CtaProviderVerticalButtons(ctas, ctaProviderEventListener)
    }
}

@Composable
fun CtaProviderVerticalButtons(
    ctas: List<CtaButton>,
    ctaProviderEventListener: (CtaProviderEvent) -> Unit,
) {
    // Returning first means no ButtonsDisplayed event is sent for an empty list.
    if (ctas.isEmpty()) return

    // Keyed on Unit, this fires once per entry into composition. Later changes to ctas don't
    // report again.
    LaunchedEffect(Unit) {
        ctaProviderEventListener(CtaProviderEvent.ButtonsDisplayed(ctas))
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Every CTA is shown with full titles, and the first one is the filled button.
        ButtonsContent(
            ctas = ctas,
            ctaProviderEventListener = ctaProviderEventListener,
            primaryIndex = 0,
            primaryModifier = Modifier.wrapContentHeight().fillMaxWidth(),
            secondaryModifier = Modifier.wrapContentHeight().fillMaxWidth(),
        )
    }
}

/**
 * Composes the CTA buttons side by side, with the primary CTA last
 */
@Composable
fun CtaProviderHorizontalButtons(
    ctas: List<CtaButton>,
    ctaProviderEventListener: (CtaProviderEvent) -> Unit,
) {
    if (ctas.isEmpty()) return

    // At most three CTAs are shown
    val displayedCtas = ctas.take(3)
    // Reversing puts the first CTA at the right end, where it is drawn as the primary; for example
    // [A, B, C] becomes [C, B, A] and A sits at index 2.
    val ctasReversed = displayedCtas.reversed()

    LaunchedEffect(Unit) {
        // The reported list matches what is drawn: at most three CTAs, in reversed order.
        ctaProviderEventListener(CtaProviderEvent.ButtonsDisplayed(ctasReversed))
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(dimen.spacing_x_small)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(dimen.spacing_x_small)),
        verticalAlignment = Alignment.Top,
    ) {
        val context = LocalContext.current

        val shouldSecondaryCtaBeShortTitle =
            shouldSecondaryCtaBeShortTitle(ctasReversed, context.resources)
        val shouldPrimaryCtaBeShortTitle =
            shouldPrimaryCtaBeShortTitle(ctasReversed)
        val secondaryCtaWeight: Float
        val primaryCtaWeight: Float

        // Uneven weights when only the secondary CTAs use their short title
        if (shouldSecondaryCtaBeShortTitle && !shouldPrimaryCtaBeShortTitle) {
            // This branch needs fewer than three CTAs, so with two buttons the row splits 70/30 in
            // favour of the primary.
            primaryCtaWeight = .7f
            secondaryCtaWeight = .3f
        } else {
            secondaryCtaWeight = 1f
            primaryCtaWeight = 1f
        }

        ButtonsContent(
            ctas = ctasReversed,
            ctaProviderEventListener = ctaProviderEventListener,
            shortTitleForPrimary = shouldPrimaryCtaBeShortTitle,
            shortTitleForSecondary = shouldSecondaryCtaBeShortTitle,
            primaryIndex = (ctasReversed.size - 1),
            primaryModifier = Modifier.weight(primaryCtaWeight),
            secondaryModifier = Modifier.weight(secondaryCtaWeight),
        )
    }
}

/**
 * Only the index equal to primaryIndex gets the filled style. Every other CTA is outlined and uses
 * the secondary modifier and title rule.
 */
@Composable
private fun ButtonsContent(
    ctas: List<CtaButton>,
    ctaProviderEventListener: (CtaProviderEvent) -> Unit,
    shortTitleForPrimary: Boolean = false,
    shortTitleForSecondary: Boolean = false,
    primaryIndex: Int,
    primaryModifier: Modifier,
    secondaryModifier: Modifier,
) {
    ctas.forEachIndexed { index, ctaButton ->
        if (index == primaryIndex) {
            StyledFilledButton(
                modifier = primaryModifier,
                state = ButtonState(
                    if (shortTitleForPrimary && !ctaButton.shortTitle.isNullOrBlank()) {
                        ctaButton.shortTitle
                    } else {
                        ctaButton.title
                    },
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            ) {
                ctaProviderEventListener(CtaProviderEvent.ButtonClicked(ctaButton))
            }
        } else {
            StyledOutlinedButton(
                modifier = secondaryModifier,
                state = ButtonState(
                    if (shortTitleForSecondary && !ctaButton.shortTitle.isNullOrBlank()) {
                        ctaButton.shortTitle
                    } else {
                        ctaButton.title
                    },
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            ) {
                ctaProviderEventListener(CtaProviderEvent.ButtonClicked(ctaButton))
            }
        }
    }
}

/**
 * Determines if the last button should have short title. This is the case if there are more than one
 * secondary CTA buttons. For a tour contact button it also depends on the title length and device
 * screen sizes as they are displayed side by side.
 */
private fun shouldSecondaryCtaBeShortTitle(ctas: List<CtaButton>, resources: Resources): Boolean {
    val hasMultipleSecondaryCtas = ctas.size >= 3
    // In the reversed list first() is a CTA drawn as secondary. It can't throw here because empty
    // lists return early. Any type other than TourContactButton depends only on the count.
    val secondaryCta = ctas.first() as? CtaButton.TourContactButton ?: return hasMultipleSecondaryCtas
    val secondaryCtaTitle = secondaryCta.title
    // A title of 15 or more characters counts as long.
    return if (hasMultipleSecondaryCtas || secondaryCtaTitle.length > 14) {
        val isScreenWidthLarge = resources.getBoolean(bool.screen_large)
        val isScreenWidthXlarge = resources.getBoolean(bool.screen_xlarge)
        val isScreenLandscape = resources.getBoolean(bool.screen_landscape)

        // A long title only uses the short title on smaller screens in portrait
        hasMultipleSecondaryCtas ||
            (!(isScreenWidthLarge || isScreenWidthXlarge) && !isScreenLandscape)
    } else {
        // We're not using short title
        false
    }
}

/**
 * Determines if the primary CTA should have short title. This is the case if there are more than one
 * secondary CTA buttons, regardless of the screen size or the title lengths.
 */
private fun shouldPrimaryCtaBeShortTitle(ctas: List<CtaButton>): Boolean {
    // Three is also the cap, so this is true only when exactly three CTAs are shown.
    return ctas.size >= 3
}
