package com.galvedex.android.imx.ui.state

/**
 * Defaults to the padded coordinate; pass true for the coordinate without padding.
 */
fun MapDotPosition.getPosition(
  withoutPadding: Boolean = false,
): ImageRatioCoordinate = if (withoutPadding) this.withoutPadding else withPadding

/** returns the number of [MapDot.PhotoDot] and [MapDot.SelectedPhotoDot] instances */
val List<MapDot>.photoCount: Int
  get() = count { it is MapDot.PhotoDot || it is MapDot.SelectedPhotoDot }

/** returns the number of [MapDot.PanoDot] and [MapDot.SelectedPanoDot] instances */
val List<MapDot>.panoCount: Int
  get() = count { it is MapDot.PanoDot || it is MapDot.SelectedPanoDot }
