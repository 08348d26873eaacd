package com.galvedex.android.virtualstaging.impl.ui.loading

import androidx.compose.ui.MotionDurationScale

/**
 * Runs an animation at its own duration whatever the system's animator duration scale is, so the
 * loading bar fills in the render's estimated time.
 */
internal object FixedAnimationDurationScale : MotionDurationScale {
    override val scaleFactor: Float = 1f
}
