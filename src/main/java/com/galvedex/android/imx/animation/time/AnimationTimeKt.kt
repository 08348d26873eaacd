/*
 * Merges two animation spans into one running from the minNonZero start to the maxNonZero end.
 */
package com.galvedex.android.imx.animation.time

public fun AnimationTime.union(animationTime: AnimationTime): AnimationTime {
    val start = minNonZero(this.start, animationTime.start)
    val end = maxNonZero(this.end, animationTime.end)
    return InterpolatedAnimationTime(duration = end - start, start = start)
}
