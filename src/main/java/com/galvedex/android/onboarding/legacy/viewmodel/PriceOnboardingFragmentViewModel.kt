package com.galvedex.android.onboarding.legacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.onboarding.legacy.OnboardingManager
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.onboarding.legacy.view.model.OnboardingViewData
import com.galvedex.android.util.IntegerRange

/**
 * Mirrors the manager's onboarding data. It registers as a listener in init and unregisters in
 * onCleared, so the manager holds no reference after the ViewModel is cleared.
 */
class PriceOnboardingFragmentViewModel(private val manager: OnboardingManager = OnboardingManager.getInstance()) : ViewModel(), OnboardingManager.OnboardingDataChangedListener {

    private val _priceRange = MutableLiveData<IntegerRange>()
    val priceRange: LiveData<IntegerRange>
        get() = _priceRange
    /**
     * Plain fields, not LiveData, so changing them notifies no observer. They are never both true,
     * because only Renting enables rent and Renting is not a for-sale type.
     */
    private var _isForSaleEnabled: Boolean = false
    private var _isForRentEnabled: Boolean = false
    private val _resultCount = MutableLiveData<Int>(0)
    val resultCount: LiveData<Int> get() = _resultCount
    private val _location = MutableLiveData<String>("")
    val location: LiveData<String> get() = _location
    val isForSaleEnabled: Boolean
        get() = _isForSaleEnabled

    val isForRentEnabled: Boolean
        get() = _isForRentEnabled

    /**
     * A buyer sees the monthly payment that the chosen price range comes to, beside the price.
     */
    val isUsingMonthlyCost: Boolean
        get() = _isUsingMonthlyCost
    private var _isUsingMonthlyCost: Boolean = false

    init {
        manager.addOnboardingDataChangedListener(this)
        // At startup the sale range is read directly. Later refreshes take
        // onboardingData.priceRange instead.
        setPriceRange(manager.salePriceRange)
        setIsForSaleEnabled(manager.listingType ?: OnboardingListingType.None)
        setIsForRentEnabled(manager.listingType ?: OnboardingListingType.None)
        _isUsingMonthlyCost = (manager.listingType ?: OnboardingListingType.None) == OnboardingListingType.Buying
        setLocation(manager.location?.name)
        setResultCount()
    }

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        setPriceRange(onboardingData?.priceRange)
        setIsForSaleEnabled(onboardingData?.listingType ?: OnboardingListingType.None)
        setIsForRentEnabled(onboardingData?.listingType ?: OnboardingListingType.None)
        _isUsingMonthlyCost = (onboardingData?.listingType ?: OnboardingListingType.None) == OnboardingListingType.Buying
        setLocation(onboardingData?.location?.name)
        setResultCount()
    }

    override fun onCleared() {
        super.onCleared()
        manager.removeOnboardingChangedListener(this)
    }

    /**
     * This does not post to priceRange. That value changes only in init or through
     * onOnboardingDataChanged.
     */
    fun updatePriceRange(salePriceRange: IntegerRange?, rentRange: IntegerRange?) {
        manager.setPriceRange(salePriceRange, rentRange)
    }

    /**
     * As above, with the monthly payment range the fragment works out beside the rent.
     */
    fun updatePriceRange(salePriceRange: IntegerRange?, rentRange: IntegerRange?, monthlyRange: IntegerRange) {
        manager.setPriceRange(salePriceRange, rentRange, monthlyRange)
    }

    private fun setPriceRange(priceRange: IntegerRange?) {
        // postValue lands later on the main thread, so priceRange.value can still be stale right
        // after this. A null range becomes an empty IntegerRange, not null.
        _priceRange.postValue(priceRange ?: IntegerRange())
    }

    private fun setIsForSaleEnabled(listingType: OnboardingListingType) {
        // A null listing type is treated as None, which counts as for-sale.
        _isForSaleEnabled = listingType == OnboardingListingType.None || listingType == OnboardingListingType.JustLooking || listingType == OnboardingListingType.Buying || listingType == OnboardingListingType.Selling
    }

    private fun setIsForRentEnabled(listingType: OnboardingListingType) {
        _isForRentEnabled = listingType == OnboardingListingType.Renting
    }

    private fun setLocation(location: String?) {
        _location.postValue(location ?: "")
    }

    private fun setResultCount() {
        manager.getResultCount(object : OnboardingManager.GetHomeCountCallback {
            override fun onHomeCountUpdated(success: Boolean, count: Int) {
                // A failed lookup keeps the last posted count, which starts at 0.
                if (success) {
                    _resultCount.postValue(count)
                }
            }
        })
    }
}
