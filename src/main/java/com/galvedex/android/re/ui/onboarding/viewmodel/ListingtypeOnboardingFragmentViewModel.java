/*
 * Turns the onboarding listing-type toggle buttons into add and remove calls on the
 * OnboardingManager. Each public toggle method names one ListingTypeViewModel constant.
 * updateListingType maps that constant to OnboardingListingType by name, then adds the type when
 * the button is selected and removes it when not.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;

public class ListingtypeOnboardingFragmentViewModel extends ViewModel {
    private OnboardingManager mManager;

    /**
     * Without arguments the singleton manager is used. The other constructor lets a caller pass in
     * a different manager.
     */
    public ListingtypeOnboardingFragmentViewModel() {
        this(OnboardingManager.getInstance());
    }

    public ListingtypeOnboardingFragmentViewModel(OnboardingManager manager) {
        mManager = manager;
    }

    public void buyButtonToggled(boolean isSelected) {
        updateListingType(OnboardingViewData.ListingTypeViewModel.Buying, isSelected);
    }

    public void rentButtonToggled(boolean isSelected) {
        updateListingType(OnboardingViewData.ListingTypeViewModel.Renting, isSelected);
    }

    public void sellButtonToggled(boolean isSelected) {
        updateListingType(OnboardingViewData.ListingTypeViewModel.Selling, isSelected);
    }

    public void whateverButtonToggled(boolean isSelected) {
        updateListingType(OnboardingViewData.ListingTypeViewModel.Whatever, isSelected);
    }

    private void updateListingType(OnboardingViewData.ListingTypeViewModel listingType, boolean isSelected) {
        if (isSelected) {
            // valueOf by name needs OnboardingListingType to have a constant with the same name.
            // If the name is missing, valueOf throws IllegalArgumentException.
            mManager.addListingType(OnboardingManager.OnboardingListingType.valueOf(listingType.name()));
        } else {
            mManager.removeListingType(OnboardingManager.OnboardingListingType.valueOf(listingType.name()));
        }
    }
}
