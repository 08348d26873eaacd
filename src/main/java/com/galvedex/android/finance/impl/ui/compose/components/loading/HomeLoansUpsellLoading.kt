/*
 * Draws a shimmer skeleton of the upsell card from top to bottom. It shows a tall image block,
 * four text bars, a rounded brand-colored button shape with a bar inside, a divider, the sign-in
 * skeleton, and a trailing gap. Children stack in call order, so reordering the calls reorders the
 * skeleton. Padding always comes before shimmer, which keeps each inset outside the shimmering
 * area.
 */
package com.galvedex.android.finance.impl.ui.compose.components.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.illuminate.common.ui.compose.animation.ZgIlluminateLoadingPlaceholder
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer

private val PLACEHOLDER_IMAGE_HEIGHT = 200.dp
private val PLACEHOLDER_HEADER_HEIGHT = 16.dp
private val PLACEHOLDER_SUBHEADER_HEIGHT = 12.dp
/**
 * Together with the 120dp width, this fixes the button outline. The 12dp text bar below is
 * centered inside it.
 */
private val PLACEHOLDER_SIGN_IN_BUTTON_HEIGHT = 48.dp
private val PLACEHOLDER_SIGN_IN_BUTTON_WIDTH = 120.dp
private val PLACEHOLDER_SIGN_IN_BUTTON_CORNER_SIZE = 4.dp
private val PLACEHOLDER_SIGN_IN_BUTTON_TEXT_HEIGHT = 12.dp

/**
 * Shimmering placeholder for the home loans upsell: image, text lines, a sign-in button,
 * a divider and the sign-in loading section.
 */
@Composable
public fun ZgIlluminateUpsellLoading() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image block is inset by spacingMedium on every side. Because padding precedes
        // shimmer, only the inset area shimmers.
        ZgIlluminateLoadingPlaceholder(
            modifier = Modifier
                .padding(ConstellationTheme.dimen.spacingMedium)
                .shimmer(),
            height = PLACEHOLDER_IMAGE_HEIGHT,
        )

        ZgIlluminateLoadingPlaceholder(
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingMedium,
                    top = ConstellationTheme.dimen.spacingXSmall,
                    end = ConstellationTheme.dimen.spacingMedium,
                    bottom = ConstellationTheme.dimen.spacingXSmall,
                )
                .shimmer(),
            height = PLACEHOLDER_HEADER_HEIGHT,
        )

        // This bar has no top padding, so it sits right under the previous header bar, which
        // already adds a spacingXSmall bottom gap.
        ZgIlluminateLoadingPlaceholder(
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingMedium,
                    end = ConstellationTheme.dimen.spacingMedium,
                    bottom = ConstellationTheme.dimen.spacingMedium,
                )
                .shimmer(),
            height = PLACEHOLDER_HEADER_HEIGHT,
            widthFraction = 0.9f,
        )

        // This bar uses the 12dp subheader height instead of 16dp, so it reads as smaller text.
        ZgIlluminateLoadingPlaceholder(
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingMedium,
                    end = ConstellationTheme.dimen.spacingMedium,
                    bottom = ConstellationTheme.dimen.spacingXSmall,
                )
                .shimmer(),
            height = PLACEHOLDER_SUBHEADER_HEIGHT,
        )

        ZgIlluminateLoadingPlaceholder(
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingMedium,
                    end = ConstellationTheme.dimen.spacingMedium,
                    bottom = ConstellationTheme.dimen.spacingXSmall,
                )
                .shimmer(),
            height = PLACEHOLDER_HEADER_HEIGHT,
            widthFraction = 0.7f,
        )

        // Padding comes before size, so the 120x48dp size applies to the button itself, with the
        // start and top padding outside it. clip precedes background so the brand fill gets the
        // 4dp rounded corners; swapping them would paint square corners.
        Box(
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingMedium,
                    top = ConstellationTheme.dimen.spacingSmall,
                )
                .size(
                    width = PLACEHOLDER_SIGN_IN_BUTTON_WIDTH,
                    height = PLACEHOLDER_SIGN_IN_BUTTON_HEIGHT,
                )
                .clip(
                    RoundedCornerShape(
                        CornerSize(PLACEHOLDER_SIGN_IN_BUTTON_CORNER_SIZE),
                    ),
                )
                .background(Constellation.color.bg.accent.brand.heroFixed),
            contentAlignment = Alignment.Center,
        ) {
            // contentAlignment centers this bar. Its 12dp height plus spacingSmall above and below
            // stays within the 48dp box as long as spacingSmall is under 18dp, since (48 - 12) / 2
            // = 18.
            ZgIlluminateLoadingPlaceholder(
                modifier = Modifier
                    .padding(ConstellationTheme.dimen.spacingSmall)
                    .shimmer(),
                height = PLACEHOLDER_SIGN_IN_BUTTON_TEXT_HEIGHT,
            )
        }

        // fillMaxWidth before padding means the padding is taken out of the full width. This
        // insets the line by spacingMedium on each side and adds that gap above and below.
        HorizontalLineDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingMedium),
        )

        // The sign-in skeleton brings its own horizontal spacingMedium padding, which lines it up
        // with the bars above.
        ZgIlluminateFinanceSignInLoading()

        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))
    }
}
