/*
 * Keeps a listing-type onboarding screen in step with the listing type held by the onboarding
 * manager, and passes the user's choice back to it. The view model registers as a data-change
 * listener when created and unregisters in onCleared, so for its whole life the LiveData follows
 * every change the manager reports. The LiveData is set only at creation and in
 * onOnboardingDataChanged, so a choice made through updateListingType reaches observers only when
 * the manager reports it back. The is...Selected checks read the manager directly on each call,
 * not the LiveData.
 */
package com.galvedex.android.onboarding.legacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.onboarding.legacy.OnboardingManager
import com.galvedex.android.onboarding.legacy.OnboardingManager.OnboardingDataChangedListener
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.onboarding.legacy.view.model.OnboardingViewData

class ListingTypeOnboardingFragmentViewModel(
    private val manager: OnboardingManager
) : ViewModel(), OnboardingDataChangedListener {

    private val _listing = MutableLiveData<OnboardingListingType?>()

    init {
        manager.addOnboardingDataChangedListener(this)
        // postValue delivers the starting value later on the main thread, so an observer attached
        // right after construction may briefly see no value.
        _listing.postValue(manager.getListingType())
    }

    fun getListing(): LiveData<OnboardingListingType?> {
        return _listing
    }

    fun isBuySelected(): Boolean {
        return manager.getListingType() === OnboardingListingType.Buying
    }

    fun isSellSelected(): Boolean {
        return manager.getListingType() === OnboardingListingType.Selling
    }

    fun isRentSelected(): Boolean {
        return manager.getListingType() === OnboardingListingType.Renting
    }

    fun isJustLookingSelected(): Boolean {
        return manager.getListingType() === OnboardingListingType.JustLooking
    }

    fun isTrackZestimateSelected(): Boolean {
        return manager.getListingType() === OnboardingListingType.TrackZestimate
    }

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        // A null update posts null, which clears the selection seen by observers.
        _listing.postValue(onboardingData?.listingType)
    }

    fun updateListingType(listingType: OnboardingListingType) {
        manager.setListingType(listingType)
    }

    override fun onCleared() {
        super.onCleared()
        manager.removeOnboardingChangedListener(this)
    }
}
