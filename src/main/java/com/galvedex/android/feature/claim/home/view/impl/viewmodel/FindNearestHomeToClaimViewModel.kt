package com.galvedex.android.feature.claim.home.view.impl.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.feature.claim.home.view.R
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

import kotlinx.coroutines.launch

/**
 * [ViewModel] for managing the state of finding a nearby home for the user to claim.
 *
 * @param locationManager The [ZillowLocationManager] to access device's location.
 * @param preferenceUtil The [PreferenceUtil] to save persistent data.
 * @param confirmedOrVerifiedClaimedHomeUseCase The [ConfirmedOrVerifiedClaimedHomeUseCase] to check if the user already has a claimed home.
 * @param homesToClaimUseCase The [HomesToClaimUseCase] to get home data for a specific location.
 */
public class FindNearestHomeToClaimViewModel(
    private val locationManager: ZillowLocationManager,
    private val preferenceUtil: PreferenceUtil,
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
    private val homesToClaimUseCase: HomesToClaimUseCase,
    private val buildInfo: BuildInfo,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {
    private companion object {
        private const val UPSELL_BOUNDS_BUFFER_FT = 30.0
        private const val UPSELL_DEFAULT_ZOOM_LEVEL = 20
    }

    /**
     * Represents possible UI states for the nearest home result.
     */
    public sealed class Result {

        /**
         * Represents a successful result with the closest nearby home to the user.
         *
         * @property nearestHomeMapItem The nearest home data to the user.
         */
        public class Success(
            public val nearestHomeMapItem: HomeMapItem,
        ) : Result()

        /**
         * Represents a loading state.
         */
        public object Loading : Result()

        /**
         * Represents an error state.
         *
         * @property exception The exception containing details about the error.
         */
        public class Error(
            private val exception: Exception,
        ) : Result()
    }

    private val _nearestHomeResult = MutableLiveData<Result>()

    /**
     * LiveData that holds the current UI state of the nearest home result.
     */
    public val nearestHomeResult: LiveData<Result> = _nearestHomeResult

    init {
        // Upon creation, load the nearest home for upsell if necessary
        determineNearestHomeToUpsell()
    }

    /**
     * Determines if the user should be upsold with the nearest home that is available for the user to claim.
     * Requires that the user doesn't already have a confirmed home, and that the claim home upsell dialog hasn't been
     * shown already, and that we participate in upselling (known by the [BuildInfo] in use).
     */
    private fun determineNearestHomeToUpsell() {
        viewModelScope.launch(dispatcherProvider.io) {
            // postValue is required because this runs on the io dispatcher, off the main thread.
            _nearestHomeResult.postValue(Result.Loading)
            // Once the preference is set, this returns with Loading as the last posted state; no
            // Success or Error follows for this instance.
            if (hasClaimHomeDialogBeenShown()) return@launch

            // Here we are checking if this build of the app participates in the upsell operation.
            if (buildInfo.app != App.REAL_ESTATE) {
                // Marked as shown even though nothing is displayed, so later launches skip the
                // build and claimed-home checks entirely.
                setClaimHomeDialogShown()
                return@launch
            }

            // Only show the upsell (nearest home to claim) if the user doesn't already have a confirmed (or verifying) home
            if (confirmedOrVerifiedClaimedHomeUseCase.hasConfirmedOrVerifiedHomes()) {
                // Marked as shown for good; if the user later has no confirmed home, no upsell is
                // attempted again.
                setClaimHomeDialogShown()
                return@launch
            }

            locationManager.getLastLocationIfPermissionGranted { location ->
                if (location == null) {
                    // The shown flag stays unset here, so a later launch can retry once location
                    // is available.
                    _nearestHomeResult.postValue(Result.Error(Exception("Couldn't get location for nearest home to upsell.")))
                } else {
                    // The callback is not a suspend context, so a new coroutine is needed to call
                    // the suspending search.
                    viewModelScope.launch(dispatcherProvider.io) {
                        findNearestHomeForUpsell(location)
                    }
                }
            }
        }
    }

    /**
     * Finds the nearest home that is available for the user to claim to the current location at a specific buffer distance.
     *
     * @param currentLocation The user's current location to use as the search parameter.
     */
    @WorkerThread
    @VisibleForTesting
    internal suspend fun findNearestHomeForUpsell(currentLocation: ZGeoPoint) {
        val homeSearchFilter = HomeSearchFilter()
        val homeSaleStatusFilter = NewSaleStatusFilter()
        homeSaleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE)
        // The search area is a 30 ft buffer around the user's point, meant to catch only the home
        // they are standing in.
        homeSearchFilter.bounds = ZGeoRect(currentLocation, UPSELL_BOUNDS_BUFFER_FT)
        // Falls back to zoom 20 only when the bounds yield no zoom level.
        homeSearchFilter.zoomLevel = homeSearchFilter.bounds?.googleMapsZoomLevel ?: UPSELL_DEFAULT_ZOOM_LEVEL
        homeSearchFilter.saleStatusFilter = homeSaleStatusFilter
        homeSearchFilter.listingCategoryFilter = ListingCategoryFilter.ALL

        // Only HomeMapItem entries are kept, and the first one is taken as the nearest, so the use
        // case's ordering decides which home is offered.
        val potentialHomes = homesToClaimUseCase.getClaimableHomesByLocation(
            location = currentLocation,
            filter = homeSearchFilter,
        )

        // null here represents there wasn't a "nearestHome" returned by the use case
        val nearestHome = potentialHomes.filterIsInstance<HomeMapItem>().firstOrNull() ?: return
        // The flag is set only when a home is found. A missing location or an empty search leaves
        // it unset, so the next creation of this view model tries again.
        setClaimHomeDialogShown()
        _nearestHomeResult.postValue(Result.Success(nearestHomeMapItem = nearestHome))
    }

    /**
     * Saves that the user's claim home upsell dialog has been shown.
     */
    private fun setClaimHomeDialogShown() {
        preferenceUtil.setBooleanFromInstance(R.string.pref_key_claim_home_upsell_dialog_shown, true)
    }

    /**
     * Determine if the user has already seen the claim home upsell dialog on this specific device.
     */
    private fun hasClaimHomeDialogBeenShown(): Boolean {
        // Defaults to false, so a fresh install counts as not shown.
        return preferenceUtil.getBooleanFromInstance(
            R.string.pref_key_claim_home_upsell_dialog_shown,
            false
        )
    }
}
