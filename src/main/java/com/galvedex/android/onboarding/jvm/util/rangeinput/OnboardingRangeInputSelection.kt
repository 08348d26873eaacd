package com.galvedex.android.onboarding.jvm.util.rangeinput

/**
 * One option of a range dropdown: [display] is the text shown and matched against the user's
 * pick, [value] the bound it stands for (0 for no bound).
 */
data class OnboardingRangeInputSelection(
    val id: Int,
    val display: String,
    val value: Int,
)
