/*
 * Lays out composable items along a horizontal strip by angle, mapping each item's angle to an x
 * position relative to the center of a range of degrees. Each item's center is placed at its
 * proportion of the width, shifted by one full-turn width when it falls wholly off an edge, and
 * items outside the width are dropped. The item nearest the view center is placed first. It is
 * nudged away from its nearest neighbor when the two straddle the center and overlap. The rest are
 * then packed outward on each side so that none overlaps the one placed before it, and a debug
 * mode draws guide lines for item angles and for every 45 degrees.
 */
package com.galvedex.android.imx.panorama.viewer.ui.destinations.prototypeA

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees
import com.galvedex.android.ui.base.extensions.conditional
import kotlin.math.abs
import kotlin.math.sign

private val testMarkers =
  listOf(
    "Northwind" to 60.degrees,
    "Android" to 90.degrees,
  )

private val angleMarkers =
  listOf(
    0.degrees,
    90.degrees,
    180.degrees,
    270.degrees,
  )
    .map { it.toString(0) to it }

/**
 * Builds a symmetric range around an angle, e.g. 90° plusMinus 30° gives 60°..120°.
 */
fun Degrees.plusMinus(delta: Degrees): ClosedRange<Degrees> = (this - delta)..(this + delta)

/**
 * When this item and the runner-up lie on opposite sides of the view center and their edges
 * overlap, this item is moved by the overlap scaled by its share of the distance between the two
 * centers; otherwise it is returned unchanged. Example: view center 500, this center 490, other
 * center 530 and an overlap of 60 give -10 / 40 * 60 = -15, so this item moves 15 px left and the
 * neighbor's side absorbs the rest.
 */
private fun CenteredPlaceable.adjustForPressureFromAnother(
  secondClosest: CenteredPlaceable?,
  viewCenter: Int,
): CenteredPlaceable {
  if (secondClosest == null) return this
  val separation = abs(center - secondClosest.center)
  val offset = center - viewCenter
  val otherOffset = secondClosest.center - viewCenter
  // only push apart when the two sit on opposite sides of the view center
  if (offset.sign != otherOffset.sign) {
    // check for size overflow
    val (left, right) = if (offset < 0) this to secondClosest else secondClosest to this
    // Positive only when the left item's right edge passes the right item's left edge.
    val overflowAmount = left.rightEdge - right.leftEdge
    if (overflowAmount > 0) {
      return this + (offset.toFloat() / separation * overflowAmount).toInt()
    }
  }
  return this
}

private val ClosedRange<Degrees>.range: Degrees
  get() = endInclusive - start

/**
 * For 0°..360° this is 180°.
 */
private val ClosedRange<Degrees>.center: Degrees
  get() = start + range / 2f

