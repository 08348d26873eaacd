/*
 * Checks which AbadState statuses run its action and how AbadViewerData reports whether the server
 * marked a document as seen.
 */
package com.galvedex.android.illuminate.abad

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import org.junit.Assert.assertEquals
import org.junit.Test

class AbadStateTest {

    /**
     * The status handler appends the state's data, "apply", whenever the status matches its
     * default branch, so the list's length counts how often the action ran.
     */
    private fun stateRecording(actions: MutableList<String>) = AbadState(
        data = "apply",
        metadata = AbadMetadata("hub", "cta", object : ZgIlluminateTelemetryFeatureType { override val rawValue = "abad" }),
        onStatus = { status -> status.onMatchDefault { actions += it } },
    )

    @Test
    fun approvedOrAlreadySeenRunTheActionButNotSeenWaits() {
        val actions = mutableListOf<String>()
        val state = stateRecording(actions)

        state.markAsNotAlreadySeen()
        // Marking the state as not already seen runs nothing.
        assertEquals(emptyList<String>(), actions)

        state.markAsApproved()
        state.markAsAlreadySeen()
        // Approved and already seen each ran the action once, which gives two entries.
        assertEquals(listOf("apply", "apply"), actions)
    }

    @Test
    fun seenStatusFollowsTheServerFlag() {
        val seen = AbadViewerData(text = "", docVersion = 1, seenStatus = AbadSeenStatus(true))
        // A seen status built from true is equal to the SEEN constant, and getHasBeenSeen reports
        // it.
        assertEquals(AbadSeenStatus.SEEN, seen.seenStatus)
        assertEquals(true, seen.getHasBeenSeen())
        assertEquals(false, seen.copy(seenStatus = AbadSeenStatus(false)).getHasBeenSeen())
    }
}
