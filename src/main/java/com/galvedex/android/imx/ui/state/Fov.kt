package com.galvedex.android.imx.ui.state

import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees

/** The splat camera's vertical field of view, in portrait and in landscape. */
enum class Fov(val displayString: String, val fovYPortrait: Degrees, val fovYLandscape: Degrees) {
    Narrow("Narrow", 45.degrees, 30.degrees),
    Normal("Normal", 60.degrees, 40.degrees),
    Wide("Wide", 75.degrees, 50.degrees),
}
