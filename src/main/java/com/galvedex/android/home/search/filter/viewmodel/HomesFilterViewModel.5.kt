package com.galvedex.android.home.search.filter.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfo.HomeType
import com.galvedex.android.data.HomeSearchFilter.BasementType
import com.galvedex.android.data.HomeSearchFilter.SeniorCommunityType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SchoolInfo.SchoolLevel
import com.galvedex.android.data.SchoolInfo.SchoolType
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate
import com.galvedex.android.home.search.filter.forsale.event.AcceptingBackupOffers
import com.galvedex.android.home.search.filter.forsale.event.AgentListed
import com.galvedex.android.home.search.filter.forsale.event.Auctions
import com.galvedex.android.home.search.filter.forsale.event.ComingSoon
import com.galvedex.android.home.search.filter.forsale.event.Foreclosed
import com.galvedex.android.home.search.filter.forsale.event.Foreclosure
import com.galvedex.android.home.search.filter.forsale.event.HasGarage
import com.galvedex.android.home.search.filter.forsale.event.Hide55PlusCommunities
import com.galvedex.android.home.search.filter.forsale.event.IncludeNoHoaFees
import com.galvedex.android.home.search.filter.forsale.event.LotsLand
import com.galvedex.android.home.search.filter.forsale.event.Manufactured
import com.galvedex.android.home.search.filter.forsale.event.Multifamily
import com.galvedex.android.home.search.filter.forsale.event.NewConstruction
import com.galvedex.android.home.search.filter.forsale.event.OwnerPosted
import com.galvedex.android.home.search.filter.forsale.event.PendingAndUnderContract
import com.galvedex.android.home.search.filter.forsale.event.Preforeclosure
import com.galvedex.android.home.search.filter.forsale.event.PriceDrop
import com.galvedex.android.home.search.filter.rentals.analytics.RentalFilterAnalytics
import com.galvedex.android.home.search.filter.rentals.event.AcceptsHousingConnector
import com.galvedex.android.home.search.filter.rentals.event.AcceptsZillowApplication
import com.galvedex.android.home.search.filter.rentals.event.AllowCats
import com.galvedex.android.home.search.filter.rentals.event.AllowLargeDogs
import com.galvedex.android.home.search.filter.rentals.event.AllowSmallDogs
import com.galvedex.android.home.search.filter.rentals.event.AnySpaceType
import com.galvedex.android.home.search.filter.rentals.event.ApartmentCommunity
import com.galvedex.android.home.search.filter.rentals.event.DisabledAccess
import com.galvedex.android.home.search.filter.rentals.event.Elevator
import com.galvedex.android.home.search.filter.rentals.event.EntirePlace
import com.galvedex.android.home.search.filter.rentals.event.ExcludeNullMoveInDates
import com.galvedex.android.home.search.filter.rentals.event.Furnished
import com.galvedex.android.home.search.filter.rentals.event.HardwoodFloors
import com.galvedex.android.home.search.filter.rentals.event.HighSpeedInternet
import com.galvedex.android.home.search.filter.rentals.event.InUnitLaundry
import com.galvedex.android.home.search.filter.rentals.event.IncomeRestricted
import com.galvedex.android.home.search.filter.rentals.event.NoPetsAllowed
import com.galvedex.android.home.search.filter.rentals.event.OnSiteParking
import com.galvedex.android.home.search.filter.rentals.event.OutdoorSpace
import com.galvedex.android.home.search.filter.rentals.event.Room
import com.galvedex.android.home.search.filter.rentals.event.UtilitiesIncluded
import com.galvedex.android.home.search.filter.repository.domain.HomesFilterDomain
import com.galvedex.android.notifications.data.model.NotificationChannel
import kotlinx.coroutines.launch

/**
 * Turns filter toggle events into filter changes and analytics calls. Changes are made on
 * searchFilter through newFilter, and analytics receives searchFilter after each change.
 */
