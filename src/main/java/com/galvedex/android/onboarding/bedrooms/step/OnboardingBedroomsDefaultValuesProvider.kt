/*
 * Builds fixed bedroom choice lists for each range side and narrows a list by comparing option ids
 * with the id found for a given display string.
 */
package com.galvedex.android.onboarding.bedrooms.step

import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputSelection

val allMinOptions = generateBedroomsDefaultValues(BedroomsRangeType.MINIMUM)
val allMaxOptions = generateBedroomsDefaultValues(BedroomsRangeType.MAXIMUM)

fun generateBedroomsDefaultValues(rangeType: BedroomsRangeType): List<OnboardingRangeInputSelection> {
    // Ids run 0 to 6; from id 2 on, the shown count and third argument are id minus one, so id 3
    // displays "2".
    return (0..6).map { bedroomCount ->
        when (bedroomCount) {
            0 -> OnboardingRangeInputSelection(0, "No ${rangeType.label}", 0)
            1 -> OnboardingRangeInputSelection(1, "Studio", 0)
            else -> OnboardingRangeInputSelection(bedroomCount, "${bedroomCount - 1}", bedroomCount - 1)
        }
    }
}

fun generateBedroomOptions(bedroomDisplay: String, rangeType: BedroomsRangeType): List<OnboardingRangeInputSelection> {
    val bedroomId = getBedroomId(bedroomDisplay, rangeType)
    val options = when (rangeType) {
        BedroomsRangeType.MINIMUM -> allMinOptions
        BedroomsRangeType.MAXIMUM -> allMaxOptions
    }

    val defaultOption = options.firstOrNull() ?: return emptyList()
    // An unknown display also yields id 0, so nothing is filtered.
    if (bedroomId == 0) {
        return options
    }

    // Keep the default option, then only the options on the allowed side of the selected bedroom id
    return listOf(defaultOption) + options.drop(1).filter { option ->
        when (rangeType) {
            // For example, MINIMUM with display "2" gives id 3 and keeps ids 0, 1 and 2.
            BedroomsRangeType.MINIMUM -> option.id < bedroomId
            BedroomsRangeType.MAXIMUM -> option.id > bedroomId
        }
    }
}

private fun getBedroomId(display: String, rangeType: BedroomsRangeType): Int {
    val options = when (rangeType) {
        BedroomsRangeType.MINIMUM -> allMinOptions
        BedroomsRangeType.MAXIMUM -> allMaxOptions
    }

    // Takes the first match by exact display text; no match gives 0.
    return options.firstOrNull { it.display == display }?.id ?: 0
}
