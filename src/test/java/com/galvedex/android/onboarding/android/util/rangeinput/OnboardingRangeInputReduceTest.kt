/*
 * Checks the reducer of the onboarding range-input view state. The state starts from an
 * InitializeState change carrying the full bedroom min and max options and their display texts,
 * with the first option of each side selected. UpdateMinRange and UpdateMaxRange then replace the
 * opposite side's options. getRangeSelection reads the chosen range.
 */
package com.galvedex.android.onboarding.android.util.rangeinput

import com.galvedex.android.onboarding.bedrooms.step.BedroomsRangeType
import com.galvedex.android.onboarding.bedrooms.step.allMaxOptions
import com.galvedex.android.onboarding.bedrooms.step.allMinOptions
import com.galvedex.android.onboarding.bedrooms.step.generateBedroomOptions
import com.galvedex.android.util.IntegerRange
import org.junit.Assert.assertEquals
import org.junit.Test

class OnboardingRangeInputReduceTest {

    /**
     * Positional arguments: step text, two ints and a lambda returning null, the full min and max
     * options with the first of each selected, their display texts, a listing count of 120, and
     * the location.
     */
    private val initial = OnboardingRangeInputViewState().reduce(
        OnboardingRangeInputStateChange.InitializeState(
            "Step 4 of 5", 1, { null }, 2,
            allMinOptions, allMaxOptions, allMinOptions.first(), allMaxOptions.first(),
            allMinOptions.map { it.display }, allMaxOptions.map { it.display },
            120, "Austin, TX",
        ),
    )

    @Test
    fun pickingEitherEndNarrowsTheOtherEndAndSetsTheSearchedRange() {
        // With the first option on each side selected, the range reads as 0 to 0.
        assertEquals(IntegerRange(0, 0), getRangeSelection(initial))

        val minTwo = allMinOptions.first { it.display == "2" }
        // Maximum options generated for a minimum of 2 are "No max" followed by 3 to 5, as
        // asserted below.
        val maxOptions = generateBedroomOptions("2", BedroomsRangeType.MAXIMUM)
        val afterMin = initial.reduce(
            OnboardingRangeInputStateChange.UpdateMinRange(minTwo, maxOptions, maxOptions.map { it.display }),
        )
        assertEquals(listOf("No max", "3", "4", "5"), afterMin.maxOptionsDisplay)
        // Picking a minimum replaces only the max list and leaves the min list as it was.
        assertEquals(allMinOptions.map { it.display }, afterMin.minOptionsDisplay)
        // The max is still on its first option, which reads as 0, so the range is 2 to 0.
        assertEquals(IntegerRange(2, 0), getRangeSelection(afterMin))

        val maxFour = maxOptions.first { it.display == "4" }
        // Minimum options generated for a maximum of 4 stop at 3.
        val minOptions = generateBedroomOptions("4", BedroomsRangeType.MINIMUM)
        val afterMax = afterMin.reduce(
            OnboardingRangeInputStateChange.UpdateMaxRange(maxFour, minOptions, minOptions.map { it.display }),
        ).reduce(OnboardingRangeInputStateChange.UpdateAvailableListings(7))
        assertEquals(listOf("No min", "Studio", "1", "2", "3"), afterMax.minOptionsDisplay)
        assertEquals(IntegerRange(2, 4), getRangeSelection(afterMax))
        assertEquals(7, afterMax.availableListings)
        assertEquals("Austin, TX", afterMax.location)
    }
}
