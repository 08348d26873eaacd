/*
 * Value class holding an angle in degrees as a Float. Arithmetic, comparison, clamping and
 * normalization each return a new Degrees. Trigonometry goes through toRadians and Radians, and
 * atan results come back via Radians.toDegrees. Normalization uses floatMod to reach [0, 360),
 * then subtracts a full turn when needed to land in -180..180.
 */
package com.galvedex.android.opengl

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

@JvmInline
value class Degrees(private val value: Float) : Comparable<Degrees> {
    override fun compareTo(other: Degrees): Int = value.compareTo(other.value)
    fun toRadians() = Math.toRadians(value.toDouble()).toFloat().radians
    operator fun plus(other: Degrees) = (value + other.value).degrees
    operator fun minus(other: Degrees) = (value - other.value).degrees
    val absolute: Degrees get() = abs(value).degrees

    /**
     * Brings degrees into the range of -180..180
     */
    val normalizePlusMinus180: Degrees
        get() {
            // if we're currently acute, we're fine.
            if (isAcute()) return this
            // Bring ourselves into 0..360
            val normalized = normalize360
            // For example, 270 stays 270 under normalize360, which is outside ±180, so 270 − 360
            // gives −90. For −200, floatMod gives 160, which is returned directly.
            if (normalized.isAcute()) return normalized
            // subtract a revolution
            return normalized - WHOLE_CIRCLE
        }

    /**
     * Is in range -180..180
     */
    fun isAcute(): Boolean = abs(value) <= HALF_CIRCLE.value

    /**
     * Maps to [0, 360)
     */
    val normalize360: Degrees get() = value.floatMod(WHOLE_CIRCLE.value).degrees
    fun coerceIn(min: Degrees, max: Degrees) = value.coerceIn(min.value, max.value).degrees
    fun coerceAtLeast(min: Degrees) = value.coerceAtLeast(min.value).degrees
    fun coerceAtMost(max: Degrees) = value.coerceAtMost(max.value).degrees
    /**
     * minMax must be non-negative. A negative value makes min greater than max, and coerceIn then
     * throws IllegalArgumentException.
     */
    fun coerceAbsolute(minMax: Degrees) = coerceIn(-minMax, minMax)
    operator fun times(rhs: Float): Degrees = (value * rhs).degrees

    operator fun div(denominator: Number): Degrees = (value / denominator.toFloat()).degrees

    /**
     * Dividing by another angle gives a plain ratio, e.g. 360° / 45° = 8f; evenlyDivideCircle
     * relies on this.
     */
    operator fun div(denominator: Degrees): Float = value / denominator.value

    operator fun unaryMinus(): Degrees = (-value).degrees

    override fun toString(): String = "$value°"

    fun toString(dp: Int): String = "%.${dp}f°".format(value)
    fun tan() = toRadians().tan()
    fun cos() = toRadians().cos()
    fun sin() = toRadians().sin()

    /**
     * @return degrees representing this FOV of y with this aspect ratio
     */
    infix fun applyRatio(ratio: Float): Degrees {
        // Uses the half-angle form tan(x/2) = tan(y/2) · ratio. For y = 90° and ratio 2: tan 45° =
        // 1, atan(2) ≈ 63.43°, so x ≈ 126.87°.
        val tan = div(2f).tan()
        return (atan(tan * ratio) * 2f)
    }

    fun asFloat(): Float = value

    companion object {
        /**
         * Unlike Kotlin's %, the result takes the divisor's sign, so (-30f).floatMod(360f) is
         * 330f. A divisor of 0 yields NaN.
         */
        internal fun Float.floatMod(
            divisor: Float,
        ): Float = this - floor(this / divisor) * divisor

        /**
         * returns the arc angle of the fewest equal segments, each no larger than
         * maximumSegmentSize, that evenly divide a circle of 360°
         */
        fun evenlyDivideCircle(maximumSegmentSize: Degrees): Degrees {
            // Zero or negative sizes return 0° instead of reaching a division by zero or a
            // negative segment count.
            if (maximumSegmentSize.value <= 0f) return 0.degrees
            // For example, a maximum of 50° gives 360 / 50 = 7.2, which ceil raises to 8 segments
            // of 45° each.
            val segments = ceil(WHOLE_CIRCLE / maximumSegmentSize)
            return (WHOLE_CIRCLE / segments)
        }

        fun atan(value: Float): Degrees = Radians.atan(value).toDegrees()

        fun atan2(
            y: Float,
            x: Float,
        ): Degrees = Radians.atan2(y, x).toDegrees()

        private val WHOLE_CIRCLE = 360.degrees
        private val HALF_CIRCLE = 180.degrees
    }
}
