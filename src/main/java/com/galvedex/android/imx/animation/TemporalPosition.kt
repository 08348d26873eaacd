package com.galvedex.android.imx.animation

import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.opengl.Vec3

/**
 * A [TemporalProperty] which returns a [Vec3]
 */
public interface TemporalPosition : TemporalProperty<TemporalPosition, Vec3> {
    /**
     * Get the position at [atGameTime]
     */
    public fun position(atGameTime: GameTime): Vec3 = get(atGameTime)

    /**
     * Freezes the value sampled at atGameTime, so later times read the same position.
     */
    override fun stop(atGameTime: GameTime): TemporalPosition = get(atGameTime).fixed
}
