package com.galvedex.android.imx.panorama.viewer.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class PanningStateTest {

    @Test
    fun panningIsActiveFromDragStartUntilFinished() {
        assertEquals(
            listOf(PanningState.Started, PanningState.Active),
            PanningState.entries.filter { it.isActive() },
        )
    }
}
