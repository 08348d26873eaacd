/*
 * Generic value that varies over game time. It can be sampled, and stopping it gives a frozen
 * property.
 */
package com.galvedex.android.imx.animation

import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.imx.animation.time.GameTime

public interface TemporalProperty<T : TemporalProperty<T, V>, V> {
    public val animationTime: AnimationTime

    public fun get(atGameTime: GameTime): V

    /**
     * Samples the value at the animation's end time.
     */
    public fun final(): V = get(animationTime.end)

    public fun stop(atGameTime: GameTime): T
}
