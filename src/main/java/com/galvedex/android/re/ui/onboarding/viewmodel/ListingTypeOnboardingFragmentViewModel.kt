/*
 * Exposes the onboarding manager's selected listing type as LiveData and forwards the user's
 * choice back to the manager. It subscribes to manager changes at construction, posts the current
 * type once and unsubscribes in onCleared. The is...Selected checks read the manager directly
 * rather than the LiveData, so they can be correct before a posted update has been delivered.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData

class ListingTypeOnboardingFragmentViewModel(
    private val manager: OnboardingManager = OnboardingManager.getInstance()
) : ViewModel(), OnboardingManager.OnboardingDataChangedListener {
    /**
     * Null means no listing type is chosen; both the seed and the change callback can post null.
     */
    private val _listing = MutableLiveData<OnboardingListingType?>()
    val listing: LiveData<OnboardingListingType?>
        get() = _listing
    init {
        manager.addOnboardingDataChangedListener(this)
        _listing.postValue(manager.getListingType())
    }

    fun isBuySelected(): Boolean {
        return manager.getListingType() == OnboardingListingType.Buying
    }

    fun isSellSelected(): Boolean {
        return manager.getListingType() == OnboardingListingType.Selling
    }

    fun isRentSelected(): Boolean {
        return manager.getListingType() == OnboardingListingType.Renting
    }

    fun isJustLookingSelected(): Boolean {
        return manager.getListingType() == OnboardingListingType.JustLooking
    }

    fun isTrackZestimateSelected(): Boolean {
        return manager.getListingType() == OnboardingListingType.TrackZestimate
    }

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        _listing.postValue(onboardingData?.listingType)
    }

    /**
     * Null is forwarded unchanged; listing changes only when the manager calls back with new data.
     */
    fun updateListingType(listingType: OnboardingListingType?) {
        manager.setListingType(listingType)
    }

    override fun onCleared() {
        super.onCleared()
        manager.removeOnboardingChangedListener(this)
    }
}
