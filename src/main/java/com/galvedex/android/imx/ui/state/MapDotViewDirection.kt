package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.model.WorldAngle

/**
 * Where a selected dot looks: the heading [angle] and the horizontal field of view in degrees.
 */
data class MapDotViewDirection(
    val angle: WorldAngle,
    val horizontalFov: Double,
)
