package com.galvedex.android.home.search.filter.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.RegionType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.data.SearchHistoryItem
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

/**
 * One row of home_search_filter: the active search filter (subscriptionId "NULL") or a saved
 * search. The columns, their order and their types are those of the schema in
 * HomeSearchFilterDatabase_Impl (version 8); HomeSearchFilterEntityUtil converts to and from
 * HomeSearchFilter.
 */
@Entity(tableName = "home_search_filter")
data class HomeSearchFilterEntity(
    @PrimaryKey val subscriptionId: String,
    val description: String,
    val isEmailNotification: Boolean,
    val staticMapURL: String?,
    val nlsQuery: String?,
    val searchTypeText: HomeSearchFilter.SearchTypeText?,
    val isDebugEnabled: Boolean,
    val debugRules: Set<HomeInfo.DebugRules>,
    val bounds: ZGeoRect?,
    val viewLatitudeDelta: Double,
    val zoomLevel: Int,
    val regionsBounds: ZGeoRect?,
    val regionLabel: String?,
    val regionId: Int,
    val regionType: RegionType?,
    val regions: Map<String, SearchHistoryItem>,
    val clipRegion: ZGeoClipRegion?,
    val schoolClipRegion: ZGeoClipRegion?,
    val commutePolygon: String?,
    val priceRange: IntegerRange,
    val monthlyPriceRange: IntegerRange,
    val enableMonthlyMortgageFilter: Boolean,
    val monthlyMortgagePriceRange: IntegerRange,
    val downPaymentAmount: Int,
    val creditScore: FinancialResumeCreditScore?,
    val maxHoaFee: Int,
    val includeNoHoaData: Boolean,
    val minBeds: Int,
    val maxBeds: Int,
    val minBaths: Float,
    val showSingleFamilyHomes: Boolean,
    val showLotsLand: Boolean,
    val showTownhomes: Boolean,
    val showApartments: Boolean,
    val showCondosAndCoops: Boolean,
    val showMultiFamilyHomes: Boolean,
    val showManufacturedHomes: Boolean,
    val showOtherHomeTypes: Boolean,
    val squareFeetRange: IntegerRange,
    val lotSizeRange: IntegerRange,
    val yearBuiltRange: IntegerRange,
    val maxDaysOnZillow: Int,
    val entirePlaceChecked: Boolean,
    val roomChecked: Boolean,
    val moveInDateForAPI: String?,
    val excludeNullMoveInDates: Boolean,
    val hasPool: Boolean,
    val hasWaterfront: Boolean,
    val hasAirConditioning: Boolean,
    val allowLargeDogs: Boolean,
    val allowSmallDogs: Boolean,
    val allowAllowCats: Boolean,
    @ColumnInfo(defaultValue = "false") val noPetsAllowed: Boolean,
    val isShowOnlyAssignedParking: Boolean,
    val isShowOnlyInUnitLaundry: Boolean,
    val isShowOnlyHousingConnectorHomes: Boolean,
    val isShowOnlyIncomeRestricted: Boolean,
    val isShowOnlyApartmentCommunity: Boolean,
    val isShowOnlyApplicationAccepted: Boolean,
    @ColumnInfo(defaultValue = "false") val hasElevatorAccess: Boolean,
    @ColumnInfo(defaultValue = "false") val isFurnished: Boolean,
    @ColumnInfo(defaultValue = "false") val hasHardwoodFloor: Boolean,
    @ColumnInfo(defaultValue = "false") val hasDisabledAccess: Boolean,
    @ColumnInfo(defaultValue = "false") val areUtilitiesIncluded: Boolean,
    @ColumnInfo(defaultValue = "false") val hasHighSpeedInternet: Boolean,
    @ColumnInfo(defaultValue = "false") val outdoorSpace: Boolean,
    @ColumnInfo(defaultValue = "false") val shortTermLease: Boolean,
    @ColumnInfo(defaultValue = "false") val instantTourAvailable: Boolean,
    val minParkingSpots: Int,
    val hasGarage: Boolean,
    val isShowOnlySingleStory: Boolean,
    val mustHaveBasement: Boolean,
    val hasFinishedBasement: Boolean,
    val hasPartialBasement: Boolean,
    val hasUnfinishedBasement: Boolean,
    val saleStatuses: Set<SaleStatus>,
    val listingCategory: ListingCategoryFilter?,
    val showAgentListings: Boolean,
    val showOwnerListings: Boolean,
    val showNewConstructions: Boolean,
    val showForeclosures: Boolean,
    val showAuctions: Boolean,
    val showComingSoonListings: Boolean,
    val showOtherListingTypes: Boolean,
    val isShowOnlyPriceCuts: Boolean,
    val isShowOnlyOpenHouse: Boolean,
    val enableShowOnly3DHomes: Boolean,
    val isShowOnly3DTours: Boolean,
    @ColumnInfo(defaultValue = "false") val isShowOnlyShowcaseListings: Boolean,
    val showSchools: Boolean,
    val showElementarySchools: Boolean,
    val showMiddleSchools: Boolean,
    val showHighSchools: Boolean,
    val showPublicSchools: Boolean,
    val showPrivateSchools: Boolean,
    val showCharterSchools: Boolean,
    val minSchoolRating: Int,
    val showUnratedSchools: Boolean,
    val schoolName: String?,
    val schoolClassification: SchoolInfo.SchoolType?,
    val schoolIds: List<Int>,
    val schoolDistrictId: Int,
    val hasCityView: Boolean,
    val hasMountainView: Boolean,
    val hasParkView: Boolean,
    val hasWaterView: Boolean,
    val commuteAddress: String?,
    val commuteGeoLocation: ZGeoPoint?,
    val userEnteredCommuteLocation: String?,
    val commuteTravelMode: CommuteTravelMode?,
    val commuteTimeOfDay: CommuteTimeOfDay?,
    val maxCommuteTime: Int?,
    val seniorCommunityType: HomeSearchFilter.SeniorCommunityType,
    val filterHiddenHomes: Boolean,
    val keywords: List<String>,
    val isShowOnlyZillowOwned: Boolean,
    val resultCount: Int,
    val interestRate: Double?,
    val loanTerm: Int?,
)
