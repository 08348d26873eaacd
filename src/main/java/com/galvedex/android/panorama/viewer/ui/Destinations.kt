/*
 * Renders a bottom-anchored row of circular arrow buttons, one per panorama destination, each with
 * its title above it and its arrow turned by the destination's departure angle minus the current
 * heading. Destinations records its container width through onGloballyPositioned and passes it to
 * the spacing helper, which adds start padding to every button after the first.
 * DestinationRowLayout then places the buttons left to right with their bottoms aligned, stopping
 * at the first one that would run past the available width. The row's width is the width placed in
 * the previous layout pass, so it starts at zero and settles on a later pass. Tapping a button
 * passes its destination id to onClick.
 */
package com.galvedex.android.panorama.viewer.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.imx.ui.isTabletSizedScreen
import com.galvedex.android.panorama.viewer.R

/**
 * Splits the room left over by the destinations evenly among them, never going below zero
 * and never exceeding the theme's medium spacing.
 */
@Composable
private fun allocateDestinationSpacedBy(spacing: Dp, spacingCount: Int): Dp =
    min(
        ((spacing - dimensionResource(R.dimen.pano_destination_maximum_container_size) * spacingCount) / spacingCount)
            .coerceAtLeast(0.dp),
        ConstellationTheme.dimen.spacingMedium,
    )

/**
 * One destination: a title over a round tap target whose arrow icon is rotated to show the
 * destination's direction relative to the viewer's heading.
 */