@StabilityInferred(parameters = 0)
class HomesFilterViewModel(
    private val analytics: FilterAnalytics,
    private val rentalAnalytics: RentalFilterAnalytics,
) : ViewModel() {

    /**
     * Must be assigned before any toggle is handled. Branches that call
     * domain.getShowInBottomSheet() or domain.getSavedSearch() throw
     * UninitializedPropertyAccessException otherwise.
     */
    lateinit var domain: HomesFilterDomain

    // Routes a filter toggle update to the matching search-filter change and its analytics call,
    // school handler or notification update.
    private fun handleToggleFilterChanged(toggleUpdate: HomesFilterToggleUpdate) {
        // Most branches copy this flag straight into one filter field. The space-type branches and
        // the two notification branches don't use it.
        val isSelected = toggleUpdate.isSelected
        val newFilter = searchFilter
        // The when is exhaustive over handled toggle types. A new toggle subtype needs its own
        // branch here or it is not applied.
        when (toggleUpdate) {
            is IncludeNoHoaFees -> {
                newFilter.includeNoHoaData = isSelected
                analytics.trackFilterIncludeNoHoaInfoClick(isSelected)
            }
            is HomesFilterToggleUpdate.AnyType -> {
                // The "any type" case has its own handler instead of toggling a single HomeType.
                handleHomeTypeAnySelected(isSelected)
            }
            is HomesFilterToggleUpdate.Houses -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.SINGLE_FAMILY)
            }
            is HomesFilterToggleUpdate.Townhomes -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.TOWNHOUSE)
            }
            is HomesFilterToggleUpdate.CondosCoopsApartments -> {
                newFilter.homeTypeFilter
                // This one toggle changes two home types together, so condos/co-ops and apartments
                // stay in step.
                handleHomeTypeToggleChanged(isSelected, HomeType.CONDO_COOP, HomeType.APARTMENT)
                // The rental event fires only for rental-only searches, and only after the home
                // type change, so it sees the updated filter.
                if (searchFilter.isIncludeOnlyRental) {
                    rentalAnalytics.trackFilterApartmentsCondosCoopsClick(
                        isSelected,
                        searchFilter,
                        isForEditSavedSearch,
                        domain.getShowInBottomSheet()
                    )
                }
            }
            is HomesFilterToggleUpdate.Apartments -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.APARTMENT)
                return
            }
            is HomesFilterToggleUpdate.CondosCoops -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.CONDO_COOP)
            }
            is LotsLand -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.LOT_LAND)
            }
            is Multifamily -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.MULTI_FAMILY)
                analytics.trackFilterMultiFamilyClick(isSelected)
            }
            is Manufactured -> {
                handleHomeTypeToggleChanged(isSelected, HomeType.MANUFACTURED)
            }
            is Room -> {
                // Room, EntirePlace and AnySpaceType ignore isSelected. Each tap sets a fixed
                // pair: room only, entire place only, or both true for any space type. The two
                // flags are never both cleared here.
                newFilter.isRoomChecked = true
                newFilter.isEntirePlaceChecked = false
                rentalAnalytics.trackRoomFilterSet(
                    searchFilter,
                    isForEditSavedSearch
                )
            }
            is EntirePlace -> {
                // Clearing isRoomChecked keeps entire place and room exclusive unless AnySpaceType
                // later sets both.
                newFilter.isEntirePlaceChecked = true
                newFilter.isRoomChecked = false
                // The toggle event itself is passed, so the tracker can tell entire place from any
                // space type.
                analytics.trackFilterSpaceClick(searchFilter, isForEditSavedSearch, toggleUpdate)
            }
            is AnySpaceType -> {
                newFilter.isRoomChecked = true
                newFilter.isEntirePlaceChecked = true
                analytics.trackFilterSpaceClick(searchFilter, isForEditSavedSearch, toggleUpdate)
            }
            is HomesFilterToggleUpdate.HasAC -> {
                newFilter.hasAirConditioning = isSelected
                analytics.trackFilterMustHaveAcClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.HasPool -> {
                newFilter.hasPool = isSelected
                analytics.trackFilterMustHavePoolClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HasGarage -> {
                newFilter.hasGarage = isSelected
                analytics.trackFilterHasGarageClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.SingleStory -> {
                newFilter.showOnlySingleStory = isSelected
                analytics.trackSingleStoryFilterSet(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.MustHaveBasement -> {
                // All three basement options go through one handler keyed by BasementType, so any
                // rule between them lives there rather than in this branch.
                handleBasementOptionToggleChanged(
                    BasementType.HAS_BASEMENT,
                    isSelected
                )
            }
            is HomesFilterToggleUpdate.FinishedBasements -> {
                handleBasementOptionToggleChanged(
                    BasementType.FINISHED_BASEMENT,
                    isSelected
                )
            }
            is HomesFilterToggleUpdate.UnfinishedBasements -> {
                handleBasementOptionToggleChanged(
                    BasementType.UNFINISHED_BASEMENT,
                    isSelected
                )
            }
            is AllowLargeDogs -> {
                newFilter.isLargeDogAllowed = isSelected
                // Any allow-pet toggle, on or off, clears isNoPetAllowed, because allowing a pet
                // contradicts "no pets".
                newFilter.isNoPetAllowed = false
                rentalAnalytics.trackFilterAllowsLargeDogsClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is AllowSmallDogs -> {
                newFilter.isSmallDogAllowed = isSelected
                newFilter.isNoPetAllowed = false
                rentalAnalytics.trackFilterAllowsSmallDogsClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is AllowCats -> {
                newFilter.isCatAllowed = isSelected
                newFilter.isNoPetAllowed = false
                rentalAnalytics.trackFilterAllowsCatsClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is NoPetsAllowed -> {
                // Selecting "no pets" clears every allow flag so the two kinds of flag cannot both
                // be set. Deselecting it leaves the allow flags as they are.
                if (isSelected) {
                    newFilter.isCatAllowed = false
                    newFilter.isSmallDogAllowed = false
                    newFilter.isLargeDogAllowed = false
                }
                newFilter.isNoPetAllowed = isSelected
                rentalAnalytics.trackFilterNoPetsAllowedClick(searchFilter, isForEditSavedSearch)
            }
            is OnSiteParking -> {
                newFilter.showOnlyAssignedParking = isSelected
                rentalAnalytics.trackOnSiteParkingClick(isSelected)
            }
            is InUnitLaundry -> {
                newFilter.showOnlyInUnitLaundry = isSelected
                rentalAnalytics.trackInUnitLaundryFilterSet(isSelected, searchFilter, isForEditSavedSearch)
            }
            is IncomeRestricted -> {
                newFilter.showOnlyIncomeRestricted = isSelected
                rentalAnalytics.trackIncomeRestrictedFilterSet(isSelected, searchFilter, isForEditSavedSearch)
            }
            is AcceptsHousingConnector -> {
                newFilter.showOnlyHousingConnectorHomes = isSelected
            }
            is ApartmentCommunity -> {
                newFilter.showOnlyApartmentCommunity = isSelected
                rentalAnalytics.trackApartmentCommunityFilterSet(isSelected, searchFilter, isForEditSavedSearch)
            }
            is AcceptsZillowApplication -> {
                newFilter.showOnlyApplicationAccepted = isSelected
                rentalAnalytics.trackZillowApplicationFilterSet(isSelected, searchFilter, isForEditSavedSearch)
            }
            is Elevator -> {
                newFilter.hasElevatorAccess = isSelected
                // The popular-amenity toggles share one tracker, which tells them apart by the
                // toggle event passed in.
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is HighSpeedInternet -> {
                newFilter.hasHighSpeedInternet = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is Furnished -> {
                newFilter.isFurnished = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is UtilitiesIncluded -> {
                newFilter.areUtilitiesIncluded = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is HardwoodFloors -> {
                newFilter.hasHardwoodFloor = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is DisabledAccess -> {
                newFilter.hasDisabledAccess = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is OutdoorSpace -> {
                newFilter.outdoorSpace = isSelected
                rentalAnalytics.trackPopularAmenitiesFiltersClick(toggleUpdate, searchFilter, isForEditSavedSearch)
            }
            is OwnerPosted -> {
                // Owner-posted maps to FSBO and agent-listed to FSBA. Each listing type is toggled
                // independently in listingTypeFilter.
                val listingType = HomeInfo.ListingType.FSBO
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                // The listing type must be set before this call, so the sale status filter is
                // recomputed from the updated listing types. The same order holds in every
                // listing-type branch below.
                newFilter.updateSaleStatusFilter()
                analytics.trackByOwnerClicked(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is AgentListed -> {
                val listingType = HomeInfo.ListingType.FSBA
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                newFilter.updateSaleStatusFilter()
                analytics.trackByAgentClicked(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is NewConstruction -> {
                val listingType = HomeInfo.ListingType.NEW_CONSTRUCTION
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                newFilter.updateSaleStatusFilter()
                analytics.trackNewConstructionClicked(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is Foreclosure -> {
                val listingType = HomeInfo.ListingType.FORECLOSURE
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                newFilter.updateSaleStatusFilter()
                analytics.trackForeclosureClicked(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is Auctions -> {
                val listingType = HomeInfo.ListingType.AUCTION
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                newFilter.updateSaleStatusFilter()
                analytics.trackAuctionClicked(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is Foreclosed -> {
                val saleStatus = SaleStatus.FORECLOSED
                // Foreclosed and Preforeclosure set a sale status directly. They never touch
                // listingTypeFilter, so they don't call updateSaleStatusFilter.
                newFilter.saleStatusFilter.setSaleStatus(saleStatus, isSelected)
                analytics.trackForeclosedClicked(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is Preforeclosure -> {
                val saleStatus = SaleStatus.PRE_FORECLOSURE
                newFilter.saleStatusFilter.setSaleStatus(saleStatus, isSelected)
                analytics.trackPreforeclosureClicked(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is ComingSoon -> {
                val listingType = HomeInfo.ListingType.COMING_SOON
                newFilter.listingTypeFilter.setListingType(listingType, isSelected)
                newFilter.updateSaleStatusFilter()
                analytics.trackComingSoonClicked(isSelected, searchFilter, isForEditSavedSearch)
            }
            is PriceDrop -> {
                // Unlike most toggles, this tracker gets only the new state, not the filter or the
                // saved-search flag.
                newFilter.showOnlyPriceCuts = isSelected
                analytics.trackPriceReductionOnlyToggle(isSelected)
            }
            is AcceptingBackupOffers -> {
                newFilter.showAcceptingBackupOffers = isSelected
                analytics.trackAboClicked(isSelected, searchFilter, isForEditSavedSearch)
            }
            is PendingAndUnderContract -> {
                newFilter.showPending = isSelected
                analytics.trackPendingClicked(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.OpenHouse -> {
                newFilter.showOnlyOpenHouse = isSelected
                analytics.trackOpenHousesOnlyToggle(isSelected)
            }
            is HomesFilterToggleUpdate.VirtualTour -> {
                newFilter.showOnly3DTours = isSelected
                analytics.track3DHomesOnlyToggle(isSelected, searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.Showcase -> {
                newFilter.showOnlyShowcaseListings = isSelected
                analytics.trackShowcaseOnlyToggle(searchFilter)
            }
            is HomesFilterToggleUpdate.ShowSchoolsOnMap -> {
                // The school branches only delegate to the school handlers and don't write
                // newFilter here.
                handleShowSchoolsToggleChanged(isSelected)
            }
            is HomesFilterToggleUpdate.ShowElementarySchools -> {
                handleSchoolLevelToggleChanged(SchoolLevel.ELEMENTARY, isSelected)
            }
            is HomesFilterToggleUpdate.ShowMiddleSchools -> {
                handleSchoolLevelToggleChanged(SchoolLevel.MIDDLE, isSelected)
            }
            is HomesFilterToggleUpdate.ShowHighSchools -> {
                handleSchoolLevelToggleChanged(SchoolLevel.HIGH, isSelected)
            }
            is HomesFilterToggleUpdate.ShowPublicSchools -> {
                handleSchoolTypeToggleChanged(SchoolType.PUBLIC, isSelected)
            }
            is HomesFilterToggleUpdate.ShowPrivateSchools -> {
                handleSchoolTypeToggleChanged(SchoolType.PRIVATE, isSelected)
            }
            is HomesFilterToggleUpdate.ShowCharterSchools -> {
                handleSchoolTypeToggleChanged(SchoolType.CHARTER, isSelected)
            }
            is HomesFilterToggleUpdate.ShowUnratedSchools -> {
                handleShowUnratedSchoolsToggleChanged(isSelected)
            }
            is HomesFilterToggleUpdate.CityView -> {
                newFilter.hasCityView = isSelected
                analytics.trackFilterCityViewClick(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is HomesFilterToggleUpdate.ParkView -> {
                newFilter.hasParkView = isSelected
                analytics.trackFilterParkViewClick(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is HomesFilterToggleUpdate.WaterView -> {
                newFilter.hasWaterView = isSelected
                analytics.trackFilterWaterViewClick(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is HomesFilterToggleUpdate.MountainView -> {
                newFilter.hasMountainView = isSelected
                analytics.trackFilterMountainViewClick(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is HomesFilterToggleUpdate.OnWaterfront -> {
                newFilter.hasWaterfront = isSelected
                analytics.trackFilterOnWaterfrontClick(isSelected, searchFilter, isForEditSavedSearch)
            }
            is Hide55PlusCommunities -> {
                // The mapping is inverted: a selected "hide" toggle means EXCLUDE, and deselecting
                // it writes INCLUDE, never a neutral or unset value.
                val seniorCommunityType = if (isSelected) {
                    SeniorCommunityType.EXCLUDE
                } else {
                    SeniorCommunityType.INCLUDE
                }
                // Assigned before the tracker runs, so analytics sees the new community setting.
                newFilter.seniorCommunityType = seniorCommunityType
                analytics.trackFilter55Toggle(isSelected, searchFilter, isForEditSavedSearch, domain.getShowInBottomSheet())
            }
            is ExcludeNullMoveInDates -> {
                newFilter.excludeNullMoveInDates = isSelected
                // The third argument is read back from searchFilter after the assignment above, so
                // it carries the value just written.
                rentalAnalytics.trackHideNullMoveInDates(
                    searchFilter,
                    isForEditSavedSearch,
                    searchFilter.excludeNullMoveInDates
                )
            }
            is HomesFilterToggleUpdate.EmailNotification -> {
                // The stored email flag is flipped rather than set from isSelected, and only when
                // toggleNotificationSetting returns non-null; on null nothing changes. The local
                // flag changes at once, while the remote update runs later in viewModelScope and
                // is cancelled if the ViewModel is cleared first.
                toggleNotificationSetting(NotificationChannel.EMAIL)?.let {
                    searchFilter.isEmailNotification = !searchFilter.isEmailNotification
                    viewModelScope.launch {
                        // With no saved search, the flip stays local to searchFilter and nothing
                        // is sent remotely.
                        domain.getSavedSearch()?.let { savedSearch ->
                            updateRemoteNotificationSetting(savedSearch, it)
                        }
                    }
                }
            }
            is HomesFilterToggleUpdate.PushNotification -> {
                // Same rule as email: the push flag is inverted from its current value, not taken
                // from isSelected, and only when toggleNotificationSetting returns non-null.
                toggleNotificationSetting(NotificationChannel.MOBILE_PUSH_NOTIFICATION)?.let {
                    val isPushNotification = !searchFilter.isPushNotification
                    searchFilter.isPushNotification = isPushNotification
                    viewModelScope.launch {
                        // Runs before the remote update in the same coroutine, so the permission
                        // check always comes first. If there is no saved search, only this check
                        // runs and no remote update is sent.
                        shouldShowPushNotificationPermissionDialog(it)
                        domain.getSavedSearch()?.let { savedSearch ->
                            updateRemoteNotificationSetting(savedSearch, it)
                        }
                    }
                }
            }
            is HomesFilterToggleUpdate.TourScheduling -> {
                newFilter.instantTourAvailable = isSelected
                rentalAnalytics.trackFilterTourSchedulingClick(searchFilter, isForEditSavedSearch)
            }
            is HomesFilterToggleUpdate.ShortTermLease -> {
                newFilter.shortTermLease = isSelected
                rentalAnalytics.trackFilterShortTermLeaseClick(searchFilter, isForEditSavedSearch)
            }
        }
    }

}
