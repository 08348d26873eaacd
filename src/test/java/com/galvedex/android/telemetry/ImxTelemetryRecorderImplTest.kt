/*
 * Checks ImxTelemetryRecorderImpl, which logs viewer telemetry for the session's home. Each event
 * is logged as a Telemetry.Event whose custom data holds the session's zpid, sale status and
 * showcase flag plus the caller's attributes, and a caller key replaces the session value of the
 * same name. An event flagged as an error is also logged as a Telemetry.Throwable carrying only
 * the zpid.
 */
package com.galvedex.android.telemetry

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.imx.ImxHomeData
import com.galvedex.android.imx.ImxInitialConfig
import com.galvedex.android.imx.ImxSession
import com.galvedex.android.imx.Zpid
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ImxTelemetryRecorderImplTest {

    private val events = mutableListOf<Telemetry.Event>()
    private val errors = mutableListOf<Telemetry.Throwable>()
    /**
     * The proxy appends each logEvent and logThrowable argument to its list and returns null for
     * every call.
     */
    private val telemetry = Proxy.newProxyInstance(
        Telemetry::class.java.classLoader, arrayOf(Telemetry::class.java)
    ) { _, method, args ->
        when (method.name) {
            "logEvent" -> events += args[0] as Telemetry.Event
            "logThrowable" -> errors += args[0] as Telemetry.Throwable
        }
        null
    } as Telemetry

    private val session = ImxSession(
        zpid = Zpid(42),
        isUserLoggedIn = false,
        initialConfig = ImxInitialConfig(null, null, false),
        homeMapItem = null,
        homeData = ImxHomeData("FOR_RENT", isShowcaseListing = true, isRoomForRent = false),
        deepLinkState = null,
        isShowcaseContactFormEligible = false,
        showcaseDemoName = null,
    )
    /**
     * The same telemetry proxy goes to both the recorder and ImxTelemetryUseCase, so the two lists
     * capture calls from either.
     */
    private val recorder = ImxTelemetryRecorderImpl(session, telemetry, ImxTelemetryUseCase(telemetry))

    @Test
    fun onlyErrorEventsAreReportedWithTheSessionZpid() {
        // The boolean marks an error: false logs only the event, while true also logs a throwable.
        recorder.onTelemetryEvent("NativeIMX.viewerLoaded", false, emptyMap())
        recorder.onTelemetryEvent("NativeIMX.panoFailedToLoad", true, mapOf("panoId" to "p1"))

        // The throwable's custom data holds the zpid as the plain Int 42, not the Zpid wrapper
        // used in events, and it leaves out the pano id.
        assertEquals(listOf(mapOf<String, Any?>("zpid" to 42)), errors.map { it.customData })
        assertEquals(
            listOf(
                Telemetry.Event(
                    "NativeIMX.viewerLoaded",
                    mapOf("zpid" to Zpid(42), "saleStatus" to "FOR_RENT", "isShowcaseListing" to true)
                ),
                Telemetry.Event(
                    "NativeIMX.panoFailedToLoad",
                    mapOf("zpid" to Zpid(42), "saleStatus" to "FOR_RENT", "isShowcaseListing" to true, "panoId" to "p1")
                ),
            ),
            events,
        )
    }

    @Test
    fun aCallersAttributeWinsOverTheSessionsValue() {
        recorder.onTelemetryEvent("NativeIMX.photoFailedToLoad", false, mapOf("saleStatus" to "SOLD"))

        // The caller's "SOLD" replaces the session's "FOR_RENT" under saleStatus.
        assertEquals("SOLD", events.single().customData["saleStatus"])
    }
}
