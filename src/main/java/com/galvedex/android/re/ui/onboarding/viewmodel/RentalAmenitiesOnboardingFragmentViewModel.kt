/*
 * Mirrors the rental amenities held by a shared onboarding manager as six boolean LiveData values,
 * along with the location name and a result count. It registers as a manager listener on creation
 * and loads the current amenities. On every change notification it rebuilds all six flags from the
 * manager's set and asks for a new count, and onCleared unregisters it. Checkbox changes travel
 * the other way: each toggle method adds or removes one RentalAmenity in the manager. The flags
 * here change only when the manager reports back.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.onboarding.legacy.OnboardingManager
import com.galvedex.android.onboarding.legacy.view.model.OnboardingViewData
import com.galvedex.android.ui.base.rental.RentalAmenity

class RentalAmenitiesOnboardingFragmentViewModel(private val manager: OnboardingManager = OnboardingManager.getInstance()) : ViewModel(), OnboardingManager.OnboardingDataChangedListener {

    /**
     * Has no value until setAmenities posts from init, and postValue delivers it later on the main
     * thread.
     */
    private val _allowsLargeDogs = MutableLiveData<Boolean>()
    val allowsLargeDogs: LiveData<Boolean>
        get() = _allowsLargeDogs

    private val _allowsSmallDogs = MutableLiveData<Boolean>()
    val allowsSmallDogs: LiveData<Boolean> get() = _allowsSmallDogs

    private val _allowsCats = MutableLiveData<Boolean>()
    val allowsCats: LiveData<Boolean> get() = _allowsCats

    private val _hasOnSiteParking = MutableLiveData<Boolean>()
    val hasOnSiteParking: LiveData<Boolean> get() = _hasOnSiteParking

    private val _hasInUnitLaundry = MutableLiveData<Boolean>()
    val hasInUnitLaundry: LiveData<Boolean> get() = _hasInUnitLaundry

    private val _isIncomeRestricted = MutableLiveData<Boolean>()
    val isIncomeRestricted: LiveData<Boolean> get() = _isIncomeRestricted

    private val _resultCount = MutableLiveData<Int>(0)
    val resultCount: LiveData<Int> get() = _resultCount

    private val _location = MutableLiveData<String>("")
    val location: LiveData<String> get() = _location

    init {
        manager.addOnboardingDataChangedListener(this)
        setAmenities(manager.rentalAmenities)
        setLocation(manager.location?.name)
        setResultCount()
    }

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        setAmenities(onboardingData?.rentalAmenities)
        setLocation(onboardingData?.location?.name)
        setResultCount()
    }

    override fun onCleared() {
        super.onCleared()
        manager.removeOnboardingChangedListener(this)
    }

    fun toggleAllowsLargeDogs(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.AllowsLargeDogs)
    }

    fun toggleAllowsSmallDogs(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.AllowsSmallDogs)
    }

    fun toggleAllowsCats(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.AllowsCats)
    }

    fun toggleHasOnSiteParking(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.HasOnSiteParking)
    }

    fun toggleHasInUnitLaundry(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.HasInUnitLaundry)
    }

    fun toggleIsIncomeRestricted(isChecked: Boolean) {
        toggleRentalAmenity(isChecked, RentalAmenity.IsIncomeRestricted)
    }

    /**
     * The checkbox state picks the direction, so the call states what the set should hold instead
     * of flipping the current entry.
     */
    private fun toggleRentalAmenity(isChecked: Boolean, rentalAmenity: RentalAmenity) {
        if (isChecked) {
            manager.addRentalAmenity(rentalAmenity)
        } else {
            manager.removeRentalAmenity(rentalAmenity)
        }
    }

    /**
     * Each flag is true only if its amenity is in the set, and a null set clears all six. For
     * example, {AllowsCats, HasOnSiteParking} posts true for cats and parking and false for the
     * other four.
     */
    private fun setAmenities(rentalAmenities: Set<RentalAmenity>?) {
        _allowsLargeDogs.postValue(rentalAmenities?.contains(RentalAmenity.AllowsLargeDogs) ?: false)
        _allowsSmallDogs.postValue(rentalAmenities?.contains(RentalAmenity.AllowsSmallDogs) ?: false)
        _allowsCats.postValue(rentalAmenities?.contains(RentalAmenity.AllowsCats) ?: false)
        _hasOnSiteParking.postValue(rentalAmenities?.contains(RentalAmenity.HasOnSiteParking) ?: false)
        _hasInUnitLaundry.postValue(rentalAmenities?.contains(RentalAmenity.HasInUnitLaundry) ?: false)
        _isIncomeRestricted.postValue(rentalAmenities?.contains(RentalAmenity.IsIncomeRestricted) ?: false)
    }

    /**
     * A missing location posts an empty string.
     */
    private fun setLocation(location: String?) {
        _location.postValue(location ?: "")
    }

    /**
     * A failed count request posts nothing, which leaves the previous count, 0 before any success.
     */
    private fun setResultCount() {
        manager.getResultCount(object : OnboardingManager.GetHomeCountCallback {
            override fun onHomeCountUpdated(success: Boolean, count: Int) {
                if (success) {
                    _resultCount.postValue(count)
                }
            }
        })
    }
}
