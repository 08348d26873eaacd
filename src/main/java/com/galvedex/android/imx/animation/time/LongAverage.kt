package com.galvedex.android.imx.animation.time

import kotlin.math.sqrt

/**
 * Count, mean and (population) standard deviation of a set of Long samples; all zero when empty.
 */
class LongAverage(values: LongArray) {
    val count: Int = values.size

    val average: Double = if (values.isEmpty()) 0.0 else values.average()

    val standardDeviation: Double =
        if (values.isEmpty()) 0.0 else sqrt(values.sumOf { (it - average) * (it - average) } / values.size)
}
