package com.galvedex.android.imx.animation

import com.galvedex.android.opengl.Vec3

/**
 * A [TemporalProperty] which returns a [Vec3]
 */
public interface TemporalPosition : TemporalProperty<TemporalPosition, Vec3> {
    /**
     * Get the position at [atGameTime]
     */
    public fun position(atGameTime: Long): Vec3 = get(atGameTime)

    /**
     * Freezes the value sampled at atGameTime, so later times read the same position.
     */
    override fun stop(atGameTime: Long): TemporalPosition = get(atGameTime).fixed
}
