// Stand-in for the splat viewer's GL piece that draws nothing: the device's animation scale
// (1 is normal speed, 0 animations off), which stretches or shortens the camera's animations.
package com.galvedex.android.imx.gaussiansplat.ui.a11y

import android.content.Context
import android.provider.Settings
import kotlin.time.Duration

@JvmInline
value class AnimationScale(val scale: Float) {
    operator fun times(duration: Duration): Duration = duration * scale.toDouble()
}

/** The device's animator duration scale, 1 where the setting is not found. */
fun Context.animationScale(): AnimationScale =
    AnimationScale(Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
