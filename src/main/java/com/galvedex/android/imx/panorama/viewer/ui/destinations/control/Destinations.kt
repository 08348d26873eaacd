package com.galvedex.android.imx.panorama.viewer.ui.destinations.control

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.panorama.viewer.R
import com.galvedex.android.imx.panorama.viewer.ui.destinations.PanoDestinationState
import com.galvedex.android.imx.ui.isTabletSizedScreen
import com.galvedex.android.opengl.Degrees

/**
 * Allocate a dp value to be spaced between destinations in the row
 */
@Composable
private fun allocateDestinationSpacedBy(width: Dp, count: Int): Dp =
  minOf(
    ((width - dimensionResource(R.dimen.pano_destination_maximum_container_size) * count) / count).coerceAtLeast(
      0.dp
    ),
    Constellation.size.spacing.loose
  )

/**
 * Destination composable shows an icon resembling an arrow pointing in the forward direction
 * that rotates to show the location of [PanoDestinationState] relative to the current flyaroundAngle.
 *
 * @param destination The teleport option that the current pano destination can teleport user to
 * @param angle The angle that the destination (rotated arrow) should display relative to current flyaroundAngle
 * @param onClick The callback invoked when the teleport option is clicked
 */
@Composable
fun Destination(
  modifier: Modifier = Modifier,
  destination: PanoDestinationState,
  angle: Degrees,
  onClick: (PanoramaId) -> Unit
) {
  Column(
    modifier = modifier
      .requiredWidthIn(max = dimensionResource(R.dimen.pano_destination_maximum_container_size))
      .clickable(
        onClickLabel = stringResource(R.string.panorama_destination_click_label, destination.title),
        role = Role.Button
      ) { onClick(destination.destinationId) }
      .testTag(
        String.format(
          "PANORAMA_DESTINATION_TEST_TAG_%s",
          destination.destinationId
        )
      ),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Bottom
  ) {
    Text(
      text = destination.title,
      modifier = Modifier.shadow(
        elevation = dimensionResource(R.dimen.pano_destination_elevation),
        ambientColor = Constellation.color.bg.screenScrim
      ),
      color = Constellation.color.text.onHero.neutralFixed,
      textAlign = TextAlign.Center,
      lineHeight = Constellation.textStyle.bodyXS.lineHeight,
      overflow = TextOverflow.Ellipsis,
      style = Constellation.textStyle.bodySmall
    )
    Box(
      modifier = Modifier
        .padding(top = Constellation.size.spacing.tightest)
        .size(dimensionResource(R.dimen.pano_destination_size))
        .clip(CircleShape)
        .background(Constellation.color.bg.neutral.copy(alpha = 0.3f)),
      contentAlignment = Alignment.TopStart
    ) {
      // For example, with a departureAngle of 90 and a current angle of 30, the arrow is rotated
      // 60 degrees. When the two are equal, the rotation is 0 and the arrow points straight up.
      Icon(
        painter = painterResource(drawable.ic_cn_arrow_up_outline),
        contentDescription = null,
        modifier = Modifier
          .fillMaxSize()
          .padding(Constellation.size.spacing.tightest)
          .graphicsLayer {
            // Subtracting current flyaroundAngle from destination angles ensures that
            // destinations in front of center of screen are pointed up.
            rotationZ = destination.departureAngle.value - angle.asFloat()
          },
        tint = Constellation.color.icon.neutral
      )
    }
  }
}

/**
 * Destinations show teleport options for this panorama.
 *
 * @param modifier Modifier to pass to the parent composable of the destinations
 * @param destinations The list of teleport options
 * @param angle The angle to show the destination indicator at
 * @param onClick The onClick callback for a destination
 */
