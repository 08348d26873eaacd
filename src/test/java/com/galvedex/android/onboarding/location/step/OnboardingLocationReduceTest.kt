/*
 * Checks the reducer of the location step's view state. Typing and selecting a place leaves
 * current-location mode off. The "Current location" text turns it on. DisableCurrentLocation
 * resets to the default state. ClearSearchQuery turns the mode off and empties the query.
 */
package com.galvedex.android.onboarding.location.step

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OnboardingLocationReduceTest {

    @Test
    fun currentLocationModeFollowsTheQueryTextAndIsLeftCleanly() {
        // Each reduce returns a new state, and the chain applies the changes in order.
        val typed = OnboardingLocationViewState()
            .reduce(OnboardingLocationStateChange.UpdateSearchQuery("Seattle"))
            .reduce(OnboardingLocationStateChange.SetSelectedLocation("Seattle, WA"))
        assertFalse(typed.isUsingCurrentLocation)

        val current = typed.reduce(OnboardingLocationStateChange.UpdateSearchQuery("Current location"))
            .reduce(OnboardingLocationStateChange.SetSelectedLocation("Current location"))
        assertTrue(current.isUsingCurrentLocation)

        val left = current.reduce(OnboardingLocationStateChange.DisableCurrentLocation)
        // Compared with a fresh default state, so every field must be reset, not just the flag.
        assertEquals(OnboardingLocationViewState(), left)

        // Reduced from the current-location state, not from the reset one.
        val failed = current.reduce(OnboardingLocationStateChange.ClearSearchQuery)
        assertFalse(failed.isUsingCurrentLocation)
        assertEquals("", failed.searchQuery)
    }
}
