/*
 * Renders a shimmering skeleton of the professional profile sheet while its data loads, picking a
 * side-by-side layout for expanded window widths and a stacked one otherwise. The public entry
 * point wraps the caller's handler into a remembered callback that turns a display time into an
 * OnLoadingPlaceholderDismiss event. It attaches that callback with trackDisplay to the modifier
 * handed to whichever layout is chosen. Both layouts are built from the same private pieces
 * (header, social links row, description lines, contact button), which draw softest-colored blocks
 * through two PlaceholderBlock overloads: one sized by width fraction, one by fixed width.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent

/**
 * Displays a placeholder shimmer layout, expanded or compact depending on the window width,
 * while professional data is loading.
 *
 * @param eventHandler receives the dismiss event with the placeholder display time
 * @param modifier modifier to be applied to this layout
 */
@Composable
fun EnhancedProfessionalProfileSheetLoadingLayout(
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The size class local is read with a safe call, so a null value compares unequal to Expanded
    // and falls through to the compact layout.
    val isExpandedWidth = LocalSafeM3WindowSizeClass.current?.widthSizeClass == WindowWidthSizeClass.Expanded
    // Keying remember on eventHandler keeps the same lambda instance across recompositions and
    // rebuilds it only when a different handler is passed in.
    val boundEventHandler = remember(eventHandler) {
        { displayTimeMillis: Long ->
            eventHandler(ProfessionalProfileSheetEvent.OnLoadingPlaceholderDismiss(displayTimeMillis))
        }
    }
    // Shadowing the parameter means both branches below receive the display-tracked modifier, so
    // tracking applies whichever layout is shown.
    val modifier = modifier.trackDisplay(
        Unit,
        true,
        boundEventHandler,
    )
    // The two branches carry distinct test tags so UI tests can assert which layout was selected.
    if (isExpandedWidth) {
        ExpandedLoadingLayout(
            modifier = modifier.testTag(
                "ENHANCED_PROFILE_SHEET_EXPANDED_LOADING_LAYOUT_TEST_TAG",
            ),
        )
    } else {
        CompactLoadingLayout(
            modifier = modifier.testTag(
                "ENHANCED_PROFILE_SHEET_COMPACT_LOADING_LAYOUT_TEST_TAG",
            ),
        )
    }
}

/**
 * Stacks a content row that takes all height left over (weight 1f) above a contact button
 * placeholder at its natural height. Shimmer is applied to the content row and, through
 * blockModifier, to the button block alone, not to the shadowed neutral container around it.
 */
@Composable
private fun ExpandedLoadingLayout(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .loadingShimmer(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Takes 40% of the row width and its full height; the column beside it takes the other
            // 60%.
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(0.4f)
                    .background(Constellation.color.bg.softest),
            )
            Column(
                Modifier
                    .weight(0.6f)
                    .padding(
                        start = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                    ),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                horizontalAlignment = Alignment.Start,
            ) {
                // The end padding narrows the header by one large icon size plus tight spacing,
                // reserving that width at the right of the header.
                HeaderDetailsPlaceholder(
                    spacing = Constellation.size.spacing.tight,
                    modifier = Modifier.padding(
                        end = Constellation.size.dimension.icon.lg + Constellation.size.spacing.tight,
                    ),
                )
                SocialLinksRowPlaceholder()
                DescriptionPlaceholder()
            }
        }
        ContactButtonPlaceholder(
            modifier = Modifier
                .shadow(
                    elevation = Constellation.size.elevation.md,
                )
                .background(Constellation.color.bg.neutral)
                .padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.tighter,
                ),
            blockModifier = Modifier.loadingShimmer(),
        )
    }
}

/**
 * Shimmer is applied once to the whole column, so ContactButtonPlaceholder is called without a
 * blockModifier here.
 */
@Composable
private fun CompactLoadingLayout(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = Constellation.size.spacing.tighter)
            .loadingShimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Full width at a 4:3 ratio, so a 360dp wide sheet gives a 270dp tall block.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .aspectRatio(4f / 3f)
                .background(Constellation.color.bg.softest),
        )
        // Weight 1f lets the detail section absorb the remaining height, which keeps the contact
        // button at the bottom of the column.
        Column(
            modifier = Modifier
                .padding(Constellation.size.spacing.default)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose),
            horizontalAlignment = Alignment.Start,
        ) {
            HeaderDetailsPlaceholder(
                spacing = Constellation.size.spacing.looser,
            )
            SocialLinksRowPlaceholder()
            DescriptionPlaceholder()
        }
        ContactButtonPlaceholder(
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.default,
            ),
        )
    }
}

