/*
 * A constant float for places that expect a time-varying one: every time yields `value`, animation
 * time is zero and `stop` returns itself.
 */
package com.galvedex.android.imx.animation

import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.imx.animation.time.GameTime

class FixedFloat(val value: Float) : TemporalFloat {
    override fun get(atGameTime: GameTime): Float = value
    override fun stop(atGameTime: GameTime): TemporalFloat = this
    override val animationTime: AnimationTime = AnimationTime.zero
}
