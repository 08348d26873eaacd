/*
 * Tests the label text convertSliderLabel gives for a slider value. It rounds to the nearest
 * integer when wholeNumbersOnly is set, and otherwise keeps up to two decimals without trailing
 * zeros.
 */
package com.galvedex.android.constellation.lib.compose.m3.slider.internal

import org.junit.Assert.assertEquals
import org.junit.Test

class SliderLabelTextTest {

    @Test
    fun wholeNumbersOnlyRoundsToNearest() {
        assertEquals("3", convertSliderLabel(currentValue = 2.6f, wholeNumbersOnly = true))
        assertEquals("2", convertSliderLabel(currentValue = 2.4f, wholeNumbersOnly = true))
    }

    @Test
    fun steppedValuesKeepUpToTwoDecimalsWithoutTrailingZeros() {
        assertEquals("2.5", convertSliderLabel(currentValue = 2.5f, wholeNumbersOnly = false))
        // 3.0f prints as "3", not "3.0", so whole values lose their decimal point even when
        // decimals are allowed.
        assertEquals("3", convertSliderLabel(currentValue = 3.0f, wholeNumbersOnly = false))
        assertEquals("1.25", convertSliderLabel(currentValue = 1.25f, wholeNumbersOnly = false))
    }
}