@Composable
fun Destinations(
  modifier: Modifier = Modifier,
  destinations: List<PanoDestinationState>,
  angle: Degrees,
  onClick: (PanoramaId) -> Unit
) {
  // Returning early for an empty list means the spacing division below never divides by zero. It
  // also means the row layout's maxOf over its children always has at least one element.
  if (destinations.isEmpty()) {
    return
  }

  val orientation = remember { mutableIntStateOf(Configuration.ORIENTATION_PORTRAIT) }

  val configuration = LocalConfiguration.current
  LaunchedEffect(configuration) {
    // Configuration is a plain object, not snapshot state, so this flow emits the orientation it
    // reads when collection starts. LaunchedEffect restarts it whenever a new configuration
    // arrives. Until the first emission, the state holds portrait.
    snapshotFlow { configuration.orientation }
      .collect { orientation.intValue = it }
  }
  var modifiedModifier: Modifier = Modifier
    .fillMaxWidth()
  // The width stays 0 until the first positioning pass, so the first composition gets 0dp spacing.
  // Writing the measured width then triggers a recomposition with the real spacing.
  val containerWidth = remember { mutableIntStateOf(0) }
  modifiedModifier = modifiedModifier.onGloballyPositioned { coordinates ->
    containerWidth.intValue = coordinates.size.width
  }
  val isLandscape = orientation.intValue == Configuration.ORIENTATION_LANDSCAPE
  // The bottom navigation bar inset is only padded in landscape or on tablet-sized screens. In
  // portrait on a phone, the row is laid out without that inset.
  if (isLandscape || isTabletSizedScreen()) {
    modifiedModifier = modifiedModifier
      .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
  }

  Box(
    modifier = modifier.then(
      modifiedModifier
        .testTag("PANORAMA_DESTINATION_CONTAINER_TEST_TAG")
    )
  ) {
    DestinationRowLayout {
      destinations.forEachIndexed { i, state ->
        Destination(
          modifier = Modifier
            .padding(
              // Pad all but the first item
              start = if (i > 0) {
                // For example, with a 360dp container, an 80dp maximum item width and 3
                // destinations, (360 - 240) / 3 = 40dp. That result is then capped at the loose
                // spacing and never goes below 0dp. Every item except the first gets this start
                // padding.
                allocateDestinationSpacedBy(
                  pxToDp(containerWidth.intValue),
                  destinations.size
                )
              } else {
                0.dp
              }
            ),
          destination = state,
          angle = angle,
          onClick = onClick
        )
      }
    }
  }
}

/**
 * A null value and 0 both produce 0dp.
 */
@Composable
private fun pxToDp(px: Int?): Dp =
  px?.let { with(LocalDensity.current) { it.toDp() } } ?: 0.dp

/**
 * Similar to FlowRow except that the destination icons don't lose their height from their labels.
 */
@Composable
private fun BoxScope.DestinationRowLayout(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  // Width taken up by the destinations placed so far
  val minRequestedSize = remember { mutableIntStateOf(0) }
  Layout(
    content,
    // Center the Destination row if there is extra space and align bottom so that the icons line up
    modifier.align(Alignment.BottomCenter),
    measurePolicy = remember {
      object : MeasurePolicy {
        override fun MeasureScope.measure(
          measurables: List<Measurable>, constraints: Constraints
        ): MeasureResult {
          // For all the children, obtain the constrained placeable
          // so that we can get their total width and height
          val placeables = measurables.map { measurable ->
            measurable.measure(constraints)
          }

          // Get the max child height and make that available for other children
          val rowHeight = placeables.maxOf { it.height }

          // The reported width comes from the width that earlier placement passes actually used,
          // capped at maxWidth. This lets the BottomCenter alignment center only the placed items.
          // On the first pass the value is 0, and the state write during placement triggers a
          // remeasure.
          return layout(
            width = minOf(minRequestedSize.intValue, constraints.maxWidth),
            height = rowHeight
          ) {
            var x = 0
            for (placeable in placeables) {
              val nextX = x + placeable.measuredWidth
              // Stop once a child no longer fits in the row
              if (nextX > constraints.maxWidth) {
                break
              }
              // Place each child starting at x, aligned to the bottom of the row
              placeable.place(
                x = x,
                y = rowHeight - placeable.height
              )
              x = nextX
            }

            // This width follows the space the placed items used in the latest pass.
            // It shrinks when fewer or narrower items are placed.
            minRequestedSize.intValue = x
          }
        }
      }
    }
  )
}
