package com.galvedex.android.onboarding.android.util.rangeinput

/**
 * Which end of a range a dropdown sets.
 */
interface OnboardingRangeType {
    fun isMinimum(): Boolean

    /** The other end of the range, of the same type. */
    fun opposite(): OnboardingRangeType
}
