/*
 * Checks that firing the pano and floor plan load failure events sends one error telemetry event
 * each to the recorder. The id goes under an attribute key specific to each event. The recorder
 * keeps every call in order, so the whole event list can be compared at once.
 */
package com.galvedex.android.imx.ui.event.telemetry

import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.panoramaId
import com.galvedex.android.telemetry.ImxTelemetryRecorder
import org.junit.Assert.assertEquals
import org.junit.Test

class ImxLoadFailureTelemetryTest {

    /**
     * A data class, so recorded calls compare by their values.
     */
    private data class Recorded(val eventType: String, val isError: Boolean, val attributes: Map<String, Any>)

    private val recorded = mutableListOf<Recorded>()
    private val recorder = object : ImxTelemetryRecorder {
        override fun onTelemetryEvent(eventType: String, isError: Boolean, attributes: Map<String, Any>) {
            recorded += Recorded(eventType, isError, attributes)
        }
    }

    @Test
    fun loadFailuresAreErrorsCarryingTheIdWhenKnown() {
        // The panoramaId and floorId extensions wrap the plain strings as ids.
        OnPanoFailedToLoad("p1".panoramaId).fire(recorder)
        OnFloorPlanFailedToLoad("f1".floorId).fire(recorder)

        assertEquals(
            listOf(
                Recorded("NativeIMX.panoFailedToLoad", true, mapOf("panoId" to "p1")),
                Recorded("NativeIMX.floorPlanFailedToLoad", true, mapOf("floorPlanId" to "f1")),
            ),
            recorded,
        )
    }

    @Test
    fun anUnknownIdIsLeftOutOfTheAttributes() {
        OnPanoFailedToLoad(null).fire(recorder)
        OnFloorPlanFailedToLoad(null).fire(recorder)

        // A null id leaves the attribute map empty instead of storing a null value, and both
        // events are still recorded.
        assertEquals(listOf(emptyMap<String, Any>(), emptyMap()), recorded.map { it.attributes })
    }
}