@Composable
fun Destination(
    modifier: Modifier = Modifier,
    destination: PanoDestinationState,
    headingAngle: Float,
    onClick: (id: String) -> Unit,
) {
    // Capped at the same maximum container size that the spacing helper subtracts per destination,
    // so both use one width budget.
    Column(
        modifier = modifier.requiredWidthIn(
            max = dimensionResource(R.dimen.pano_destination_maximum_container_size),
        ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The black ambient shadow sits behind the white title; the line height reuses the small
        // spacing dp value as sp, and long titles end in an ellipsis.
        Text(
            modifier = Modifier.shadow(
                elevation = ConstellationTheme.dimen.elevationXXXLarge,
                ambientColor = ConstellationTheme.colors.trueBlack,
            ),
            text = destination.title,
            color = ConstellationTheme.colors.white,
            lineHeight = ConstellationTheme.dimen.spacingSmall.value.sp,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.bodySmall,
        )
        // Circular button with a 30% alpha background; a tap reports this destination's id, and
        // the test tag embeds that id so each button can be found on its own.
        Box(
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingXXSmall)
                .size(dimensionResource(R.dimen.pano_destination_size))
                .clip(CircleShape)
                .background(ConstellationTheme.colors.backgroundPrimary.copy(alpha = 0.3f))
                .clickable(
                    onClick = { onClick(destination.destinationId) },
                )
                .testTag("PANORAMA_DESTINATION_TEST_TAG_${destination.destinationId}"),
            contentAlignment = Alignment.TopStart,
        ) {
            // The content description is formatted with the destination title.
            Icon(
                painter = painterResource(ConstellationR.drawable.ic_cn_arrow_up_outline),
                contentDescription = stringResource(
                    R.string.panorama_destination_content_description,
                    destination.title,
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(ConstellationTheme.dimen.spacingXXSmall)
                    .graphicsLayer {
                        // Example: a departure angle of 90 and a heading of 30 give a rotation of
                        // 60 degrees, and it returns to 0 when the viewer faces the departure
                        // direction.
                        rotationZ = destination.departureAngle - headingAngle
                    },
                tint = ConstellationTheme.colors.white,
            )
        }
    }
}

/**
 * This composable displays a collection of directional elements, representing the navigation options
 * available to the user. These elements are conveniently placed at the bottom of the screen, providing
 * an intuitive way to move between different locations in the panoramic view.
 *
 * @param destinations A list of [PanoDestinationState] objects representing the states of the directional elements.
 * @param headingAngle The current viewing angle (in degrees) indicates the orientation of the user.
 * @param modifier Optional layout modifier.
 * @param onClick Callback function called when a user clicks a directional element.
 */
@Composable
fun Destinations(
    modifier: Modifier = Modifier,
    destinations: List<PanoDestinationState>,
    headingAngle: Float,
    onClick: (id: String) -> Unit,
) {
    // Nothing is composed for an empty list, which also keeps the row layout from measuring zero
    // children.
    if (destinations.isEmpty()) return

    // Starts as portrait and holds that value until the effect below copies the configuration's
    // orientation.
    var orientation by remember { mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT) }

    val configuration = LocalConfiguration.current
    // Keyed on the configuration object, so a new configuration restarts the collection and
    // rewrites the orientation.
    LaunchedEffect(configuration) {
        snapshotFlow { configuration.orientation }.collect {
            orientation = it
        }
    }
    // Width in pixels, 0 until the first layout reports a size; each new width triggers
    // recomposition and new spacing.
    var containerWidth by remember { mutableIntStateOf(0) }
    var containerModifier = Modifier.fillMaxWidth().onGloballyPositioned {
        containerWidth = it.size.width
    }

    val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
    // Landscape counts as tablet here, so phones in landscape also get the navigation-bar inset
    // below.
    val isTablet = isLandscape || isTabletSizedScreen()

    // In landscape or on tablets, keep the destinations clear of the bottom navigation bar
    if (isTablet) {
        // Only the bottom navigation-bar inset is padded.
        containerModifier = containerModifier.windowInsetsPadding(
            WindowInsets.navigationBars.only(WindowInsetsSides.Bottom),
        )
    }

    Box(
        modifier = modifier.then(containerModifier
            .testTag("PANORAMA_DESTINATION_CONTAINER_TEST_TAG")),
        contentAlignment = Alignment.TopStart,
    ) {
        // The first destination gets no start padding; each later one gets the same allocated
        // spacing.
        DestinationRowLayout {
            destinations.forEachIndexed { index, destination ->
                val spacing = if (index > 0) {
                    // Example: a 360dp container, 3 destinations and a 100dp maximum container
                    // size give (360 - 300) / 3 = 20dp, then capped at the medium spacing; while
                    // the width is still 0 the result is negative and clamps to 0dp.
                    allocateDestinationSpacedBy(
                        spacing = containerWidth.pxToDp(),
                        spacingCount = destinations.count(),
                    )
                } else {
                    0.dp
                }
                Destination(
                    modifier = Modifier.padding(
                        start = spacing,
                    ),
                    destination = destination,
                    headingAngle = headingAngle,
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * A null receiver gives 0dp; otherwise the pixels convert with the current density.
 */
@Composable
private fun Int?.pxToDp(): Dp = this?.let { px ->
    with(LocalDensity.current) { px.toDp() }
} ?: 0.dp

/**
 * Declared on BoxScope so the row can align itself to the bottom center of the enclosing Box.
 */
@Composable
private fun BoxScope.DestinationRowLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // This follows the width the placed items used in the latest pass, so it shrinks when fewer
    // or narrower items are placed.
    var minRequestedSize by remember {
        mutableIntStateOf(0)
    }
    val policy = remember {
        // Each child is measured with the full incoming constraints, so a child can be as wide as
        // the whole row.
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { measurable ->
                measurable.measure(constraints)
            }
            // maxOf throws on an empty list; Destinations returns early for no destinations, so at
            // least one child is present here.
            val maxHeight = placeables.maxOf {
                it.height
            }
            // Uses the width placed in the previous pass, capped at the maximum; the first pass is
            // 0 wide.
            val width = minRequestedSize.coerceAtMost(constraints.maxWidth)
            layout(width, maxHeight) {
                var x = 0
                for (placeable in placeables) {
                    val alignedX = x
                    // Placement stops at the first child that would cross the maximum width, and
                    // no later children are placed. Example: widths 100, 120 and 100 with a
                    // maximum of 300 place the first two at x 0 and 100; the third would end at
                    // 320, so the loop breaks with x at 220.
                    if (alignedX + placeable.measuredWidth > constraints.maxWidth) break
                    x += placeable.measuredWidth
                    // Children are bottom-aligned within the tallest child's height.
                    placeable.place(x = alignedX, y = maxHeight - placeable.height)
                }
                // Writing the total placed width to state that the measure block reads schedules
                // another pass at that width, such as 220 in the example above.
                minRequestedSize = x
            }
        }
    }
    // Centering the row at the bottom of the Box, with the width it recorded, spreads the gaps
    // evenly around the placed buttons.
    Layout(
        modifier = modifier.align(Alignment.BottomCenter),
        content = content,
        measurePolicy = policy,
    )
}
