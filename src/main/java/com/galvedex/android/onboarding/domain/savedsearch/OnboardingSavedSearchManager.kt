/*
 * Keeps the onboarding saved-search draft in one state flow and serves it through four bound
 * interfaces: listing type, location, price range and bedrooms. The range and location methods
 * read the current snapshot, change its filter, ask the repository for the matching home count and
 * then apply a StateChange to the flow. The price, bedroom and current-location steps need a
 * filter to exist already. Without one, they return an UnknownError left or do nothing.
 * createSavedSearch sends the final filter to the repository and, on success, passes it to the
 * home update manager.
 */
package com.galvedex.android.onboarding.domain.savedsearch

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.functional.Either
import com.galvedex.android.onboarding.domain.OnboardingListingType
import com.galvedex.android.onboarding.domain.savedsearch.model.LocationData
import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingError
import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingSavedSearchData
import com.galvedex.android.onboarding.domain.savedsearch.util.resetBedroomsRange
import com.galvedex.android.onboarding.domain.savedsearch.util.resetPriceRange
import com.galvedex.android.onboarding.domain.savedsearch.util.setPriceRangeToFilter
import com.galvedex.android.onboarding.domain.savedsearch.util.updateBedroomsFilter
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZGeoPoint
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@ContributesBinding(
    scope = AppScope::class,
    boundType = OnboardingListingTypeManager::class,
)
@ContributesBinding(
    scope = AppScope::class,
    boundType = OnboardingLocationManager::class,
)
@ContributesBinding(
    scope = AppScope::class,
    boundType = OnboardingPriceRangeManager::class,
)
@ContributesBinding(
    scope = AppScope::class,
    boundType = OnboardingBedroomManager::class,
)
@Singleton
class OnboardingSavedSearchManager @Inject constructor(
    private val repository: OnboardingSavedSearchRepository,
    private val homeUpdateManager: HomeUpdateManagerInterface
) : OnboardingListingTypeManager, OnboardingLocationManager, OnboardingPriceRangeManager,
    OnboardingBedroomManager {

    // region State Management

    private val _savedSearchData =
        MutableStateFlow(
            OnboardingSavedSearchData()
        )
    /**
     * getCurrentSavedSearchData reads this read-only view, so callers get a snapshot and cannot
     * emit to the flow.
     */
    private val savedSearchData = _savedSearchData.asStateFlow()

    override fun getCurrentSavedSearchData(): OnboardingSavedSearchData = savedSearchData.value

    // endregion

    // region Listing Type

    override fun setListingType(listingType: OnboardingListingType) {
        _savedSearchData.applyStateChange(StateChange.ListingTypeChanged(listingType))
    }

    // endregion

    // region Bedroom Range

    override suspend fun setBedroomRange(
        bedroomRange: IntegerRange
    ): Either<OnboardingError, Int> {
        // If there is no filter yet, the method returns Left(UnknownError) and leaves the state
        // untouched.
        val filter =
            getCurrentSavedSearchData().filter ?: return Either.left(OnboardingError.UnknownError())
        // The call's result is not used, so it must change the filter object itself. That is the
        // same object the current state holds, and the count below reflects the new range.
        filter.updateBedroomsFilter(bedroomRange)
        val updatedFilterCount = repository.fetchHomesResultsCount(filter)
        _savedSearchData.applyStateChange(
            StateChange.BedroomRangeUpdated(bedroomRange, filter, updatedFilterCount)
        )
        return Either.right(updatedFilterCount)
    }

    override suspend fun clearBedroomsRange() {
        // The method does nothing when the range is already the default IntegerRange(). This skips
        // a count request and keeps the state as it is.
        if (getCurrentSavedSearchData().bedroomRange == IntegerRange()) return
        val filter = getCurrentSavedSearchData().filter ?: return
        filter.resetBedroomsRange()
        val updatedFilterCount = repository.fetchHomesResultsCount(filter)
        _savedSearchData.applyStateChange(StateChange.BedroomsRangeCleared(filter, updatedFilterCount))
    }

    // endregion

    // region Price Range

    override suspend fun setPriceRange(
        priceRange: IntegerRange
    ): Either<OnboardingError, Int> {
        val filter =
            getCurrentSavedSearchData().filter ?: return Either.left(OnboardingError.UnknownError())
        // The listing type is passed in, so the same price range can be written into the filter
        // differently depending on which type setListingType chose earlier.
        filter.setPriceRangeToFilter(priceRange, getCurrentSavedSearchData().listingType)
        val updateFilterCount = repository.fetchHomesResultsCount(filter)
        _savedSearchData.applyStateChange(StateChange.PriceRangeUpdated(priceRange, filter, updateFilterCount))
        return Either.right(updateFilterCount)
    }

    override suspend fun clearPriceRange() {
        // As with bedrooms, a price range that is already at its default needs no reset and no
        // count request.
        if (getCurrentSavedSearchData().priceRange == IntegerRange()) return
        val filter = getCurrentSavedSearchData().filter ?: return
        filter.resetPriceRange()
        val updatedFilterCount = repository.fetchHomesResultsCount(filter)
        _savedSearchData.applyStateChange(StateChange.PriceRangeCleared(filter, updatedFilterCount))
    }

    // endregion

    // region Location

    override suspend fun setLocation(query: String): Either<OnboardingError, LocationData> =
        when (val result = repository.validateLocation(query)) {
            is Either.Left -> {
                // A failed validation also clears the stored location and filter through
                // LocationCleared. The original Left is then returned to the caller.
                clearFilterAndLocation()
                result
            }

            is Either.Right -> {
                // A validated location is applied with isCurrentLocation = false, which separates
                // a typed query from a device position.
                applyLocationUpdate(
                    repository, _savedSearchData, result.value,
                    isCurrentLocation = false
                )
                result
            }
        }

    /**
     * The suggestions use the stored location's geoPoint, which is null until a location has been
     * set.
     */
    override suspend fun fetchAutocompleteSuggestions(query: String): Either<OnboardingError, List<String>> =
        repository.fetchAutocompleteSuggestions(query, getCurrentSavedSearchData().location?.geoPoint)

    // endregion

    // region Current Location

    override suspend fun setCurrentLocation(
        currentLocation: ZGeoPoint
    ): Either<OnboardingError, LocationData> {
        // Unlike setLocation, this method refuses to run until a filter exists, and it wraps the
        // point in LocationData without asking the repository to validate it.
        if (getCurrentSavedSearchData().filter == null) return Either.left(OnboardingError.UnknownError())
        val locationData = LocationData(currentLocation)
        applyLocationUpdate(
            repository, _savedSearchData, locationData,
            isCurrentLocation = true
        )
        return Either.right(locationData)
    }

    // endregion

    // region Saved Search Creation

    override suspend fun createSavedSearch() {
        val filter = getCurrentSavedSearchData().filter ?: return
        // Only a Right result hands the filter to the home update manager. A Left is dropped, and
        // the state stays unchanged.
        when (repository.createSavedSearch(filter)) {
            is Either.Right -> {
                homeUpdateManager.setHomeSearchFilter(filter)
            }

            is Either.Left -> {
            }
        }
    }

    // endregion

    fun clearFilterAndLocation() {
        // setLocation calls this after a failed validation, and it can also be called directly to
        // reset the location step.
        _savedSearchData.applyStateChange(StateChange.LocationCleared)
    }
}
