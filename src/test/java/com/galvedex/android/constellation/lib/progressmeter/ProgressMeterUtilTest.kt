/*
 * Tests parseStepsConfig, which strips every character but digits and commas, then splits the text
 * into integers. Null or digit-free text gives no steps.
 */
package com.galvedex.android.constellation.lib.progressmeter

import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressMeterUtilTest {

    @Test
    fun stepsConfigDropsEverythingButDigitsAndCommas() {
        // "1, 2,x3" loses its spaces and the x, leaving "1,2,3".
        assertEquals(listOf(1, 2, 3), parseStepsConfig("1, 2,x3"))
    }

    @Test
    fun blankOrMissingStepsConfigGivesNoSteps() {
        assertEquals(emptyList<Int>(), parseStepsConfig(null))
        assertEquals(emptyList<Int>(), parseStepsConfig(" a "))
    }
}
