package com.galvedex.android.re.ui.onboarding.view.model;

/**
 * The type of property listing user is interested in.
 */
public enum OnboardingListingType {
    Buying,
    Selling,
    Renting,
    JustLooking,
    TrackZestimate,
    /**
     * Gives callers an explicit "no choice" value instead of null.
     */
    None
}
