/*
 * Maps each OnboardingPage value to a new fragment from that page type's createInstance method,
 * rejecting a null page before the switch.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.galvedex.android.re.ui.onboarding.view.RentalAmenitiesOnboardingFragment;

public class OnboardingFragmentFactory {
  public static OnboardingFragment createOnboardingFragment(
      OnboardingFragment.OnboardingPage page) {
    if (page == null) {
      throw new IllegalArgumentException("Onboarding page is null");
    }

    switch (page) {
      case Name:
        return NameOnboardingFragment.createInstance();
      case ListingType:
        return ListingTypeOnboardingFragment.createInstance();
      case Location:
        return LocationOnboardingFragment.createInstance();
      case PriceRange:
        return PriceOnboardingFragment.createInstance();
      case Beds:
        return BedsOnboardingFragment.createInstance();
      case RentalAmenities:
        return RentalAmenitiesOnboardingFragment.createInstance();
      // Any OnboardingPage constant without a case above lands here, so a page added to the enum
      // needs a matching case or callers get an IllegalArgumentException.
      default:
        throw new IllegalArgumentException("Invalid onboarding page: " + page);
    }
  }
}
