package com.galvedex.android.imx.panorama.viewer.ui.destinations.prototypeA

import androidx.compose.ui.layout.Placeable

/**
 * A measured child of [AngleRow] with the x position of its center. A child 40 px wide centered
 * at 100 spans 80..120.
 */
internal data class CenteredPlaceable(val placeable: Placeable, val center: Int) {
  val width: Int
    get() = placeable.width

  val leftEdge: Int
    get() = center - width / 2

  val rightEdge: Int
    get() = leftEdge + width

  // Some part of the child lies within 0 until maxWidth.
  fun visibleInWidth(maxWidth: Int): Boolean = rightEdge > 0 && leftEdge < maxWidth

  // The same child moved by offset pixels.
  operator fun plus(offset: Int): CenteredPlaceable = copy(center = center + offset)
}