@Composable
fun <T> AngleRow(
  contentAngles: List<Pair<T, Degrees>>,
  modifier: Modifier = Modifier,
  viewRange: ClosedRange<Degrees> = 0.degrees..360.degrees,
  debug: Boolean = false,
  content: @Composable (T) -> Unit,
) {
  // Puts the view center at 0.5 of the width; with 0°..360°, an angle of 90° gives (90 - 180) /
  // 360 + 0.5 = 0.25.
  fun worldAngleToProportion(
    center: Degrees,
    range: ClosedRange<Degrees>,
    angle: Degrees,
  ): Float = (angle - center) / range.range + 0.5f

  // Used with 360° to find how many widths one full turn spans.
  fun angleToProportion(
    range: ClosedRange<Degrees>,
    angle: Degrees,
  ): Float = angle / range.range

  val center = viewRange.center
  // The list is rebuilt on each composition, but an equal list keeps the remembered measure policy
  // below.
  val centerOnProportion = contentAngles.map { (_, angle) -> worldAngleToProportion(center, viewRange, angle) }

  Layout(
    content =
      {
        contentAngles.forEach { (item, _) ->
          content(item)
        }
      },
    modifier =
      modifier
        .clipToBounds()
        .conditional(debug) {
          drawBehind {
            val w = size.width
            // Pixel span of one full turn, e.g. four widths for a 90° view range; adding it before
            // the modulo keeps positions left of zero from going negative.
            val wi = (angleToProportion(viewRange, 360.degrees) * w).toInt()

            contentAngles
              .forEach { (_, a) ->
                // wrap the marker position around the full circle width
                val x = (worldAngleToProportion(center, viewRange, a) * w + wi) % wi
                drawLine(
                  Color.Cyan,
                  start = Offset(x, 0f),
                  end = Offset(x, size.height),
                  strokeWidth = 9f,
                )
              }
            // Red guide lines every 45° from 0° through 360° inclusive, wrapped the same way as
            // the item lines.
            for (i in 0.degrees.asFloat().toInt()..360.degrees.asFloat().toInt() step 45.degrees.asFloat().toInt()) {
              val x = (worldAngleToProportion(center, viewRange, i.degrees) * w + wi) % wi
              drawLine(
                Color.Red,
                start = Offset(x, 0f),
                end = Offset(x, size.height),
                strokeWidth = 3f,
              )
            }
          }
        },
    measurePolicy =
      remember(viewRange, centerOnProportion) {
        MeasurePolicy { measurables, constraints ->
          val placeables =
            measurables.map { measurable ->
              // Measure each children
              measurable.measure(
                // allow children to be smaller or equal to the parent
                constraints.copy(minWidth = 0),
              )
            }

          val maxWidth = constraints.maxWidth
          // The row is as tall as its tallest child.
          val maxHeight = placeables.maxOf { it.height }

          layout(maxWidth, maxHeight) {
            val wi = (angleToProportion(viewRange, 360.degrees) * maxWidth).toInt()
            // calculate initial positions, wrapping children that fall fully off either edge
            val visible =
              placeables
                .mapIndexed { index, placeable ->
                  var centerX = (centerOnProportion[index] * maxWidth).toInt()
                  val leftEdge = centerX - placeable.width / 2
                  // Only a single wrap is applied, so a child more than one full turn away stays
                  // off the strip.
                  if (placeable.width + leftEdge < 0) {
                    centerX += wi
                  } else if (leftEdge > maxWidth) {
                    centerX -= wi
                  }
                  CenteredPlaceable(placeable, centerX)
                }
                .filter { it.visibleInWidth(maxWidth) }
                .sortedBy { abs(it.center - maxWidth / 2) }
            // Nothing is placed when no child is in view.
            if (visible.isEmpty()) return@layout
            val primary = visible.first()
            // shift the closest child away from the second closest one when they overlap
            val adjusted = primary.adjustForPressureFromAnother(visible.getOrNull(1), maxWidth / 2)
            // The nearest child is placed first so the others can be packed against its adjusted
            // edges.
            adjusted.placeable.placeRelative(adjusted.leftEdge, 0)
            if (visible.size == 1) return@layout
            var rightEdge = adjusted.rightEdge
            // Right-side children arrive in growing distance from the center, so from left to
            // right; each starts no earlier than the previous right edge, so overlapping ones are
            // pushed right.
            visible.drop(1).filter { it.center >= primary.center }.forEach { curr ->
              val target = curr.leftEdge.coerceAtLeast(rightEdge)
              rightEdge = curr.width + target
              curr.placeable.placeRelative(target, 0)
            }
            var leftEdge = adjusted.leftEdge
            // Left-side children arrive from right to left; each ends no later than the left edge
            // placed before it, so overlapping ones are pushed left.
            visible.filter { it.center < primary.center }.forEach { curr ->
              leftEdge = curr.rightEdge.coerceAtMost(leftEdge) - curr.width
              curr.placeable.placeRelative(leftEdge, 0)
            }
          }
        }
      },
  )
}
