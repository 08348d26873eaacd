package com.galvedex.android.constellation.lib.compose.m3.slider.internal

import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Text of a slider value label: the value rounded to a whole number when [wholeNumbersOnly],
 * otherwise with up to two decimals and no trailing zeros (2.5 shows "2.5", 3.0 shows "3").
 */
internal fun convertSliderLabel(currentValue: Float, wholeNumbersOnly: Boolean): String =
    if (wholeNumbersOnly) {
        currentValue.roundToInt().toString()
    } else {
        DecimalFormat("0.##").format(currentValue)
    }
