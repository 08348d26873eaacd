/*
 * Float-valued temporal property whose shift either folds into a fixed value or wraps it.
 */
package com.galvedex.android.imx.animation

/**
 * A [TemporalProperty] which returns a [Float]
 */
public interface TemporalFloat : TemporalProperty<TemporalFloat, Float> {
    fun shift(shift: Float, temporary: Boolean): TemporalFloat {
        return when {
            // A lasting shift of a fixed float stays fixed: 1.5 shifted by 2 gives 2.5.
            this is FixedFloat && !temporary -> (value + shift).fixed
            temporary -> ShiftedFloat(this, 0f, shift)
            else -> ShiftedFloat(this, shift, 0f)
        }
    }
}
