package com.galvedex.android.ui.formatters

import org.junit.Assert.assertEquals
import org.junit.Test

/** The seek bar's default text for a position, and the position read back from a value string. */
class DefaultSeekBarValueFormatterTest {

    private val formatter = DefaultSeekBarValueFormatter()

    @Test
    fun positionsRoundTripAndGroupedNumbersParse() {
        assertEquals(7, formatter.getBarIndexFromValueString(formatter.getValueStringFromBarIndex(7)))
        assertEquals(1200, formatter.getBarIndexFromValueString(" 1,200 "))
    }

    @Test
    fun textThatIsNoWholeNumberGivesTheFirstPosition() {
        assertEquals(0, formatter.getBarIndexFromValueString("No max"))
        assertEquals(0, formatter.getBarIndexFromValueString("2.5"))
        assertEquals(0, formatter.getBarIndexFromValueString(null))
    }
}
