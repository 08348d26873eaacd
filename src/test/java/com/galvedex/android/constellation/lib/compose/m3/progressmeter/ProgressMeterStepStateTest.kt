/*
 * Unit tests of getProgressMeterPositionState, which picks a ProgressMeterStepState for one step
 * position. Every case fixes the current step at 3 and varies only the position and the two
 * override lists. Together they check ordering against the current step and which list wins when
 * lists overlap.
 */
package com.galvedex.android.constellation.lib.compose.m3.progressmeter

import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressMeterStepStateTest {

    /**
     * Builds the state for one position with the current step fixed at 3. Both lists default to
     * empty, so a call with only a position tests the plain before, at and after ordering.
     */
    private fun state(position: Int, incomplete: List<Int> = emptyList(), complete: List<Int> = emptyList()) =
        getProgressMeterPositionState(position = position, currentStep = 3, incompleteSteps = incomplete, completeSteps = complete)

    @Test
    fun stepsBeforeCurrentAreCompleteAndAfterAreNotStarted() {
        assertEquals(ProgressMeterStepState.COMPLETE, state(1))
        assertEquals(ProgressMeterStepState.CURRENT_STEP, state(3))
        assertEquals(ProgressMeterStepState.NOT_STARTED, state(4))
    }

    @Test
    fun incompleteListBeatsEverythingAndCompleteListBeatsCurrent() {
        assertEquals(ProgressMeterStepState.INCOMPLETE, state(1, incomplete = listOf(1)))
        // Position 3 is in both lists and still reads INCOMPLETE, so the incomplete list is
        // checked ahead of the complete list.
        assertEquals(ProgressMeterStepState.INCOMPLETE, state(3, incomplete = listOf(3), complete = listOf(3)))
        assertEquals(ProgressMeterStepState.COMPLETE, state(3, complete = listOf(3)))
        // Position 5 lies after the current step yet reads COMPLETE, so the complete list also
        // overrides NOT_STARTED.
        assertEquals(ProgressMeterStepState.COMPLETE, state(5, complete = listOf(5)))
    }
}
