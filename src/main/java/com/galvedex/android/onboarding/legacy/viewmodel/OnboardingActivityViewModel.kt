/*
 * Drives the onboarding activity. It keeps the ordered page list, the index of the page on screen
 * and the latest onboarding data, and forwards save, restore, filter and exit actions to the
 * onboarding manager. It listens for manager data changes from init until onCleared. Each change
 * refreshes the data and may add or remove the rental amenities page, depending on the listing
 * type. The page list is a single mutable list changed in place, so each change is followed by
 * re-setting the LiveData so observers hear of it.
 */
package com.galvedex.android.onboarding.legacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.onboarding.legacy.OnboardingManager
import com.galvedex.android.onboarding.legacy.OnboardingManager.OnboardingDataChangedListener
import com.galvedex.android.onboarding.legacy.view.OnboardingFragment.OnboardingPage
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.onboarding.legacy.view.model.OnboardingViewData
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchErrorCode
import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.RetrofitZMAApi
import com.galvedex.android.webservices.profile.ZMAApi
import kotlinx.coroutines.launch

class OnboardingActivityViewModel(
    private val zmaApi: RetrofitZMAApi,
    private val permissionCheck : PermissionCheck,
    private val loginManager: LoginManagerInterface,
    private val manager: OnboardingManager
) : ViewModel(), OnboardingDataChangedListener {

    /**
     * Observers always receive the same list instance, which addPage and removePage change in
     * place.
     */
    private val _pages = MutableLiveData<MutableList<OnboardingPage>?>()
    private val _currentPosition = MutableLiveData(0)
    private val _onboardingData = MutableLiveData<OnboardingViewData?>()

    init {
        manager.addOnboardingDataChangedListener(this)
        _onboardingData.postValue(manager.getOnboardingData())

        // The list is set synchronously, unlike the posted onboarding data, so pages are ready
        // once construction returns. With the name flag on there are five pages and ListingType
        // sits at index 1; with it off there are four and ListingType sits at 0.
        _pages.value = mutableListOf<OnboardingPage>().apply {
            if (FeatureUtil.isNamePersonalizationOnboardingEnabled()) {
                add(OnboardingPage.Name)
            }

            add(OnboardingPage.ListingType)
            add(OnboardingPage.Location)
            add(OnboardingPage.PriceRange)
            add(OnboardingPage.Beds)
        }
    }

    val pages: LiveData<MutableList<OnboardingPage>?>
        get() = _pages

    val currentPosition: LiveData<Int>
        get() = _currentPosition

    val onboardingData: LiveData<OnboardingViewData?>
        get() = _onboardingData

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        // Null data keeps the last known data. It still reaches updatePages, where null matches
        // neither branch, so the pages stay as they are.
        if (onboardingData != null) {
            _onboardingData.postValue(onboardingData)
        }

        updatePages(onboardingData?.listingType)
    }

    override fun onCleared() {
        super.onCleared()
        manager.removeOnboardingChangedListener(this)
    }

    // Re-sets the current value so observers see in-place changes to it
    private fun <T> notifyObserver(liveData: MutableLiveData<T?>) {
        // Setting a LiveData to its current value still dispatches to active observers.
        liveData.value = liveData.value
    }

    fun setCurrentPosition(index: Int) {
        _currentPosition.value = index
    }

    fun getPageAt(index: Int): OnboardingPage? {
        // Returns null only when the list is unset; an index outside the list throws
        // IndexOutOfBoundsException.
        return _pages.value?.get(index)
    }

    val currentPage: OnboardingPage?
        get() = _currentPosition.value?.let { getPageAt(it) }

    val pageCout: Int
        get() = _pages.value?.size ?: 0

    fun setToPreviousPage() {
        // Steps one back from the current index; if no index is set, the position goes to 0.
        setCurrentPosition(_currentPosition.value?.minus(1) ?: 0)
    }

    fun setToNextPage() {
        // If no index is set, the position goes to 0, not 1.
        setCurrentPosition(_currentPosition.value?.plus(1) ?: 0)
    }

    val isFirstPage get() = _currentPosition.value == 0

    /**
     * With five pages, index 4 is last. With no list, the count is 0, so -1 never matches.
     */
    fun isLastPage() = _currentPosition.value == pageCout - 1

    fun saveSearch(): LiveData<Resource<Unit, SavedSearchErrorCode>> {
        // The LiveData is returned at once holding Resource(true), and the outcome is posted to it
        // later from the manager's callback, so callers must observe it.
        val data = MutableLiveData<Resource<Unit, SavedSearchErrorCode>>().apply {
            value = Resource(true)
        }

        manager.saveSearch { status: SavedSearchErrorCode ->
            if (status === SavedSearchErrorCode.SUCCESS) {
                data.postValue(Resource(Unit))
            } else {
                // A failure carries the status code as its error, with a null message.
                data.postValue(Resource<Unit, SavedSearchErrorCode>(status, null))
            }
        }

        return data
    }

    fun onboardingUiDestroyedBySystem() {
        manager.saveData()
    }

    fun onboardingUiRestoredBySystem() {
        manager.restoreData()
    }

    fun exitOnboarding() {
        manager.updateMainFilter()
    }

    fun loadFilter() {
        manager.loadFilter()
    }

    fun setData(onboardingData: OnboardingViewData) {
        _onboardingData.value = onboardingData
    }

    fun skipListingType() {
        manager.setSkipListingType()
    }

    private val isRentalAmenitiesFlow: Boolean
        get() = _pages.value?.contains(OnboardingPage.RentalAmenities) == true

    private fun updatePages(listingType: OnboardingListingType?) {
        // Only Renting counts as rent mode, and any other non-null type counts as buy mode. For
        // example, switching from Renting to Selling removes the amenities page, while null
        // changes nothing.
        val isRentMode = listingType?.let { it == OnboardingListingType.Renting } ?: false
        val isBuyMode = listingType != null && !isRentMode

        when {
            // The presence check means the page is never added twice; the feature flag also has to
            // be on.
            isRentMode && !isRentalAmenitiesFlow && FeatureUtil.isRentalAmenitiesInOnboardingEnabled() ->
                addPage(OnboardingPage.RentalAmenities)
            isBuyMode && isRentalAmenitiesFlow ->
                removePage(OnboardingPage.RentalAmenities)
        }
    }

    private fun addPage(page: OnboardingPage) {
        _pages.value?.apply {
            // The new page goes at the end, after Beds.
            add(page)
        }

        notifyObserver(_pages)
    }

    private fun removePage(page: OnboardingPage) {
        _pages.value?.apply {
            // Removes the first match. If the page is absent, nothing changes, but observers are
            // still notified.
            remove(page)
        }

        notifyObserver(_pages)
    }

    fun saveName(name: AccountName) {
        // Each part is trimmed, and a null part stays null.
        val trimmedName = AccountName(name.firstName?.trim(), name.lastName?.trim())

        if (isUserLoggedIn()) {
            saveNameToAccount(trimmedName)
        }

        // The local save always runs, whatever the login state, and it does not wait for the
        // account update launched above.
        LocalNameStorageUtil.saveNameToLocalStorage(trimmedName)
    }

    private fun saveNameToAccount(name: AccountName) {
        // Tied to viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = zmaApi.updateName(
                ZMAApi.NameInput(
                    ZMAApi.Name(name.firstName, name.lastName)
                )
            )
            // Failures are only logged, never reported to the UI; a signed-out error gets its own
            // message, and any other error is logged with its HTTP code.
            result.getError()?.let {
                when (it.getError() as ZMAApi.ZMAApiError) {
                    ZMAApi.ZMAApiError.USER_NOT_SIGNED_IN_ERROR -> ZLog.error("Failed to update name in onboarding. User is not signed in.")
                    else -> ZLog.error("Failed to update name in onboarding: ${it.getHttpErrorCode()} error.")
                }
            }
        }
    }

    fun isUserLoggedIn(): Boolean {
        return loginManager.isUserLoggedIn
    }

    fun removeNamePromptScreen() {
        // Later pages shift down one index while the current position stays the same.
        removePage(OnboardingPage.Name)
    }

    fun canRequestPostNotificationPermission(): Boolean = permissionCheck.shouldRequestPermission
}
