// Stand-in for the splat viewer's GL piece that draws nothing: the device's animation scale
// (1 is normal speed, 0 animations off), which stretches or shortens the camera's animations.
package com.galvedex.android.imx.gaussiansplat.ui.a11y

import kotlin.time.Duration

@JvmInline
value class AnimationScale(val scale: Float) {
    operator fun times(duration: Duration): Duration = duration * scale.toDouble()
}
