/*
 * Holds the user's tracked saved homes as a LiveData Resource and keeps it current from several
 * sources. The init block registers listeners with the login manager and the save-homes manager,
 * and onCleared removes them. Saved-home removals prune the loaded container, container updates
 * replace it, and filter changes and logins force a refresh. Logout empties the list. refresh asks
 * the manager for the list and posts loading, then success or error, from its callback. Every
 * update uses postValue, so callbacks may arrive on any thread.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.app.Activity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.HomeTrackerApiError
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.HomeTrackerApiInput
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.IHomeTrackerApiCallback
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.webservices.api.ApiResponse

import kotlinx.coroutines.launch

import tangle.viewmodel.VMInject

@StabilityInferred(parameters = 0)
class SavedHomesTrackerViewModel @VMInject constructor(
                                          private val loginManager: LoginManagerInterface,
                                          private val manager: HomeTrackerSaveHomesInterface,
                                          private val buildInfo: BuildInfo,
                                          private val getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
) : ViewModel(), LoginManagerInterface.LoginListener {

    /**
     * Turns manager events into posts on trackedHomes and saveHomeStateChange; both fields are
     * declared below but are initialised before any callback can run, because registration happens
     * in init.
     */
    private val listener = object : HomeTrackerSaveHomesInterface.HomeTrackerSaveHomesListener {
        override fun onSaveHomesAdded(mappableItemIds: List<MappableItemID>?) {
            mappableItemIds?.also { ids -> saveHomeStateChange.postValue(ids) }
        }

        override fun onSaveHomesRemoved(mappableItemIds: List<MappableItemID>?) {
            // Pruning happens only when the current value is SUCCESS with data; during loading or
            // error the list is left alone. For example, homes [A, B, C] with removed ids [B]
            // become a new container [A, C].
            val resource = trackedHomes.value
            if (resource?.status == Resource.Status.SUCCESS) {
                resource.data?.also { container ->
                    mappableItemIds?.also { ids ->
                        val newContainer = HomeTrackerContainer(
                            container.filter { homeEntry ->
                                !ids.contains(homeEntry.home.id)
                            }
                        )
                        trackedHomes.postValue(Resource.success(newContainer, null))
                    }
                }
            }
            // The id list is still posted when no pruning took place, though a null list posts
            // nothing.
            mappableItemIds?.also { ids -> saveHomeStateChange.postValue(ids) }
        }

        override fun onHomeTrackerContainerUpdated(homeTrackerContainer: HomeTrackerContainer?) {
            // A null container posts a null value rather than an error Resource.
            trackedHomes.postValue(homeTrackerContainer?.let { Resource.success(it, null) })
        }
    }

    private val homeTrackerFilterListener = object : HomeTrackerSaveHomesInterface.HomeTrackerFilterChangeListener {
        override fun onFilterChanged(filter: HomeTrackerFilter) {
            // The refresh is forced, so a new filter applies even when the saved set itself is
            // unchanged.
            refresh(true)
        }
    }

    /**
     * Besides feeding observers, this value is read back by refresh and onSaveHomesRemoved as the
     * current list.
     */
    val trackedHomes = MutableLiveData<Resource<HomeTrackerContainer, HomeTrackerApiError>>()

    /**
     * One-shot event carrying the ids from each add or remove notification.
     */
    val saveHomeStateChange: SingleLiveEvent<List<MappableItemID>?> = SingleLiveEvent()

    private val _totalMonthlyPriceFeature = MutableLiveData<TotalMonthlyPriceFeature?>()
    val totalMonthlyPriceFeature: LiveData<TotalMonthlyPriceFeature?> = _totalMonthlyPriceFeature

    init {
        loginManager.addListener(this)
        manager.addListener(listener)
        manager.addFilterChangeListener(homeTrackerFilterListener)
        // Runs once per ViewModel; whatever the use case returns, including null, is posted.
        viewModelScope.launch {
            // only try once on load
            _totalMonthlyPriceFeature.postValue(getTotalMonthlyPriceFeatureUseCase())
        }
    }

    fun refresh(force: Boolean) {
        // With nothing loaded yet, an empty container stands in for the comparison.
        val trackedHomesContainer = trackedHomes.value?.data ?: HomeTrackerContainer(mutableListOf())
        val hasSameSavedHomes = manager.hasSameSavedHomes(trackedHomesContainer)
        // A non-forced refresh skips the request when the manager reports the same saved homes as
        // the current container.
        if (!force && hasSameSavedHomes) return

        manager
            .getTrackedHomesList(object : IHomeTrackerApiCallback {
                override fun onApiCallStart(input: HomeTrackerApiInput?) {
                    // Loading carries null data, so observers lose the previous list until the
                    // call ends.
                    trackedHomes.postValue(Resource.loading(null, null))
                }

                override fun onApiCallEnd(
                    input: HomeTrackerApiInput?,
                    response: ApiResponse<HomeTrackerContainer, HomeTrackerApiError>?,
                ) {
                    val container = response?.response

                    // A missing body counts as a failure even without an error, and the error
                    // falls back to SERVER_ERROR when none is given.
                    if (response?.error != null || container == null) {
                        trackedHomes.postValue(
                            Resource.error(
                                null, response?.error?.error ?: HomeTrackerApiError.SERVER_ERROR
                            )
                        )
                    } else {
                        val newContainer = createRentalsContainerOrCurrent(container = container)
                        trackedHomes.postValue(Resource.success(newContainer, null))
                    }
                }
            })
    }

    // In the Rentals app, keep only homes that are for rent or have a Zestimate
    private fun createRentalsContainerOrCurrent(container: HomeTrackerContainer): HomeTrackerContainer {
        // Only when buildInfo.app is App.RENTALS are items kept solely if isForRent or isZestimate
        // is true. Any other app gets the container unchanged.
        if (buildInfo.app == App.RENTALS) {
            return container.filter { item ->
                item.isForRent || item.isZestimate
            }.let { filteredContainer ->
                // create a new container with the filtered content
                container.copy(filteredContainer)
            }
        }
        // otherwise return the current container with all items
        return container
    }

    fun setHomeTrackerFilter(filter: HomeTrackerFilter) {
        manager.setHomeTrackerFilter(filter)
    }

    fun getHomeTrackerFilter(): HomeTrackerFilter {
        return manager.getHomeTrackerFilter()
    }

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // The refresh happens whatever the result or request code is.
        refresh(true)
    }

    override fun onLogoutEnd() {
        clearTrackedHomes()
    }

    private fun clearTrackedHomes() {
        // An empty success is posted instead of null, so observers show an empty list rather than
        // no state.
        trackedHomes.postValue(Resource.success(HomeTrackerContainer(mutableListOf()), null))
    }

    override fun onCleared() {
        // Removing all three listeners stops the managers from calling into a cleared ViewModel.
        super.onCleared()
        loginManager.removeListener(this)
        manager.removeListener(listener)
        manager.removeFilterChangeListener(homeTrackerFilterListener)
    }

    fun onSaveAction(item: TrackedHome) {
        // The completion callback is empty, so this method itself never posts to trackedHomes.
        manager.saveProperty(item.home.id) { }
    }

    fun onUnsaveAction(item: TrackedHome) {
        manager.unsaveProperty(item.home.id) { }
    }
}
