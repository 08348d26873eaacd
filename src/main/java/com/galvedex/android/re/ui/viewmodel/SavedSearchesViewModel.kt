/*
 * Publishes saved searches, their summed new-result count and home recommendations for observers.
 * At construction the view model registers itself as a listener on the shared saved-search
 * manager, and it unregisters in onCleared. updateSavedSearches only sends a request; the results
 * come back later through savedSearchUpdated, which publishes both the list and the count. Home
 * recommendations are fetched once, in init. Every update uses postValue, so the callbacks may run
 * on any thread.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.data.HomeRecommendation
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.homerecs.HomeRecommendationsManager
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemUtil
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi.HomeRecommendationContext
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi.HomeRecommendationsApiError

class SavedSearchesViewModel : ViewModel(),
    SaveSearchManagerInterface.SavedSearchManagerListener {
    /**
     * The apply block registers the listener as soon as the manager is obtained, so manager
     * callbacks reach savedSearchUpdated from the start.
     */
    private val _savedSearchManager: SaveSearchManagerInterface = ZillowBaseApplication.getInstance().getSaveSearchManager().apply {
        addManagerListener(this@SavedSearchesViewModel)
    }
    private val _loginManager: LoginManager = LoginManager.getInstance()
    private var _homeRecManager: HomeRecommendationsManager? =
        HomeRecommendationsManager.getInstance()

    private val _savedSearchesActionModeStarted = MutableLiveData<Boolean>()
    private val _savedSearchList = MutableLiveData<SavedSearchList>()
    private val _savedSearchUpdates = MutableLiveData<Int>()
    /**
     * Starts as an empty container, so observers of homeRecs get a non-null value even when no
     * recommendations are fetched.
     */
    private val _homeRecs = MutableLiveData(MappableItemContainer())
    private val _error = MutableLiveData<HomeRecommendationsApiError>()

    val savedSearchesActionModeStarted: LiveData<Boolean>
        get() = _savedSearchesActionModeStarted

    val savedSearchList: LiveData<SavedSearchList>
        get() = _savedSearchList

    val savedSearchUpdates: LiveData<Int>
        get() = _savedSearchUpdates

    val homeRecs: LiveData<MappableItemContainer>
        get() = _homeRecs

    /**
     * Recommendations are requested only when the feature flag is on and the application is not
     * the rentals app; otherwise homeRecs keeps its empty container.
     */
    init {
        if (FeatureUtil.shouldShowHomeRecsOnUpdatesTab() &&
            !REUILibraryApplication.getInstance().isRentalsApp
        ) {
            // A UserNotLoggedInException from the manager is caught, so construction still
            // completes and homeRecs stays empty.
            try {
                _homeRecManager?.getHomeRecommendationsList(object :
                    HomeRecommendationsManager.HomeRecommendationsUrlCallback {
                    override fun onHomeRecommendationsSuccess(
                        list: MutableList<HomeRecommendation>,
                        context: HomeRecommendationContext
                    ) {
                        // The recommendation list is converted into a mappable container before it
                        // is posted to homeRecs.
                        _homeRecs.postValue(
                            MappableItemUtil.convertHomeRecsToMappableItemContainer(list)
                        )
                    }

                    override fun onHomeRecommendationsError(error: HomeRecommendationsApiError) {
                        _error.postValue(error)
                    }
                }, HomeRecommendationsApi.HomeRecommendationContext.LIST)
            } catch (e: UserNotLoggedInException) {
                e.printStackTrace()
            }
        }
    }

    fun updateSavedSearches() {
        // When no user is logged in, no request is made and the published values stay as they
        // were.
        if (_loginManager.isUserLoggedIn) {
            _savedSearchManager.listSavedSearches(
                true,
                ZillowBaseApplication.getInstance().syncSavedSearchesType,
                null
            )
        }
    }

    /**
     * A null list is treated as an empty one, so observers get an empty list and a count of 0. In
     * the rentals app only filters marked include-only-rental are counted; otherwise every filter
     * counts. For example, with filters of 3 and 5 new results where only the second is
     * rental-only, the count is 5 in the rentals app and 8 otherwise.
     */
    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        var newResultsCount = 0
        val realSavedSearchList = savedSearchList ?: SavedSearchList()
        for (filter in realSavedSearchList.getSearchFilterArray(true)) {
            if (!REUILibraryApplication.getInstance().isRentalsApp || filter.isIncludeOnlyRental) {
                newResultsCount += filter.newResultCount
            }
        }

        // The list is posted before the count.
        _savedSearchList.postValue(realSavedSearchList)
        _savedSearchUpdates.postValue(newResultsCount)
    }

    override fun onCleared() {
        // Removing the listener stops the shared manager from calling back into a cleared view
        // model.
        _savedSearchManager.removeManagerListener(this)
    }
}
