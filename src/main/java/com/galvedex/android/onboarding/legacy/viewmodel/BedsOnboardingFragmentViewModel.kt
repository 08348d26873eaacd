package com.galvedex.android.onboarding.legacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.onboarding.legacy.OnboardingManager
import com.galvedex.android.onboarding.legacy.view.model.OnboardingViewData
import com.galvedex.android.util.IntegerRange

class BedsOnboardingFragmentViewModel(
    private val manager: OnboardingManager = OnboardingManager.getInstance()
) : ViewModel(), OnboardingManager.OnboardingDataChangedListener {
    /**
     * -1 marks an unset bound. It is also posted when the manager has no beds range or the range
     * has no value at that end.
     */
    private val _bedroomsMin = MutableLiveData<Int>(-1)
    val bedroomsMin: LiveData<Int>
        get() = _bedroomsMin
    private val _bedroomsMax = MutableLiveData<Int>(-1)
    val bedroomsMax: LiveData<Int>
        get() = _bedroomsMax
    private val _resultCount = MutableLiveData<Int>(0)
    val resultCount: LiveData<Int>
        get() = _resultCount
    private val _location = MutableLiveData<String>("")
    val location: LiveData<String>
        get() = _location

    /**
     * The listener is registered before the current values are read, so a change made after
     * construction still reaches this view model.
     */
    init {
        manager.addOnboardingDataChangedListener(this)
        setBedroomsRange(manager.getBeds())
        setLocation(manager.getLocation()?.name)
        setResultCount()
    }

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        setBedroomsRange(onboardingData?.beds)
        setLocation(onboardingData?.location?.name)
        setResultCount()
    }

    override fun onCleared() {
        super.onCleared()
        manager.removeOnboardingChangedListener(this)
    }

    fun bedsFilterUpdated(min: Int, max: Int) {
        manager.updateBedsRange(IntegerRange(min, max, false))
    }
    /**
     * Min and max are posted separately, so an observer can briefly see a new min with the old
     * max.
     */
    private fun setBedroomsRange(ranges: IntegerRange?) {
        _bedroomsMin.postValue(ranges?.min ?: -1)
        _bedroomsMax.postValue(ranges?.max ?: -1)
    }
    private fun setLocation(address: String?) {
        _location.postValue(address ?: "")
    }

    /**
     * A failed lookup posts nothing, so the last good count stays (0 until the first success).
     */
    private fun setResultCount() {
        manager.getResultCount(object: OnboardingManager.GetHomeCountCallback {
            override fun onHomeCountUpdated(success: Boolean, count: Int) {
                if (!success) {
                    return
                }
                _resultCount.postValue(count)
            }
        })
    }


}
