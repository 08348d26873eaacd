/*
 * Supplies a motion duration scale that keeps Compose animations at normal speed when it is added
 * to a coroutine context.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.image

import androidx.compose.ui.MotionDurationScale

/**
 * Fixed at a scale factor of 1.0f (full speed), regardless of the system
 * "Animator duration scale" accessibility setting.
 */
internal object FixedAnimationDurationScale : MotionDurationScale {
    override val scaleFactor: Float = 1f
}
