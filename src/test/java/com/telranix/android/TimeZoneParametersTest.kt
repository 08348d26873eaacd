/*
 * Pins the default zone to America/Los_Angeles and reads its offsets near mid-January and mid-July
 * around a fixed instant. It then checks how ParametersFactory turns those offsets into the user
 * time zone and the daylight-saving parameters. The default is restored afterwards because
 * TimeZone.setDefault changes the whole JVM.
 */
package com.telranix.android

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TimeZoneParametersTest {
    private val saved = TimeZone.getDefault()
    private val factory = ParametersFactory()

    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))

    @After
    fun tearDown() = TimeZone.setDefault(saved)

    @Test
    fun `winter and summer offsets give the standard zone and the daylight saving facts`() {
        val now = Date(1752580800000L) // mid July 2025
        // Offsets are in minutes: -480 is eight hours behind UTC and -420 is seven.
        val january = DateTimeUtility.getNearbyLocalTimeOffset(now, 1, 15)
        val july = DateTimeUtility.getNearbyLocalTimeOffset(now, 7, 15)
        assertEquals(-480, january)
        assertEquals(-420, july)

        val summer = Calendar.getInstance().apply { time = now }
        // The reported zone is the winter offset, not the summer one in effect at now.
        assertEquals("-480", factory.newDeviceUserTimeZone(january, july).value)
        assertEquals("true", factory.newDeviceDstSupported(january, july).value)
        assertEquals("true", factory.newDeviceDstActive(summer, january, july).value)

        val winter = Calendar.getInstance().apply { time = Date(1737000000000L) } // mid January 2025
        assertEquals("false", factory.newDeviceDstActive(winter, january, july).value)
        // Equal winter and summer offsets mean the zone has no daylight saving.
        assertEquals("false", factory.newDeviceDstSupported(-300, -300).value)
    }
}
