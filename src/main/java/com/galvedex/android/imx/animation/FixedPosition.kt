/*
 * Wraps a single `Vec3` as a time-varying position that returns it at every game time, with zero
 * animation time, and stops by returning itself.
 */
package com.galvedex.android.imx.animation

import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.opengl.Vec3

class FixedPosition(private val position: Vec3) : TemporalPosition {
    override fun get(atGameTime: GameTime): Vec3 = position
    override fun stop(atGameTime: GameTime): TemporalPosition = this
    override val animationTime: AnimationTime = AnimationTime.zero
}
