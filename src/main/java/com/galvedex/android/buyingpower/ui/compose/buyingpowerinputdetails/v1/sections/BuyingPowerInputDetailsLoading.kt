/*
 * Draws a scrollable placeholder layout of empty boxes that stands in for the real content while
 * it loads. Each box is sized from theme dimensions and passed to shimmerFx along with one shared
 * gradient color list and a rounded shape. The boxes sit in horizontally padded columns, with
 * full-width tinted bands between some of them. Three remembered state holders (two shapes and the
 * color list) are created when the composable enters composition, and every shimmer block reads
 * them through `.value`, so all blocks share the same colors and corner radius. The only input is
 * the caller's modifier, which is applied to the outer Box.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Border width for the input-field placeholders. At 0.5.dp it is half a density-independent pixel,
 * so a screen with density 2 draws it one physical pixel wide.
 */
private val HAIR_LINE = 0.5.dp

/**
 * Composable with no state of its own beyond remembered values. The whole skeleton is rebuilt from
 * theme dimensions on each composition, so it follows the current theme's spacing and colors,
 * except the remembered color list.
 */
@Composable
fun BuyingPowerInputDetailsLoading(modifier: Modifier = Modifier) {
    // Shape for the bordered input-field placeholders. The same remembered instance goes to both
    // `.border` and shimmerFx on those boxes, so the outline and the shimmer share identical
    // corners.
    val borderShape = remember {
        mutableStateOf(
            RoundedCornerShape(
                BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND
            )
        )
    }

    // Shape for the unbordered shimmer blocks. It is built from the same corner constant as
    // borderShape but held in a separate remembered state.
    val shimmerShape = remember {
        mutableStateOf(
            RoundedCornerShape(
                BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND
            )
        )
    }

    // Theme colors are read during composition; only the first list is kept
    val initialShimmerColors = listOf(
        Constellation.color.bg.neutral,
        ConstellationTheme.colors.gray300
    )
    // Each shimmer block below reads this holder's `.value` at its call site, so every block
    // receives the same list instance.
    val shimmerColors = remember {
        mutableStateOf(initialShimmerColors)
    }

    // Not remembered, so it is recalculated on each composition from the current theme. For
    // example, a spacingLarge of 24.dp would make every block that uses this height at least 48.dp
    // tall.
    val standardHeight = ConstellationTheme.dimen.spacingLarge * 2

    // The caller's modifier lands here, so size or padding from outside wraps the scrolling
    // content rather than scrolling with it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The top padding comes before verticalScroll in the chain, so it stays fixed outside the
        // scrolled area. rememberScrollState keeps the offset across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingMedium)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The inner horizontal padding narrows the max width passed to children, so fractional
            // fillMaxWidth values below are fractions of the padded width.
            Column(
                modifier = Modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Notification Section
                run {
                    // The box is 0.9 of the available width, for example 324.dp of a 360.dp
                    // column. The boxes have no children, and inside verticalScroll their height
                    // is otherwise unconstrained, so defaultMinSize is what gives each one visible
                    // height.
                    val viewModifier = Modifier
                        .fillMaxWidth(0.9f)
                        .defaultMinSize(minHeight = standardHeight)

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = shimmerShape.value
                        )
                    )
                    // The gap is placed inside the run block, so it belongs to this placeholder
                    // and goes with it if the block is moved or removed.
                    Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
                }

                // Calculator Snapshot Cards Section
                run {
                    // This block fills the full padded width, unlike the 0.9-fraction block above
                    // it.
                    val viewModifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = standardHeight)

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = shimmerShape.value
                        )
                    )
                    Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
                }
            }

            // Divider
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(
                        minHeight = ConstellationTheme.dimen.spacingLarge
                    )
                    .background(Constellation.color.bg.neutral)
            )

            // The divider band above lies outside any padded column, so it spans the full screen
            // width. This spacer separates it from the next group.
            Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))

            // Second padded group. Its placeholder headers, subheaders and fields are separated by
            // spacers placed outside the run blocks.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //MortgageSliders header
                run {
                    // Header blocks use a 0.8 fraction, for example 288.dp of 360.dp, so they read
                    // as shorter than the full-width lines beneath them.
                    val viewModifier = Modifier
                        .fillMaxWidth(0.8f)
                        .defaultMinSize(
                            minHeight = ConstellationTheme.dimen.spacingMedium
                        )

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = shimmerShape.value
                        )
                    )
                }

                //MortgageSliders subheader
                Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium))
                run {
                    // The spacingSmall minimum height makes this a thin full-width line, shorter
                    // than the spacingMedium header above.
                    val viewModifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(
                            minHeight = ConstellationTheme.dimen.spacingSmall
                        )

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = shimmerShape.value
                        )
                    )
                }

                //MortgageSliders clickable input field
                Spacer(
                    modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall)
                )
                run {
                    // Input-field placeholder. It is taller, at spacingXLarge, and `.border` comes
                    // before shimmerFx in the modifier chain, so the hairline outline wraps the
                    // area that shimmerFx handles. Both use borderShape, so the outline follows
                    // the same rounded corners.
                    val viewModifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(
                            minHeight = ConstellationTheme.dimen.spacingXLarge
                        )
                        .border(
                            BorderStroke(
                                HAIR_LINE,
                                ConstellationTheme.colors.gray300,
                            ),
                            borderShape.value
                        )

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = borderShape.value
                        )
                    )
                }

                //AdvancedMortgageSliders header
                Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium))
                // Same thin-line layout as the earlier subheader: full width, spacingSmall
                // minimum, then a spacingXSmall gap before the bordered field.
                run {
                    val viewModifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(
                            minHeight = ConstellationTheme.dimen.spacingSmall
                        )

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = shimmerShape.value
                        )
                    )
                }

                //AdvancedMortgageSliders clickable input field
                Spacer(
                    modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall)
                )
                run {
                    // Same bordered-field layout as the earlier one, with the same gray300
                    // hairline and borderShape, so all three input placeholders look alike.
                    val viewModifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(
                            minHeight = ConstellationTheme.dimen.spacingXLarge
                        )
                        .border(
                            BorderStroke(
                                HAIR_LINE,
                                ConstellationTheme.colors.gray300,
                            ),
                            borderShape.value
                        )

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = borderShape.value
                        )
                    )
                }

                //Interest Rate header
                Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium))
                run {
                    val viewModifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(
                            minHeight = ConstellationTheme.dimen.spacingSmall
                        )

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = shimmerShape.value
                        )
                    )
                }

                //Interest Rate clickable input field
                Spacer(
                    modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall)
                )
                run {
                    // Last bordered field in this group. The trailing spacer after it sits inside
                    // the column, so it still gets the group's horizontal padding.
                    val viewModifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(
                            minHeight = ConstellationTheme.dimen.spacingXLarge
                        )
                        .border(
                            BorderStroke(
                                HAIR_LINE,
                                ConstellationTheme.colors.gray300,
                            ),
                            borderShape.value
                        )

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = borderShape.value
                        )
                    )
                }

                // The bottom gap keeps the bordered field from touching the second divider band
                // that follows.
                Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))
            }

            // Divider
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(
                        minHeight = ConstellationTheme.dimen.spacingLarge
                    )
                    .background(Constellation.color.bg.softest)
            )

            // The divider above uses the bg.softest color rather than bg.neutral, so the two bands
            // are tinted differently.
            Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingSmall))

            // Chart group. The header, subline and bordered cell are spaced by spacers inside each
            // run block, in the same way as the first group.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                //Housing Budget Chart Header
                run {
                    val viewModifier = Modifier
                        .fillMaxWidth(0.8f)
                        .defaultMinSize(
                            minHeight = ConstellationTheme.dimen.spacingMedium
                        )

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = shimmerShape.value
                        )
                    )
                    // A spacingMedium gap between the header and its subline, larger than the
                    // spacingXSmall gap that separates the subline from the cell.
                    Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium))
                }

                run {
                    val viewModifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(
                            minHeight = ConstellationTheme.dimen.spacingSmall
                        )

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = shimmerShape.value
                        )
                    )
                    Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))
                }

                //Housing Budget Chart Cell
                run {
                    // Chart cell placeholder, built the same way as the bordered input fields: a
                    // spacingXLarge minimum height, a gray300 hairline and borderShape for both
                    // the border and the shimmer.
                    val viewModifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(
                            minHeight = ConstellationTheme.dimen.spacingXLarge
                        )
                        .border(
                            BorderStroke(
                                HAIR_LINE,
                                ConstellationTheme.colors.gray300,
                            ),
                            borderShape.value
                        )

                    // The padding comes after shimmerFx, so it only insets where children would go
                    // and does not shrink the shimmered area. With no children, the box height is
                    // the larger of spacingXLarge and twice spacingSmall.
                    Box(
                        modifier = viewModifier
                            .shimmerFx(
                                gradientColors = shimmerColors.value,
                                shape = borderShape.value
                            )
                            .padding(ConstellationTheme.dimen.spacingSmall)
                    )
                }
            }

            // No divider band precedes this last group; its opening spacer is the only separation
            // from the chart cell above.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //ReliastarHomeCTA Section
                Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))

                run {
                    // This header uses a spacingLarge minimum height, which is taller than the
                    // spacingMedium headers in the earlier groups.
                    val viewModifier = Modifier
                        .fillMaxWidth(0.8f)
                        .defaultMinSize(minHeight = ConstellationTheme.dimen.spacingLarge)

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = shimmerShape.value
                        )
                    )
                    Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
                }

                // Image and text placeholders both use standardHeight at full width, so they
                // render as two equal blocks stacked with a spacingSmall gap.
                run {
                    //ReliastarHomeCTA image
                    val viewModifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = standardHeight)

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = shimmerShape.value
                        )
                    )
                    Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
                }

                run {
                    //ReliastarHomeCTA text
                    val viewModifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = standardHeight)

                    Box(
                        modifier = viewModifier.shimmerFx(
                            gradientColors = shimmerColors.value,
                            shape = shimmerShape.value
                        )
                    )
                    // This trailing gap is the last item in the scrolling column and leaves space
                    // below the final block when the column is scrolled to the bottom.
                    Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
                }
            }
        }
    }
}
