package com.galvedex.android.imx.floorplan.ui

import androidx.compose.ui.unit.IntSize
import com.galvedex.android.imx.floorplan.model.Size

/** The canvas size in pixels as a floor plan [Size]. */
internal fun IntSize.toSizeModel(): Size = Size(width.toFloat(), height.toFloat())