/**
 * Mimics a paragraph: four full-width lines and a final line at 70% width.
 */
@Composable
private fun DescriptionPlaceholder() {
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(4) {
            // Each line's height is the body text size converted to Dp through the current
            // density, so the bars track the text size setting rather than a fixed Dp.
            PlaceholderBlock(
                height = with(LocalDensity.current) {
                    Constellation.textStyle.body.fontSize.toDp()
                },
            )
        }
        PlaceholderBlock(
            widthFraction = 0.7f,
            height = with(LocalDensity.current) {
                Constellation.textStyle.body.fontSize.toDp()
            },
        )
    }
}

/**
 * Lays out a weighted text column beside a fixed square thumbnail; the spacing between them is
 * supplied by the caller, tight in expanded and looser in compact.
 */
@Composable
private fun HeaderDetailsPlaceholder(
    spacing: Dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start,
        ) {
            // Heading-sized line, followed by two extra-small lines (full and 70% width) grouped
            // with the tightest spacing, then a body-sized line.
            PlaceholderBlock(
                height = with(LocalDensity.current) {
                    Constellation.textStyle.headingSmall.fontSize.toDp()
                },
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                horizontalAlignment = Alignment.Start,
            ) {
                PlaceholderBlock(
                    widthFraction = 1f,
                    height = with(LocalDensity.current) {
                        Constellation.textStyle.bodyXS.fontSize.toDp()
                    },
                )
                PlaceholderBlock(
                    widthFraction = 0.7f,
                    height = with(LocalDensity.current) {
                        Constellation.textStyle.bodyXS.fontSize.toDp()
                    },
                )
            }
            PlaceholderBlock(
                height = with(LocalDensity.current) {
                    Constellation.textStyle.body.fontSize.toDp()
                },
            )
        }
        // Square of the large object dimension with rounded corners, placed at the end of the row
        // after the weighted column.
        Box(
            modifier = Modifier
                .size(Constellation.size.dimension.obj.lg)
                .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
                .background(Constellation.color.bg.softest),
        )
    }
}

/**
 * Width-fraction overload. When height is omitted, the default is computed from the small body
 * text size during composition, because the default expression reads LocalDensity.
 */
@Composable
private fun PlaceholderBlock(
    modifier: Modifier = Modifier,
    widthFraction: Float = 1f,
    height: Dp = with(LocalDensity.current) {
        Constellation.textStyle.bodySmall.fontSize.toDp()
    },
) {
    Box(
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .height(height)
            .clip(RoundedCornerShape(Constellation.size.radius.obj.sharp))
            .background(Constellation.color.bg.softest),
    )
}

/**
 * The outer modifier styles the wrapping column, while blockModifier reaches only the inner block;
 * this lets callers put shimmer on the block without affecting the container.
 */
@Composable
private fun ContactButtonPlaceholder(
    modifier: Modifier = Modifier,
    blockModifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PlaceholderBlock(
            modifier = blockModifier,
            height = Constellation.size.dimension.obj.md,
        )
    }
}

/**
 * Draws one wide block followed by five square blocks, with default spacing between each of the
 * six.
 */
@Composable
private fun SocialLinksRowPlaceholder(modifier: Modifier = Modifier) {
    val state = rememberScrollState()
    // horizontalScroll measures the row's content without a width limit, so on narrow widths the
    // blocks overflow and are clipped instead of being squeezed. Passing enabled = false stops the
    // user from scrolling them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(state, enabled = false),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top,
    ) {
        // Giving both width and height selects the fixed-size overload below instead of the
        // width-fraction one.
        PlaceholderBlock(
            width = Constellation.size.dimension.obj.xxl,
            height = Constellation.size.dimension.obj.md,
        )
        repeat(5) {
            PlaceholderBlock(
                width = Constellation.size.dimension.obj.md,
                height = Constellation.size.dimension.obj.md,
            )
        }
    }
}

/**
 * Fixed-size overload that uses the same sharp corner radius and softest background as the
 * fraction-based block, so the two kinds look alike.
 */
@Composable
private fun PlaceholderBlock(
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(
                width = width,
                height = height,
            )
            .clip(RoundedCornerShape(Constellation.size.radius.obj.sharp))
            .background(Constellation.color.bg.softest),
    )
}
