/*
 * Drives the onboarding host screen. It owns the ordered list of step pages, the current page
 * index and a mirror of the manager's onboarding data, and it passes save, restore, filter, exit
 * and skip actions on to the shared onboarding manager. The page list is built at construction and
 * then grows or shrinks as the listing type changes in manager callbacks, with a rental amenities
 * step added only for renting. Navigation works on indexes: callers move the position with
 * setToNextPage and setToPreviousPage and map it back to a page with getPageAt. saveName trims the
 * input and writes it to local storage, and for logged-in users it also sends it to the account
 * API.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment.OnboardingPage
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchErrorCode
import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.RetrofitZMAApi
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.profile.ZMAApi
import com.galvedex.android.webservices.data.ShouldQueue

import kotlinx.coroutines.launch

/**
 * The default argument reads Companion.zmaApi, which builds a new client each time a view model is
 * constructed without one.
 */
class OnboardingActivityViewModel(
    private val zmaApi: RetrofitZMAApi = Companion.zmaApi
) : ViewModel(), OnboardingManager.OnboardingDataChangedListener {
    private val manager = OnboardingManager.getInstance()
    /**
     * addPage and removePage change this list in place, then reassign it so observers are
     * notified, because changing the list alone notifies no one.
     */
    private val _pages = MutableLiveData<MutableList<OnboardingPage>>()
    val pages: LiveData<MutableList<OnboardingPage>>
        get() = _pages
    private val _currentPosition = MutableLiveData<Int>(0)
    val currentPosition: LiveData<Int>
        get() = _currentPosition
    private val _onboardingData = MutableLiveData<OnboardingViewData?>()
    val onboardingData: LiveData<OnboardingViewData?>
        get() = _onboardingData

    init {
        manager.addOnboardingDataChangedListener(this)
        _onboardingData.postValue(manager.getOnboardingData())
        // setValue is used here, not postValue, so addPage finds a non-null list right away. The
        // order is Name (only behind its feature flag), then ListingType, Location, PriceRange and
        // Beds.
        _pages.apply {
            value = mutableListOf()
            if (FeatureUtil.isNamePersonalizationOnboardingEnabled()) {
                addPage(OnboardingFragment.OnboardingPage.Name)
            }
            addPage(OnboardingFragment.OnboardingPage.ListingType)
            addPage(OnboardingFragment.OnboardingPage.Location)
            addPage(OnboardingFragment.OnboardingPage.PriceRange)
            addPage(OnboardingFragment.OnboardingPage.Beds)
        }
    }

    /**
     * Comes from the list's contents rather than a separate flag, so it cannot drift from the
     * pages actually shown.
     */
    private val isRentalAmenitiesFlow: Boolean
        get() = _pages.value?.contains(OnboardingFragment.OnboardingPage.RentalAmenities) ?: false

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        _onboardingData.postValue(onboardingData)
        updatePages(onboardingData?.listingType)
    }

    override fun onCleared() {
        super.onCleared()
        manager.removeOnboardingChangedListener(this)
    }

    /**
     * Assigning the same value again makes LiveData notify its observers; because it uses
     * setValue, it must run on the main thread.
     */
    private fun <T> notifyObserver(liveData: MutableLiveData<T>) {
        liveData.value = liveData.value
    }

    fun setCurrentPosition(position: Int) {
        _currentPosition.value = position
    }

    /**
     * Returns null only when the list is unset; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getPageAt(position: Int): OnboardingPage? = _pages.value?.get(position)

    fun getCurrentPage(): OnboardingPage? = currentPosition.value?.let { getPageAt(it) }

    fun getPageCout(): Int = _pages.value?.size ?: 0

    /**
     * Not clamped: at position 0 this sets -1, so the caller has to stop at isFirstPage().
     */
    fun setToPreviousPage() {
        _currentPosition.value = (_currentPosition.value)?.minus(1) ?: 0
    }

    fun setToNextPage() {
        _currentPosition.value = (_currentPosition.value)?.plus(1) ?: 0
    }

    fun isFirstPage(): Boolean = currentPosition.value?.let { it == 0 } ?: false

    /**
     * With the five default pages the last position is 4; adding RentalAmenities moves it to 5.
     */
    fun isLastPage(): Boolean = currentPosition.value?.let { it == getPageCout() - 1 } ?: false

    /**
     * Each call returns a fresh LiveData holding Resource(true) at once. The listener later
     * replaces it with Resource(Unit) on SUCCESS, or with Resource(errorCode, null) for any other
     * code.
     */
    fun saveSearch(activity: Activity?): LiveData<Resource<Unit, SavedSearchErrorCode>> {
        val savedSearchResult = MutableLiveData<Resource<Unit, SavedSearchErrorCode>>()
        savedSearchResult.value = Resource(true)
        manager.saveSearch(activity, object : OnboardingManager.AddSavedSearchListener{
            override fun onSearchSaved(errorCode: SavedSearchErrorCode) {
                if (errorCode == SavedSearchErrorCode.SUCCESS) {
                    savedSearchResult.postValue(Resource(Unit))
                } else {
                    savedSearchResult.postValue(Resource(errorCode, null))
                }
            }

        })
        return savedSearchResult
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

    fun setData(data: OnboardingViewData?) {
        _onboardingData.value = data
    }

    fun skipListingType() {
        manager.setSkipListingType()
    }

    /**
     * isNotRent is false for a null type, so clearing the listing type keeps an amenities page
     * that was already added. For example, Renting with the flag on appends RentalAmenities after
     * Beds, and switching to Buying removes it.
     */
    private fun updatePages(listingType: OnboardingListingType?) {
        val isRent = listingType == OnboardingListingType.Renting
        val isNotRent = listingType?.let {
            listingType != OnboardingListingType.Renting
        } ?: false
        if ((isRent && !isRentalAmenitiesFlow)
            && FeatureUtil.isRentalAmenitiesInOnboardingEnabled()
        ) {
            addPage(OnboardingFragment.OnboardingPage.RentalAmenities)
        } else if (isNotRent && isRentalAmenitiesFlow) {
            removePage(OnboardingFragment.OnboardingPage.RentalAmenities)
        }
    }

    private fun addPage(page: OnboardingPage) {
        _pages.value?.add(page)
        notifyObserver(_pages)
    }

    private fun removePage(page: OnboardingPage) {
        _pages.value?.remove(page)
        notifyObserver(_pages)
    }

    fun saveName(name: AccountName) {
        // strip out whitespace from the name
        val firstName = name.firstName?.trim()
        val lastName = name.lastName?.trim()
        val accountName = AccountName(firstName, lastName)
        if (isUserLoggedIn()) {
            saveNameToAccount(accountName)
        }
        // Put name in local storage regardless of if user is signed in.
        LocalNameStorageUtil.saveNameToLocalStorage(accountName)
    }

    /**
     * Runs in viewModelScope, so it is cancelled if the view model is cleared first. Failures are
     * only logged: a not-signed-in error gets its own message, and every other error is logged
     * with its HTTP code.
     */
    private fun saveNameToAccount(name: AccountName) {
        viewModelScope.launch {
            val nameInput = ZMAApi.NameInput(ZMAApi.Name(
                name.firstName,
                name.lastName)
            )

            val response = zmaApi.updateName(nameInput)
            val error = response.error
            if (error != null) {
                // Handle specific error codes
                val zmaApiError = error.mError
                if (zmaApiError != null) {
                    when (zmaApiError) {
                        ZMAApi.ZMAApiError.USER_NOT_SIGNED_IN_ERROR -> {
                            ZLog.error("Failed to update name in onboarding. " +
                                    "User is not signed in.")
                        } else -> {
                            ZLog.error("Failed to update name in onboarding: " +
                                    "${error.mHttpErrorCode} error.")
                        }
                    }
                } else {
                    ZLog.error("Failed to update name in onboarding: " +
                            "${error.mHttpErrorCode} error.")
                }
            }
        }
    }

    fun isUserLoggedIn(): Boolean {
        return ZillowBaseApplication.getInstance().loginManager.isUserLoggedIn
    }

    /**
     * Removes the page only if it is in the list; a later callback rebuilds just the amenities
     * page, so the Name page stays removed.
     */
    fun removeNamePromptScreen() {
        removePage(OnboardingFragment.OnboardingPage.Name)
    }

    companion object {
        /**
         * A computed property: each read builds a new RetrofitZMAApi on the shared web client's
         * Retrofit instance, with ShouldQueue(false).
         */
        val zmaApi: RetrofitZMAApi
            get() = ZillowWebServiceClient.getInstance().let {
                RetrofitZMAApi(
                    it.retrofitInstance,
                    ShouldQueue(false)
                )
            }
    }
}
