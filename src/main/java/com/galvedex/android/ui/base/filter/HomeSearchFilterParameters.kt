/*
 * Converts a query-understanding search result into a list of SearchFilterParameter objects. Each
 * parameter can describe itself for display and analytics, and can write its setting into a
 * HomeSearchFilter. The companion factory picks a rental or non-rental path, and each path walks
 * the result's filter fields in a fixed order, calling handle* helpers that append to one shared
 * mutable list. The nested parameter classes compute their derived values and description text
 * once, at construction, from the Context and the query field; updateFilter later copies those
 * values onto the filter. Several parameters write the same filter fields, such as priceRange and
 * the sale status, so the order in which callers apply updateFilter decides the final filter.
 */
package com.galvedex.android.ui.base.filter

import android.content.Context
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.ListingTypeFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SearchFilterParameter
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.home.search.filter.FilterAnalyticsName
import com.galvedex.android.home.search.filter.FilterAnalyticsValues
import com.galvedex.android.home.search.filter.values.BathroomsValue
import com.galvedex.android.home.search.filter.values.BedroomsValue
import com.galvedex.android.home.search.filter.values.DownPaymentValue
import com.galvedex.android.home.search.filter.values.HoaFeeValue
import com.galvedex.android.home.search.filter.values.HomeSizeValue
import com.galvedex.android.home.search.filter.values.LotSizeValue
import com.galvedex.android.home.search.filter.values.ParkingSpotsValue
import com.galvedex.android.home.search.filter.values.TimeOnZillowValue
import com.galvedex.android.home.search.filter.values.YearBuiltValue
import com.galvedex.android.info.App
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.FilterPriceUtil
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ListStringBuilder
import com.galvedex.android.util.PriceUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.AmenitiesFilters
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.ExcludeType
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.SearchPetsAllowed
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import com.galvedex.android.webservices.queries.zggraph.type.ShowOnlyType
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfTheDay

/**
 * Holds no state of its own. It groups the companion factory and the nested SearchFilterParameter
 * implementations, which the factory instantiates.
 */
class HomeSearchFilterParameters {

    companion object {
        /**
         * Entry point. It derives the commute address once, picks the rental or non-rental path,
         * and lets that path fill one mutable list, which is returned as a read-only copy.
         * Parameters appear in the list in the order the path visits the query fields.
         */
        fun createHomeSearchFilterParameters(
            context: Context,
            result: QueryUnderstandingQuery.OnSearchAssistanceSemanticResult
        ): List<SearchFilterParameter> {
            val queryFilters = result.filters
            // The commute address shown and stored by CommuteLocationParameter is the first POI
            // display id. When that list is null or yields no first element, the result's own id
            // is used instead.
            val commuteAddress =
                result.poiDisplayIds?.firstOrNull()
                    ?: result.id

            val searchFilterParams: MutableList<SearchFilterParameter> = mutableListOf()
            // The rental path is taken when the build info reports the rentals app, or when the
            // listing statuses include FOR_RENT. A null listingStatusType makes the safe-call
            // comparison evaluate to false rather than throw, so a sale-app query without statuses
            // goes to the non-rental path.
            if (HomeParametersInjector.get(context).buildInfo().app ==
                App.RENTALS
                || queryFilters.listingStatusType?.contains(ListingStatusType.FOR_RENT) == true) {
                handleRentalsType(
                    context,
                    queryFilters,
                    commuteAddress,
                    searchFilterParams
                )
            } else {
                handleNonRentalType(
                    context,
                    queryFilters,
                    commuteAddress,
                    searchFilterParams
                )
            }

            // toList hands back a separate list, so later changes to the list the helpers filled
            // are not visible to the caller.
            return searchFilterParams.toList()
        }

        /**
         * Sale-oriented mapping. Compared with the rental path, it also handles affordability
         * filters, HOA fees, parking spots, exclude types and sold-in-last filters. It skips
         * searchRentalFilters, and it passes false as the for-rent flag to the show-only and
         * keyword helpers.
         */
        private fun handleNonRentalType(
            context: Context,
            queries: QueryUnderstandingQuery.Filters,
            commuteAddress: String,
            searchFilterParameters: MutableList<SearchFilterParameter>
        ) {

            // ListingTypeParameters itself decides rent, sold or sale from these statuses and the
            // app build. On this path it can still choose rent when the app is the rentals build.
            queries.listingStatusType?.let { statuses ->
                searchFilterParameters.add(ListingTypeParameters(context, statuses))
            }

            // A PriceParameter is always built from the whole range object, so the parameter
            // rounds and renders both bounds itself. The min and max checks only decide whether a
            // price constraint exists at all.
            queries.price?.let { priceRange ->
                priceRange.min?.let { searchFilterParameters.add(PriceParameter(context, priceRange)) }
                priceRange.max?.let { searchFilterParameters.add(PriceParameter(context, priceRange)) }
            }

            // Mortgage-affordability inputs (monthly payment, loan term, interest rate, down
            // payment) are mapped only on this path. Several of them force the filter's sale
            // status to FOR_SALE when applied.
            queries.affordabilityFilters?.let { affordabilityFilters ->
                handleAffordabilityFilters(
                    context,
                    affordabilityFilters,
                    searchFilterParameters
                )
            }

            // As with price, BedroomsParameter receives the full range and resolves both sides. A
            // range with neither bound set adds nothing.
            queries.beds?.let { bedBathRange ->
                bedBathRange.min?.let { searchFilterParameters.add(BedroomsParameter(context, bedBathRange)) }
                bedBathRange.max?.let { searchFilterParameters.add(BedroomsParameter(context, bedBathRange)) }
            }

            // Only the minimum bathroom count is used; any maximum in the query is ignored. The
            // value is converted to Float because BathroomParameter works with fractional counts
            // such as 1.5.
            queries.baths?.let { baths ->
                baths.min?.let {
                    searchFilterParameters.add(
                        BathroomParameter(
                            context,
                            it.toFloat()
                        )
                    )
                }
            }

            // Every home type is passed through here. HomeTypeParameter itself drops multi-family,
            // land and manufactured types when the build is the rentals app.
            queries.homeType?.let { homeTypes ->
                searchFilterParameters.add(HomeTypeParameter(context, homeTypes))
            }

            // false selects the for-sale mapping: garage and open-house flags are produced, while
            // income-restricted, in-unit laundry and on-site parking are not.
            queries.showOnlyType?.let { showOnlyType ->
                handleShowOnlyTypes(
                    context, false,
                    showOnlyType, searchFilterParameters
                )
            }

            // Only an upper HOA bound is meaningful to HoaFeesPerMonthParameter, so a query
            // carrying only a minimum adds nothing.
            queries.hoaFeesPerMonth?.let { hoaFeesPerMonth ->
                hoaFeesPerMonth.max?.let { searchFilterParameters.add(HoaFeesPerMonthParameter(context, it)) }
            }

            // Only the minimum parking count is used; it becomes an "at least N" constraint.
            queries.parkingSpots?.let { parkingSpots ->
                parkingSpots.min?.let {
                    searchFilterParameters.add(
                        ParkingSpotParameter(
                            context,
                            it
                        )
                    )
                }
            }

            // SquareFeetParameter gets the whole living-area range and turns an absent side into
            // an open bound.
            queries.livingAreaSqft?.let {livingAreaSqFt ->
                livingAreaSqFt.min?.let { searchFilterParameters.add(SquareFeetParameter(context, livingAreaSqFt)) }
                livingAreaSqFt.max?.let { searchFilterParameters.add(SquareFeetParameter(context, livingAreaSqFt)) }
            }

            // LotSizeParameter maps both bounds onto predefined lot-size options, so the stored
            // range is snapped to those options rather than taken verbatim.
            queries.lotSizeSqft?.let { lotSize ->
                lotSize.min?.let { searchFilterParameters.add(LotSizeParameter(context, lotSize)) }
                lotSize.max?.let { searchFilterParameters.add(LotSizeParameter(context, lotSize)) }
            }

            // YearBuiltParameter receives the whole range; its value lookups decide what an absent
            // side becomes.
            queries.yearBuilt?.let { yearBuilt ->
                yearBuilt.min?.let { searchFilterParameters.add(YearBuiltParameter(context, yearBuilt)) }
                yearBuilt.max?.let { searchFilterParameters.add(YearBuiltParameter(context, yearBuilt)) }
            }

            // All basement statuses go into one parameter, which combines them. Finished plus
            // unfinished collapses to a single "has basement" setting.
            queries.basementStatusType?.let { basementStatus ->
                searchFilterParameters.add(BasementStatueParameter(context, basementStatus))
            }

            // Amenity values outside the handled set are skipped inside the helper, so an unknown
            // or null entry adds nothing.
            queries.amenitiesFilters?.let { amenitiesFilters ->
                handleAmenitiesFilters(context, amenitiesFilters, searchFilterParameters)
            }

            // Each recognised view type becomes its own parameter, so a query with city and water
            // views yields two entries under the same views label.
            queries.view?.let { view ->
                handleViewTypes(
                    context,
                    view,
                    searchFilterParameters
                )
            }

            // Exclude types exist only on this path. Each one turns an inclusion flag off on the
            // filter, or marks senior communities as excluded.
            queries.excludeTypes?.let { excludeTypes ->
                handleExcludeTypes(
                    context, excludeTypes, searchFilterParameters
                )
            }

            // Only the maximum of the sale days filter is used. TimeOnZillowValue.getOption inside
            // the parameter maps it onto one of its predefined day options.
            queries.searchSaleFilters?.daysOnZillow?.max?.let {
                searchFilterParameters.add(
                    DaysOnZillowParameter(
                        context,
                        it
                    )
                )
            }

            // The sold-in-last maximum is fed into the same parameter type as the block above. If
            // both are present, two entries write the same maxDaysOnZillow field, and the one
            // applied last decides the value.
            queries.searchSoldFilters?.soldInLast?.max?.let {
                searchFilterParameters.add(
                    DaysOnZillowParameter(
                        context,
                        it
                    )
                )
            }

            // The commute address computed by the factory is passed along, because the commute
            // filters themselves only carry coordinates, mode, time and time of day.
            queries.commuteFilters?.let { commuteFilters ->
                handleCommuteFilters(context, commuteFilters, commuteAddress, searchFilterParameters)
            }

            // false means keywords are passed through as a plain keyword list, with no scanning
            // for rental amenity flags.
            queries.keywords?.let { keywords ->
                handleKeywordsFilter(context, false, keywords, searchFilterParameters)
            }

            queries.sortBy

            queries.userSearchContext
        }


        /**
         * Rental mapping. It adds searchRentalFilters (monthly rent and pets) and filters home
         * types before creating a parameter. It passes true to the show-only and keyword helpers.
         * It skips affordability, HOA, parking, exclude types and sold filters.
         */
        private fun handleRentalsType(
            context: Context,
            queries: QueryUnderstandingQuery.Filters,
            commuteAddress: String,
            searchFilterParameters: MutableList<SearchFilterParameter>
        ) {
            // The same listing-type parameter as the sale path. Here it resolves to rent, because
            // this path is only reached when FOR_RENT is present or the app is the rentals build.
            queries.listingStatusType?.let { statuses ->
                searchFilterParameters.add(ListingTypeParameters(context, statuses))
            }

            // Sale-style price rounding is applied here as well, since PriceParameter is shared
            // with the sale path. Monthly rent bounds arrive separately through
            // searchRentalFilters.
            queries.price?.let { priceRange ->
                priceRange.min?.let { searchFilterParameters.add(PriceParameter(context, priceRange)) }
                priceRange.max?.let { searchFilterParameters.add(PriceParameter(context, priceRange)) }
            }

            // Rental-only inputs: monthly payment bounds and the pet policy list.
            queries.searchRentalFilters?.let { rentalFilters ->
                handleRentalFilters(context, rentalFilters, searchFilterParameters)
            }

            queries.beds?.let { bedBathRange ->
                bedBathRange.min?.let { searchFilterParameters.add(BedroomsParameter(context, bedBathRange)) }
                bedBathRange.max?.let { searchFilterParameters.add(BedroomsParameter(context, bedBathRange)) }
            }

            queries.baths?.let { baths ->
                baths.min?.let {
                    searchFilterParameters.add(
                        BathroomParameter(
                            context,
                            it.toFloat()
                        )
                    )
                }
            }

            // A HomeTypeParameter is created only if at least one of these four rental-relevant
            // types is present. For example, a query with only LAND produces no home-type entry. A
            // query with LAND and CONDO passes the check, and HomeTypeParameter then drops LAND
            // itself when the build is the rentals app.
            queries.homeType?.let { homeTypes ->
                if (homeTypes.contains(SearchHomeType.SINGLEFAMILY) ||
                    homeTypes.contains(SearchHomeType.APARTMENT) ||
                    homeTypes.contains(SearchHomeType.CONDO) ||
                    homeTypes.contains(SearchHomeType.TOWNHOME)
                ) {
                    // The full list is passed, not just the four checked types, so the parameter
                    // sees every requested type and applies its own rental filtering.
                    searchFilterParameters.add(HomeTypeParameter(context, homeTypes))
                }
            }

            // true enables rental-only show-only mappings (on-site parking, income restricted,
            // in-unit laundry) and suppresses garage and open-house flags.
            queries.showOnlyType?.let { showOnlyType ->
                handleShowOnlyTypes(context, true, showOnlyType, searchFilterParameters)
            }

            queries.livingAreaSqft?.let {livingAreaSqFt ->
                livingAreaSqFt.min?.let { searchFilterParameters.add(SquareFeetParameter(context, livingAreaSqFt)) }
                livingAreaSqFt.max?.let { searchFilterParameters.add(SquareFeetParameter(context, livingAreaSqFt)) }
            }

            queries.lotSizeSqft?.let { lotSize ->
                lotSize.min?.let { searchFilterParameters.add(LotSizeParameter(context, lotSize)) }
                lotSize.max?.let { searchFilterParameters.add(LotSizeParameter(context, lotSize)) }
            }

            queries.yearBuilt?.let { yearBuilt ->
                yearBuilt.min?.let { searchFilterParameters.add(YearBuiltParameter(context, yearBuilt)) }
                yearBuilt.max?.let { searchFilterParameters.add(YearBuiltParameter(context, yearBuilt)) }
            }

            queries.basementStatusType?.let { basementStatus ->
                searchFilterParameters.add(BasementStatueParameter(context, basementStatus))
            }

            queries.amenitiesFilters?.let { amenitiesFilters ->
                handleAmenitiesFilters(context, amenitiesFilters, searchFilterParameters)
            }

            queries.view?.let { view ->
                handleViewTypes(
                    context,
                    view,
                    searchFilterParameters
                )
            }

            // Only the sale days filter is read on this path; there is no sold-in-last handling
            // for rentals.
            queries.searchSaleFilters?.daysOnZillow?.max?.let {
                searchFilterParameters.add(
                    DaysOnZillowParameter(
                        context,
                        it
                    )
                )
            }

            // Commute handling is identical on both paths.
            queries.commuteFilters?.let { commuteFilters ->
                handleCommuteFilters(context, commuteFilters, commuteAddress, searchFilterParameters)
            }

            // true makes the helper scan the keywords for rental amenity phrases before adding the
            // keyword list itself.
            queries.keywords?.let { keywords ->
                handleKeywordsFilter(context, true, keywords, searchFilterParameters)
            }

        }

        /**
         * Keywords can add dedicated flag parameters on the rental path. Each check is a
         * case-insensitive substring match over every keyword, so a keyword such as "Fully
         * Furnished Loft" triggers FurnishedParameter. A single keyword can trigger several flags.
         */
        private fun handleKeywordsFilter(
            context: Context,
            isForRent: Boolean,
            keywords: List<String>,
            searchFilterParameters: MutableList<SearchFilterParameter>
        ) {
            if (isForRent) {
                if (keywords.any {
                        it.contains("utilities included", true)
                    })
                    searchFilterParameters.add(UtilitiesIncludedParameter(context))

                if (keywords.any {
                        it.contains("elevator", true)
                    })
                    searchFilterParameters.add(HasElevatorParameter(context))

                if (keywords.any {
                        it.contains("wheelchair", true)
                    })
                    searchFilterParameters.add(HasWheelChairAccess(context))

                if (keywords.any {
                        it.contains("furnished", true)
                    })
                    searchFilterParameters.add(FurnishedParameter(context))
            }
            // The raw keyword list is always added after any flags, even on the rental path and
            // even when a phrase was already turned into a flag, so the filter receives both.
            searchFilterParameters.add(KeywordsParameter(context, keywords))
        }

        /**
         * Each commute aspect becomes an independent parameter. A query can set travel mode or
         * time without a location, and each of them still reaches the filter on its own.
         */
        private fun handleCommuteFilters(
            context: Context,
            commuteFilters: QueryUnderstandingQuery.CommuteFilters,
            commuteAddress: String,
            searchFilterParameters: MutableList<SearchFilterParameter>
        ) {

            // A location needs both coordinates. CommuteLocationParameter also re-checks them
            // before building the geo point.
            if (commuteFilters.latitude != null && commuteFilters.longitude != null) {
                searchFilterParameters.add(
                    CommuteLocationParameter(context, commuteFilters, commuteAddress)
                )
            }

            commuteFilters.commuteMode?.let { commuteMode ->
                searchFilterParameters.add(CommuteTravelModeParameter(context, commuteMode))
            }

            commuteFilters.commuteTime?.let { commuteTime ->
                searchFilterParameters.add(MaxCommuteTimeParameter(context, commuteTime))
            }

            commuteFilters.timeOfTheDay?.let { timeOfTheDay ->
                searchFilterParameters.add(CommuteTimeOfDayParameter(context, timeOfTheDay))
            }
        }

        /**
         * Entries are processed in list order, so duplicates add duplicate parameters. POOL can
         * also arrive through show-only types; both routes only set the same flag to true, so the
         * outcome on the filter is the same.
         */
        private fun handleAmenitiesFilters(
            context: Context,
            amenitiesFilters: List<AmenitiesFilters?>,
            searchFilterParameters: MutableList<SearchFilterParameter>
        ) {
            for (amenity in amenitiesFilters) {
                when (amenity) {
                    AmenitiesFilters.AIRCONDITIONING -> searchFilterParameters.add(
                        AirConditionParameter(
                            context
                        )
                    )

                    AmenitiesFilters.POOL -> searchFilterParameters.add(PoolParameter(context))

                    AmenitiesFilters.WATERFRONT -> searchFilterParameters.add(WaterfrontParameter(context))
                    else -> {}
                }
            }
        }

        /**
         * Each exclude type maps to a parameter that switches the related inclusion off, or sets
         * senior communities to EXCLUDE. Null and unhandled values fall into the empty else
         * branch.
         */
        private fun handleExcludeTypes(
            context: Context,
            excludeTypes: List<ExcludeType?>,
            searchFilterParameters: MutableList<SearchFilterParameter>
        ) {
            for (type in excludeTypes) {
                when (type) {
                    ExcludeType.ACCEPTING_BACKUPOFFERS -> searchFilterParameters.add(
                        ABOParameter(
                            context
                        )
                    )

                    ExcludeType.NO_HOA_DATA -> searchFilterParameters.add(NoHoaParameter(context))

                    ExcludeType.PENDING -> searchFilterParameters.add(PendingParameter(context))

                    ExcludeType.SENIOR_COMMUNITY -> searchFilterParameters.add(
                        SeniorCommunityParameter(
                            context
                        )
                    )

                    else -> {}
                }
            }
        }

        /**
         * Monthly rent is handled in two passes over the same range, one gated on min and one on
         * max. MonthlyPaymentParameter receives the whole range each time.
         */
        private fun handleRentalFilters(
            context: Context,
            rentalFilters: QueryUnderstandingQuery.SearchRentalFilters,
            searchFilterParameters: MutableList<SearchFilterParameter>
        ) {

            rentalFilters.monthlyPayment?.let { monthlyCost ->
                monthlyCost.min?.let {
                    searchFilterParameters.add(
                        MonthlyPaymentParameter(
                            context,
                            monthlyCost
                        )
                    )
                }
            }

            rentalFilters.monthlyPayment?.let { monthlyCost ->
                monthlyCost.max?.let {
                    searchFilterParameters.add(
                        MonthlyPaymentParameter(
                            context,
                            monthlyCost
                        )
                    )
                }
            }

            // All pet policies go into one parameter, which combines them into three allow flags
            // and one joined description.
            rentalFilters.petsAllowed?.let { petsPolices ->
                searchFilterParameters.add(PetsAllowedParameter(context, petsPolices))
            }
        }

        /**
         * Monthly Mortgage Payment
         * LoanTerm
         * InterestRate
         * DownPayment
         */
        private fun handleAffordabilityFilters(
            context: Context,
            affordabilityFilters: QueryUnderstandingQuery.AffordabilityFilters,
            searchFilterParameters: MutableList<SearchFilterParameter>
        ) {
            // Unlike price and beds, a single parameter is added whenever either bound exists.
            // Both bounds are resolved inside MonthlyMortgagePaymentParameter.
            affordabilityFilters.monthlyPayment?.let { monthlyMortgagePayment ->
                if (monthlyMortgagePayment.min != null || monthlyMortgagePayment.max != null) {
                    searchFilterParameters.add(
                        MonthlyMortgagePaymentParameter(
                            context,
                            monthlyMortgagePayment
                        )
                    )
                }
            }

            // Loan term, interest rate and down payment each become their own parameter. All three
            // switch the filter to FOR_SALE when applied.
            affordabilityFilters.loanTerm?.let { loanTerm ->
                searchFilterParameters.add(
                    LoanTermParameter(
                        context,
                        loanTerm
                    )
                )
            }

            affordabilityFilters.interestRate?.let { interestRate ->
                searchFilterParameters.add(
                    InterestRateParameter(
                        context,
                        interestRate
                    )
                )
            }

            affordabilityFilters.downPayment?.let { downPayment ->
                searchFilterParameters.add(
                    DownPaymentParameter(
                        context,
                        downPayment
                    )
                )
            }
        }

        /**
         * Maps show-only values with a for-rent flag, because some options only exist for one
         * side. Unmatched values, including null entries, are dropped by the else branch.
         */
        private fun handleShowOnlyTypes(
            context: Context,
            isForRent: Boolean,
            showOnlyTypes: List<ShowOnlyType?>,
            searchFilterParameters: MutableList<SearchFilterParameter>
        ) {
            for (type in showOnlyTypes) {
                when (type) {
                    ShowOnlyType.AIRCONDITIONING -> searchFilterParameters.add(
                        AirConditionParameter(
                            context
                        )
                    )

                    // Parking depends on both the type and the flag. For rent, ASSIGNED_PARKING
                    // gives on-site parking and GARAGE gives nothing. For sale, either value gives
                    // HasGarageParameter. So a sale query with both values adds two garage
                    // parameters.
                    ShowOnlyType.ASSIGNED_PARKING, ShowOnlyType.GARAGE -> {
                        if (isForRent && type == ShowOnlyType.ASSIGNED_PARKING) {
                            searchFilterParameters.add(ShowOnlyOnSiteParkingParameter(context))
                        }
                        if (!isForRent) {
                            searchFilterParameters.add(HasGarageParameter(context))
                        }
                    }

                    ShowOnlyType.APPROVED_VIRTUALTOUR -> searchFilterParameters.add(
                        ShowOnly3DToursParameter(
                            context
                        )
                    )

                    // Income-restricted housing is only mapped for rentals; for sale it is
                    // silently dropped.
                    ShowOnlyType.INCOME_RESTRICTED -> if (isForRent) {
                        searchFilterParameters.add(
                            IncomeRestricted(context)
                        )
                    }

                    // In-unit laundry is only mapped for rentals.
                    ShowOnlyType.INUNIT_LAUNDRY -> if (isForRent) {
                        searchFilterParameters.add(
                            InunitLaundry(
                                context
                            )
                        )
                    }

                    // Open houses are only mapped for sale listings.
                    ShowOnlyType.OPEN_HOUSES -> {
                        if (!isForRent) {
                            searchFilterParameters.add(OpenHousesParameter(context))
                        }
                    }

                    ShowOnlyType.POOL -> searchFilterParameters.add(PoolParameter(context))

                    ShowOnlyType.PRICE_REDUCTION -> searchFilterParameters.add(
                        PriceReductionsParameter(context)
                    )

                    ShowOnlyType.SINGLE_STORY -> searchFilterParameters.add(
                        SingleStoryParameter(
                            context
                        )
                    )

                    ShowOnlyType.WATER_FRONT -> searchFilterParameters.add(
                        WaterfrontParameter(
                            context
                        )
                    )

                    else -> {}
                }
            }
        }

        /**
         * Null and unhandled view values are skipped. Every handled view shares the views label
         * and differs only in its value string.
         */
        private fun handleViewTypes(
            context: Context,
            views: List<SearchViewType?>,
            searchFilterParameters: MutableList<SearchFilterParameter>
        ) {
            for (type in views) {
                when (type) {
                    SearchViewType.CITY -> searchFilterParameters.add(CityViewParameter(context))

                    SearchViewType.MOUNTAIN -> searchFilterParameters.add(
                        MountainViewParameter(
                            context
                        )
                    )

                    SearchViewType.PARK -> searchFilterParameters.add(ParkViewParameter(context))

                    SearchViewType.WATER -> searchFilterParameters.add(WaterViewParameter(context))
                    else -> {}
                }
            }
        }
    }


    /**
     * Beds and baths
     */

    class BedroomsParameter(private val context: Context, beds: QueryUnderstandingQuery.Beds) :
        SearchFilterParameter {

        /**
         * BedroomsValue converts the query bounds into option values. -1 is treated as an open
         * side when building the description. For example, min 2 and max -1 give "2+", min 3 and
         * max 3 give "3", and min 2 and max 4 give "2-4".
         */
        private var minBeds = BedroomsValue.getMinValueFromQuMinValue(beds.min)
        private var maxBeds = BedroomsValue.getMaxValueFromQuMaxValue(beds.max)
        private var description =
            if (minBeds == -1) "No Min-$maxBeds"
            else if (maxBeds == -1) "$minBeds+"
            else if (minBeds == maxBeds) minBeds.toString()
            else "$minBeds-$maxBeds"

        /**
         * The first element of the pair is the localized label and the second is the computed
         * value text. Other classes read the same pair for analytics.
         */
        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.parameter_description_bedrooms), description)

        /**
         * Both converted bounds are written as they are, including the -1 open-side value.
         */
        override fun updateFilter(filter: HomeSearchFilter) {
            filter.minBeds = minBeds
            filter.maxBeds = maxBeds
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.BEDS.analyticsName

        /**
         * Analytics reuses the display text, so the reported value takes the same range form as
         * the description.
         */
        override fun getAnalyticsValue(): String = description

    }

    class BathroomParameter(private val context: Context, bathrooms: Float) :
        SearchFilterParameter {

        /**
         * BathroomsValue snaps the query value onto a supported option. In the description, 0
         * shows the localized "any" text, 1.5 keeps its decimal as "1.5+", and any other value
         * shows only its integer part, so 2.0 becomes "2+".
         */
        private val minBathrooms: Float = BathroomsValue.getValueFromQuValue(bathrooms)
        private val description: String =
            if (minBathrooms == 0f) context.getString(R.string.master_any)
            else if (minBathrooms == 1.5f) "$minBathrooms+"
            else "${minBathrooms.toInt()}+"

        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.parameter_description_bathrooms), description)

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.minBaths = minBathrooms
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.BATHS.analyticsName

        override fun getAnalyticsValue(): String = description

    }


    /**
     * Hoa fee per month
     */

    class HoaFeesPerMonthParameter(private val context: Context, max: Int) :
        SearchFilterParameter {

        /**
         * HoaFeeValue rounds the requested maximum up to an available option. In the description,
         * -1 shows "any", 0 shows the no-HOA-fee text, and any other value is formatted into the
         * per-month string.
         */
        private val maxHoa = HoaFeeValue.getRoundUpValue(max).maxHoa
        private val description: String =
            if (maxHoa == -1) context.getString(R.string.master_any)
            else if (maxHoa == 0) context.getString(R.string.parameter_value_no_hoa_fee)
            else context.getString(R.string.parameter_value_integer_hoa_per_month, maxHoa)

        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.parameter_description_max_hoa), description)

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.maxHoaFee = maxHoa
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.HOA_DUES.analyticsName

        override fun getAnalyticsValue(): String = description

    }

    /**
     * Parking spots
     */
    class ParkingSpotParameter(private val context: Context, minParkingSpots: Int) :
        SearchFilterParameter {

        /**
         * ParkingSpotsValue maps the query minimum onto a supported option. The description
         * appends "+", so 2 becomes "2+".
         */
        private var minParkingSpots = ParkingSpotsValue.getValueFromQuValue(minParkingSpots)

        override fun getDescription(): Pair<String, String> =
            Pair(
                context.getString(R.string.parameter_description_parking_spots),
                "$minParkingSpots+"
            )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.minParkingSpots = minParkingSpots
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.PARKING_SPOTS.analyticsName

        /**
         * Analytics reads the description pair, so it reports the same "N+" text the user sees.
         */
        override fun getAnalyticsValue(): String = getDescription().second

    }

    /**
     * LotSize
     */

    class LotSizeParameter(
        private val context: Context,
        lotSizeSqft: QueryUnderstandingQuery.LotSizeSqft
    ) :
        SearchFilterParameter {

        /**
         * Both bounds become LotSizeValue options rather than raw numbers. An open side is
         * detected by comparing the option's minSqft with ANY's. Each option supplies its own
         * localized label through descriptionId.
         */
        private val minLotSize = LotSizeValue.getMinValueFromQuMinValue(lotSizeSqft.min)
        private val maxLotSize = LotSizeValue.getMaxValueFromQuMaxValue(lotSizeSqft.max)
        private val description: String =
            if (minLotSize.minSqft == LotSizeValue.ANY.minSqft) {
                "No Min-${context.getString(maxLotSize.descriptionId)}"
            } else if (maxLotSize.minSqft == LotSizeValue.ANY.minSqft) {
                "${context.getString(minLotSize.descriptionId)}+"
            } else {
                "${context.getString(minLotSize.descriptionId)}-${context.getString(maxLotSize.descriptionId)}"
            }

        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.parameter_description_lot_size), description)

        override fun updateFilter(filter: HomeSearchFilter) {
            // The option's minSqft serves as its numeric value on both sides, so the stored upper
            // bound is the chosen max option's minSqft.
            filter.lotSizeRange = IntegerRange(minLotSize.minSqft, maxLotSize.minSqft)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.LOT_SIZE.analyticsName

        override fun getAnalyticsValue(): String = getDescription().second

    }


    /**
     *  Square feet
     */

    class SquareFeetParameter(
        private val context: Context,
        livingAreaSqft: QueryUnderstandingQuery.LivingAreaSqft
    ) :
        SearchFilterParameter {

        /**
         * HomeSizeValue returns plain square-foot integers. An open side equals ANY.sqftValue. For
         * example, a lookup giving 1000 and the ANY value renders as "1000+ sqft".
         */
        private val minSquareFeet = HomeSizeValue.getMinValueFromQuMinValue(livingAreaSqft.min)
        private val maxSquareFeet = HomeSizeValue.getMaxValueFromQuMaxValue(livingAreaSqft.max)
        private val description: String =
            if (minSquareFeet == HomeSizeValue.ANY.sqftValue) "No Min-$maxSquareFeet sqft" else if (maxSquareFeet == HomeSizeValue.ANY.sqftValue) "$minSquareFeet+ sqft" else "$minSquareFeet-$maxSquareFeet sqft"

        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.parameter_description_square_feet), description)

        override fun updateFilter(filter: HomeSearchFilter) {
            // Both bounds are stored as they are, including the ANY value on an open side.
            filter.squareFeetRange = IntegerRange(minSquareFeet, maxSquareFeet)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.SQUARE_FEET.analyticsName

        override fun getAnalyticsValue(): String = getDescription().second

    }

    /**
     * Year Built
     */

    class YearBuiltParameter(
        private val context: Context,
        yearBuilt: QueryUnderstandingQuery.YearBuilt
    ) :
        SearchFilterParameter {
        /**
         * YearBuiltValue returns years, with 0 marking an open side. For example, min 0 and max
         * 1990 give "No Min-1990", and min 2000 and max 0 give "2000+".
         */
        private val minYear = YearBuiltValue.getMinValueFromQuMinValue(yearBuilt.min)
        private val maxYear = YearBuiltValue.getMaxValueFromQuMaxValue(yearBuilt.max)
        private val description =
            if (minYear == 0) "No Min-$maxYear"
            else if (maxYear == 0) "$minYear+" else "$minYear-$maxYear"

        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.parameter_description_year_built), description)

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.yearBuiltRange = IntegerRange(minYear, maxYear)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.YEAR_BUILT.analyticsName

        override fun getAnalyticsValue(): String = description

    }

    /**
     * Basement status
     */
    class BasementStatueParameter(
        private val context: Context,
        basementStatusTypes: List<BasementStatusType?>
    ) :
        SearchFilterParameter {

        /**
         * Three independent flags collected from the status list. They start false, so an empty
         * list leaves all three unset.
         */
        private var partial = false
        private var unfinished = false
        private var finished = false

        init {
            // Duplicates in the list just set the same flag again. Null or unhandled statuses are
            // ignored.
            for (basementStatusType in basementStatusTypes) {
                when (basementStatusType) {
                    BasementStatusType.FINISHED -> finished = true
                    BasementStatusType.UNFINISHED -> unfinished = true
                    BasementStatusType.PARTIAL -> partial = true
                    else -> {}
                }
            }
        }

        override fun getDescription(): Pair<String, String> {
            // Precedence: finished plus unfinished shows "has basement", then finished, then
            // unfinished. Everything else shows the partial text, including the case where no flag
            // was set.
            val description = if (finished && unfinished) {
                context.getString(R.string.parameter_value_has_basement)
            } else if (finished) {
                context.getString(R.string.parameter_value_finished_basement)
            } else if (unfinished) {
                context.getString(R.string.parameter_value_unfinished_basement)
            } else {
                context.getString(R.string.parameter_value_partial_basement)
            }

            return Pair(context.getString(R.string.parameter_description_basement), description)
        }

        override fun updateFilter(filter: HomeSearchFilter) {
            // When both finished and unfinished are present, only HAS_BASEMENT is set and a
            // partial flag is not applied. Otherwise each present flag sets its own type, so
            // finished plus partial sets two types.
            if (finished && unfinished) {
                filter.setBasementType(HomeSearchFilter.BasementType.HAS_BASEMENT, true)
            } else {
                if (finished) {
                    filter.setBasementType(HomeSearchFilter.BasementType.FINISHED_BASEMENT, true)
                }
                if (unfinished) {
                    filter.setBasementType(HomeSearchFilter.BasementType.UNFINISHED_BASEMENT, true)
                }
                if (partial) {
                    filter.setBasementType(HomeSearchFilter.BasementType.PARTIAL_BASEMENT, true)
                }
            }
            // basementStatus is recomputed from the basement types, so it must come after the
            // setBasementType calls to reflect them.
            filter.basementStatus = filter.basementStatusFromBasementTypes
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.HAS_BASEMENT.analyticsName

        /**
         * Follows the same precedence as the description. The final fallback reports the "any
         * basement" analytics value, while the description shows partial.
         */
        override fun getAnalyticsValue(): String = if (finished && unfinished) {
            FilterAnalyticsValues.HAS_BASEMENT.analyticsValue
        } else if (finished) {
            FilterAnalyticsValues.HAS_FINISHED_BASEMENT.analyticsValue
        } else if (unfinished) {
            FilterAnalyticsValues.HAS_UNFINISHED_BASEMENT.analyticsValue
        } else {
            FilterAnalyticsValues.HAS_ANY_BASEMENT.analyticsValue
        }
    }

    class KeywordsParameter(private val context: Context, val keywords: List<String>) :
        SearchFilterParameter {

        private val description: String

        init {
            // The keywords are joined with ", " in list order; for example ["pool", "view"] gives
            // "pool, view". An empty list yields whatever the builder produces with nothing
            // appended.
            var description = ListStringBuilder(", ")
            keywords.forEach {
                description.appendWithSeparator(it)
            }
            this.description = description.toString()
        }

        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.parameter_description_keywords), description)

        override fun updateFilter(filter: HomeSearchFilter) {
            // The filter receives the list itself, not the joined description.
            filter.keywords = keywords
        }

        /**
         * Unlike most parameters, the analytics name here is the localized label rather than a
         * FilterAnalyticsName constant.
         */
        override fun getAnalyticsName(): String = getDescription().first

        override fun getAnalyticsValue(): String = description

    }

    /**
     * Created only by the rental keyword scan. It sets utilities-included on the filter and never
     * clears it. Display shows the localized "yes", while analytics reports the localized "true".
     */
    class UtilitiesIncludedParameter(private val context: Context) : SearchFilterParameter {

        companion object {}

        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_utilities_included),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.setAreUtilitiesIncluded(true)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.UTILITIES_INCLUDED.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Created only by the rental keyword scan for "elevator". It sets elevator access to true on
     * the filter.
     */
    class HasElevatorParameter(private val context: Context) : SearchFilterParameter {

        companion object {}

        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_must_have_elevator),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.setHasElevatorAccess(true)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.HAS_ELEVATOR.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Created only by the rental keyword scan for "wheelchair". It sets the filter's
     * disabled-access flag to true.
     */
    class HasWheelChairAccess(private val context: Context) : SearchFilterParameter {

        companion object {}

        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_must_have_wheelchair_access),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.setHasDisabledAccess(true)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.HAS_WHEELCHAIR_ACCESS.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Created only by the rental keyword scan for "furnished". It sets the furnished flag to true.
     */
    class FurnishedParameter(private val context: Context) : SearchFilterParameter {

        companion object {}

        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_furnished),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.setFurnished(true)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.FURNISHED.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    class PetsAllowedParameter(
        private val context: Context,
        petsPolicies: List<SearchPetsAllowed?>
    ) :
        SearchFilterParameter {

        /**
         * Allow flags and the description are filled in one pass over the policies. For example,
         * [CATS, LARGEDOGS] sets two flags and joins the two localized names with ", ".
         */
        private var isCatAllowed = false
        private var isSmallDogsAllowed = false
        private var isLargeDogsAllowed = false
        private val description: String

        init {
            val description = ListStringBuilder(", ")
            for (policy in petsPolicies) {
                when (policy) {
                    SearchPetsAllowed.CATS -> {
                        isCatAllowed = true
                        description.appendWithSeparator(context.getString(R.string.parameter_value_cats))
                    }

                    SearchPetsAllowed.SMALLDOGS -> {
                        isSmallDogsAllowed = true
                        description.appendWithSeparator(context.getString(R.string.parameter_value_small_dogs))
                    }

                    SearchPetsAllowed.LARGEDOGS -> {
                        isLargeDogsAllowed = true
                        description.appendWithSeparator(context.getString(R.string.parameter_value_large_dogs))
                    }

                    else -> {}
                }
            }

            this.description = description.toString()
        }

        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.parameter_description_pet_policy), description)

        /**
         * Only true values are written, so an allowance already set on the filter is never cleared
         * here.
         */
        override fun updateFilter(filter: HomeSearchFilter) {
            if (isCatAllowed) filter.isCatAllowed = true
            if (isSmallDogsAllowed) filter.isSmallDogAllowed = true
            if (isLargeDogsAllowed) filter.isLargeDogAllowed = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.PETS_ALLOWED.analyticsName

        override fun getAnalyticsValue(): String = description

    }

    class DownPaymentParameter(
        private val context: Context,
        private val downPayment: Double
    ) : SearchFilterParameter {

        /**
         * DownPaymentValue rounds the truncated amount down to an available option and may return
         * null. A non-null result is displayed as a percentage, for example 20 shows "20%".
         */
        private val downPaymentValue = DownPaymentValue(context).roundDownPrice(downPayment.toInt())
        private val description: String = downPaymentValue?.let { "$it%" }
            ?: context.getString(R.string.master_no_down_payment)

        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.master_price), description)

        override fun updateFilter(filter: HomeSearchFilter) {
            // When rounding found no option, the raw truncated amount is stored instead. Applying
            // this also turns on mortgage-based filtering and forces FOR_SALE, overriding a rental
            // sale status set earlier.
            filter.downPaymentAmount = downPaymentValue ?: downPayment.toInt()
            filter.isUsingMonthlyMortgageFilter = true
            filter.saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.DOWN_PAYMENT.analyticsName

        override fun getAnalyticsValue(): String =
            description
    }

    class LoanTermParameter(private val context: Context, private val loanTerm: Int) :
        SearchFilterParameter {

        /**
         * Returns empty label and value strings, so this parameter contributes only to the filter
         * and analytics.
         */
        override fun getDescription(): Pair<String, String> = Pair("", "")

        /**
         * Applying this also forces the sale status to FOR_SALE.
         */
        override fun updateFilter(filter: HomeSearchFilter) {
            filter.loanTerm = loanTerm
            filter.saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.LOAN_TERM.analyticsName

        override fun getAnalyticsValue(): String = loanTerm.toString()

    }

    class InterestRateParameter(private val context: Context, private val interestRate: Double) :
        SearchFilterParameter {

        /**
         * Returns empty label and value strings, like the loan term parameter.
         */
        override fun getDescription(): Pair<String, String> = Pair("", "")

        override fun updateFilter(filter: HomeSearchFilter) {
            // The rate is stored as it is, and the sale status is forced to FOR_SALE.
            filter.interestRate = interestRate
            filter.saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.INTEREST_RATE.analyticsName

        override fun getAnalyticsValue(): String = interestRate.toString()

    }

    class MaxCommuteTimeParameter(
        private val context: Context,
        commuteTime: QueryUnderstandingQuery.CommuteTime
    ) :
        SearchFilterParameter {

        /**
         * Converted with toInt; a null maximum stays null and is written to the filter as null.
         */
        private val maxCommuteTime = commuteTime.max?.toInt()

        override fun getDescription(): Pair<String, String> =
            Pair(
                context.getString(R.string.parameter_description_max_commute_time),
                maxCommuteTime.toString()
            )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.maxCommuteTime = maxCommuteTime
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.MAX_COMMUTE_TIME.analyticsName

        override fun getAnalyticsValue(): String = maxCommuteTime.toString()

    }

    class CommuteTravelModeParameter(
        private val context: Context, commuteMode: CommuteMode
    ) : SearchFilterParameter {

        /**
         * Maps the query's commute mode to the app's travel mode. Any other value maps to null,
         * which gives an empty description and analytics value and sets the filter's mode to null.
         */
        private val commuteTravelMode =
            when (commuteMode) {
                CommuteMode.DRIVING -> CommuteTravelMode.BY_CAR
                CommuteMode.TRANSIT -> CommuteTravelMode.BY_TRANSIT
                CommuteMode.BIKING -> CommuteTravelMode.BY_BICYCLE
                CommuteMode.WALKING -> CommuteTravelMode.WALKING_DISTANCE
                else -> null
            }

        /**
         * The value shown is the enum constant's name, such as BY_CAR, not a localized string.
         */
        override fun getDescription(): Pair<String, String> =
            Pair(
                context.getString(R.string.parameter_description_commute_travel_mode),
                commuteTravelMode?.name ?: ""
            )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.commuteTravelMode = commuteTravelMode
        }

        override fun getAnalyticsName(): String =
            FilterAnalyticsName.COMMUTE_TRAVEL_MODE.analyticsName

        override fun getAnalyticsValue(): String = commuteTravelMode?.name ?: ""

    }

    class CommuteTimeOfDayParameter(
        private val context: Context, timeOfTheDay: TimeOfTheDay
    ) : SearchFilterParameter {
        /**
         * Maps the query's time of day, with PEAK becoming RUSH_HOUR. Unmatched values give null,
         * an empty description and a null filter field.
         */
        private val commuteTimeOfDay =
            when (timeOfTheDay) {
                TimeOfTheDay.NOW -> CommuteTimeOfDay.NOW
                TimeOfTheDay.OFFPEAK -> CommuteTimeOfDay.OFF_PEAK
                TimeOfTheDay.PEAK -> CommuteTimeOfDay.RUSH_HOUR
                else -> null
            }

        override fun getDescription(): Pair<String, String> =
            Pair(
                context.getString(R.string.parameter_description_commute_time_of_day),
                commuteTimeOfDay?.name ?: ""
            )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.commuteTimeOfDay = commuteTimeOfDay
        }

        override fun getAnalyticsName(): String =
            FilterAnalyticsName.COMMUTE_TIME_OF_DAY.analyticsName

        override fun getAnalyticsValue(): String = commuteTimeOfDay?.name ?: ""
    }

    /**
     * Show only types
     */

    class AirConditionParameter(private val context: Context) : SearchFilterParameter {
        /**
         * Shows the label with the localized "yes", and analytics reports the localized "true"
         * string. Every show-only flag parameter below follows this pattern.
         */
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_must_have_ac),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            // Sets only this one flag to true; other show-only flags on the filter are left as
            // they are.
            filter.hasAirConditioning = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.HAS_AC.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Created by the show-only mapping for sale queries from GARAGE or ASSIGNED_PARKING. It sets
     * hasGarage to true.
     */
    class HasGarageParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_must_have_garage),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.hasGarage = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.HAS_GARAGE.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Created only for sale queries. It makes the filter show only open houses.
     */
    class OpenHousesParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_open_houses_only),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.isShowOnlyOpenHouse = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.OPEN_HOUSES_ONLY.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Reached from both the amenities list and the show-only list. It sets hasPool to true.
     */
    class PoolParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_must_have_pool),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.hasPool = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.HAS_POOL.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Sets the price-cuts-only flag on the filter.
     */
    class PriceReductionsParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_price_reductions_only),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.isShowOnlyPriceCuts = true
        }

        override fun getAnalyticsName(): String =
            FilterAnalyticsName.PRICE_REDUCTIONS_ONLY.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Reached from both the amenities list and the show-only list. It sets hasWaterfront to true.
     */
    class WaterfrontParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_on_waterfront),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.hasWaterfront = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.WATERFRONT.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Produced from the approved virtual-tour show-only value. It sets the 3D-tours-only flag.
     */
    class ShowOnly3DToursParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_3d_tours_only),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.isShowOnly3DTours = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.ONLY_3D_HOMES.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Produced only for rentals from ASSIGNED_PARKING. It sets the assigned-parking-only flag.
     */
    class ShowOnlyOnSiteParkingParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_must_have_on_site_parking),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.isShowOnlyAssignedParking = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.ONLY_ON_SITE_PARKING.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Produced only for rentals. It sets the income-restricted-only flag through its setter.
     */
    class IncomeRestricted(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_income_restricted),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.setShowOnlyIncomeRestricted(true)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.INCOME_RESTRICTED.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Produced only for rentals. It sets the in-unit-laundry-only flag through its setter.
     */
    class InunitLaundry(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_in_unit_laundry),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.setShowOnlyInUnitLaundry(true)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.IN_UNIT_LAUNDRY.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

    }

    /**
     * Views
     */

    class CityViewParameter(private val context: Context) : SearchFilterParameter {
        /**
         * All four view parameters share the views label and differ only in the localized value;
         * analytics reports that value text.
         */
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_views),
            context.getString(R.string.parameter_value_city)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.hasCityView = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.VIEWS.analyticsName

        override fun getAnalyticsValue(): String = getDescription().second

    }

    class MountainViewParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_views),
            context.getString(R.string.parameter_value_mountain)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.hasMountainView = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.VIEWS.analyticsName

        override fun getAnalyticsValue(): String = getDescription().second

    }

    class ParkViewParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_views),
            context.getString(R.string.parameter_value_park)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.hasParkView = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.VIEWS.analyticsName

        override fun getAnalyticsValue(): String = getDescription().second

    }

    class WaterViewParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_views),
            context.getString(R.string.parameter_value_water)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.hasWaterView = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.VIEWS.analyticsName

        override fun getAnalyticsValue(): String = getDescription().second

    }

    /**
     * Exclude types
     */

    class ABOParameter(private val context: Context) : SearchFilterParameter {
        /**
         * An exclude type is shown as its label with the localized "no", because applying it turns
         * the related inclusion off.
         */
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_accepting_backup_offers),
            context.getString(R.string.parameter_value_no)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.showAcceptingBackupOffers = false
        }

        /**
         * Both analytics fields come from the localized description, so the values reported vary
         * with the device language.
         */
        override fun getAnalyticsName(): String = getDescription().first

        override fun getAnalyticsValue(): String = getDescription().second

    }

    class NoHoaParameter(private val context: Context) : SearchFilterParameter {
        /**
         * Turns off inclusion of listings with no HOA data. Analytics reports the localized
         * "false", while the display shows "no".
         */
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_include_no_hoa_data),
            context.getString(R.string.parameter_value_no)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.includeNoHoaData = false
        }

        override fun getAnalyticsName(): String = getDescription().first

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_false)

    }

    class PendingParameter(private val context: Context) : SearchFilterParameter {
        /**
         * Turns off pending listings. As with the HOA exclusion, the display shows "no" and
         * analytics reports "false".
         */
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_accept_pending_offers),
            context.getString(R.string.parameter_value_no)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.showPending = false
        }

        override fun getAnalyticsName(): String = getDescription().first

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_false)

    }

    class SeniorCommunityParameter(private val context: Context) : SearchFilterParameter {
        /**
         * Shown as "hide 55+ communities: yes", because it writes EXCLUDE rather than turning a
         * boolean off.
         */
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_hide_55_communities),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.seniorCommunityType = HomeSearchFilter.SeniorCommunityType.EXCLUDE
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.HIDE_55_COMMUNITIES.analyticsName

        override fun getAnalyticsValue(): String {
            return context.getString(R.string.parameter_value_true)
        }

    }

    /**
     * Single value types
     */

    class SingleStoryParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_single_story_homes_only),
            context.getString(R.string.parameter_value_yes)
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.isShowOnlySingleStory = true
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.SINGLE_STORY.analyticsName

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)
    }

    class DaysOnZillowParameter(private val context: Context, max: Int) : SearchFilterParameter {

        /**
         * TimeOnZillowValue picks a predefined option for the requested maximum, and its day count
         * is stored.
         */
        private val days = TimeOnZillowValue.getOption(max).days
        /**
         * The day count both selects the plural form and fills the placeholder, so 1 and 7 render
         * with the singular and plural wording respectively.
         */
        private val description = context.resources.getQuantityString(
            R.plurals.parameter_value_days_on_zillow, days, days
        )

        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_max_time_on_zillow), description
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            // Writes the option's day count, not the raw query value.
            filter.maxDaysOnZillow = days
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.MAX_TIME_ON_ZILLOW.analyticsName

        override fun getAnalyticsValue(): String = days.toString()

    }

    class ApartmentCommunitiesParameter(private val context: Context) : SearchFilterParameter {
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_apartment_communities),
            context.getString(R.string.parameter_value_yes)
        )

        /**
         * Sets the apartment-community-only flag through its setter.
         */
        override fun updateFilter(filter: HomeSearchFilter) {
            filter.setShowOnlyApartmentCommunity(true)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.ONLY_APARTMENT_COMMUNITIES.analyticsName

        override fun getAnalyticsValue(): String =
            context.getString(R.string.parameter_value_true)

    }

    /**
     * Home type parameter
     */
    class HomeTypeParameter(context: Context, homeTypes: List<SearchHomeType?>) :
        SearchFilterParameter {

        /**
         * Built from scratch for each parameter and assigned whole to the filter, so any home-type
         * selection already on the filter is replaced, not merged.
         */
        private val homeTypeFilter: HomeTypeFilter = HomeTypeFilter()
        private val description: String
        private val homeTypeName = context.getString(R.string.master_home_type_title_case)

        init {
            val description = ListStringBuilder(", ")
            // The rental check uses the app build only. A for-rent query in the sale app keeps
            // multi-family, land and manufactured types.
            val isRental = HomeParametersInjector.get(context).buildInfo().app == App.RENTALS
            // Starts from no selected types, so only the types listed in the query end up
            // included.
            homeTypeFilter.setHomeTypeNone()
            for (type in homeTypes) {
                when (type) {
                    SearchHomeType.SINGLEFAMILY -> {
                        homeTypeFilter.setHomeType(HomeInfo.HomeType.SINGLE_FAMILY, true)
                        description.appendWithSeparator(context.getString(R.string.hometype_single_family))
                    }

                    // APARTMENT and CONDO each enable both APARTMENT and CONDO_COOP, so either
                    // query value gives the same filter. Only the description label differs.
                    SearchHomeType.APARTMENT -> {
                        homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, true)
                        homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP, true)
                        description.appendWithSeparator(context.getString(R.string.hometype_apartment))
                    }

                    SearchHomeType.CONDO -> {
                        homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP, true)
                        homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, true)
                        description.appendWithSeparator(context.getString(R.string.master_condo_coop_title_case))
                    }

                    SearchHomeType.TOWNHOME -> {
                        homeTypeFilter.setHomeType(HomeInfo.HomeType.TOWNHOUSE, true)
                        description.appendWithSeparator(context.getString(R.string.master_townhomes))
                    }

                    SearchHomeType.MULTIFAMILY -> {
                        if (!isRental) {
                            homeTypeFilter.setHomeType(HomeInfo.HomeType.MULTI_FAMILY, true)
                            description.appendWithSeparator(context.getString(R.string.filter_home_type_multi_family))
                        }
                    }

                    SearchHomeType.LAND -> {
                        if (!isRental) {
                            homeTypeFilter.setHomeType(HomeInfo.HomeType.LOT_LAND, true)
                            description.appendWithSeparator(context.getString(R.string.hometype_lot))
                        }
                    }

                    SearchHomeType.MANUFACTURED -> {
                        if (!isRental) {
                            homeTypeFilter.setHomeType(HomeInfo.HomeType.MANUFACTURED, true)
                            description.appendWithSeparator(context.getString(R.string.master_manufactured))
                        }
                    }
                    else -> {}
                }
            }

            this.description = description.toString()
        }

        /**
         * Delegates to the filter's all-included check for the given mode, letting callers tell
         * whether this selection is the same as no restriction.
         */
        fun containsAllHomeTypes(isRental: Boolean): Boolean =
            homeTypeFilter.isIncludeAll(isRental)

        override fun getDescription(): Pair<String, String> = Pair(homeTypeName, description)

        override fun updateFilter(filter: HomeSearchFilter) {
            filter.homeTypeFilter = homeTypeFilter
        }

        /**
         * Returns empty analytics name and value.
         */
        override fun getAnalyticsName(): String = ""

        override fun getAnalyticsValue(): String = ""
    }

    class ListingTypeParameters(
        private val context: Context, listingStatusTypes: List<ListingStatusType?>
    ) : SearchFilterParameter {

        /**
         * State filled once in init and read by updateFilter. Exactly one of isForSale, isForRent
         * or isRecentlySold ends up true.
         */
        private val listingTypeName: String
        private var description: String
        private var isForSale = false
        private var isForRent = false
        private var isRecentlySold = false
        private var isListingTypeUpdated = false
        private var includeOnlyAuciton = false
        private var newListingTypeFilter = ListingTypeFilter()

        init {
            val buildInfo = HomeParametersInjector.get(context).buildInfo()

            // Rent wins over sold, and sold wins over sale. For example, [FOR_RENT, SOLD] is
            // treated as rent, and any list in the rentals build is rent.
            if (listingStatusTypes.contains(ListingStatusType.FOR_RENT) || buildInfo.app == App.RENTALS) {
                isForRent = true
                description = context.getString(R.string.master_for_rent_title_case)
            } else if (listingStatusTypes.contains(ListingStatusType.RECENTLY_SOLD) ||
                listingStatusTypes.contains(ListingStatusType.SOLD)
            ) {
                isRecentlySold = true
                description = context.getString(R.string.master_recently_sold_title_case)
            } else {
                isForSale = true
                // Sale subtypes start from none, so only the subtypes named in the query get
                // enabled.
                newListingTypeFilter.setListingTypeNone()
                val description = ListStringBuilder(", ")
                for (status in listingStatusTypes) {
                    when (status) {
                        ListingStatusType.FSBA -> {
                            newListingTypeFilter.setListingType(HomeInfo.ListingType.FSBA, true)
                            description.appendWithSeparator(context.getString(R.string.master_for_sale_by_agent_title_case))
                        }

                        ListingStatusType.FSBO -> {
                            newListingTypeFilter.setListingType(HomeInfo.ListingType.FSBO, true)
                            description.appendWithSeparator(context.getString(R.string.master_for_sale_by_owner_title_case))
                        }

                        ListingStatusType.NEWCONSTRUCTION -> {
                            newListingTypeFilter.setListingType(
                                HomeInfo.ListingType.NEW_CONSTRUCTION, true
                            )
                            description.appendWithSeparator(context.getString(R.string.master_new_construction_title_case))
                        }

                        ListingStatusType.FORECLOSURE -> {
                            newListingTypeFilter.setListingType(HomeInfo.ListingType.FORECLOSURE, true)
                            description.appendWithSeparator(context.getString(R.string.master_foreclosure))
                        }

                        ListingStatusType.COMINGSOON -> {
                            newListingTypeFilter.setListingType(HomeInfo.ListingType.COMING_SOON, true)
                            description.appendWithSeparator(context.getString(R.string.master_coming_soon_title_case))
                        }

                        ListingStatusType.AUCTION -> {
                            newListingTypeFilter.setListingType(HomeInfo.ListingType.AUCTION, true)
                            description.appendWithSeparator(context.getString(R.string.master_auctions_title_case))
                        }

                        else -> {}
                    }
                }

                // True only if at least one sale subtype was recognised. With none, for example
                // [FOR_SALE] alone, the description falls back to the generic "for sale" text and
                // the filter's listing types are left untouched.
                isListingTypeUpdated = newListingTypeFilter.includesAnyOf(
                    HomeInfo.ListingType.FSBA,
                    HomeInfo.ListingType.FSBO,
                    HomeInfo.ListingType.NEW_CONSTRUCTION,
                    HomeInfo.ListingType.FORECLOSURE,
                    HomeInfo.ListingType.COMING_SOON,
                    HomeInfo.ListingType.AUCTION
                )
                this.description =
                    if (isListingTypeUpdated) description.toString() else context.getString(R.string.master_for_sale_title_case)

                // Auction-only means the list holds exactly one entry, AUCTION. For example,
                // [AUCTION] sets it, while [AUCTION, COMINGSOON] does not.
                if (listingStatusTypes.size == 1 &&
                    listingStatusTypes[0] == ListingStatusType.AUCTION
                ) includeOnlyAuciton = true
            }
            listingTypeName = context.getString(R.string.exposed_filter_listing_type)
        }

        override fun getDescription(): Pair<String, String> = Pair(listingTypeName, description)

        /**
         * Each branch acts only when the filter is not already in that mode, so an existing rental
         * or sold setup keeps its other settings. The rental branch also changes the server sort
         * order through SortOrderUtil, outside the filter object.
         */
        override fun updateFilter(filter: HomeSearchFilter) {
            if (isForRent && !filter.isIncludeOnlyRental) {
                filter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
                filter.listingCategoryFilter = ListingCategoryFilter.ALL
                filter.forSaleEnabled = false
                SortOrderUtil.setServerSortOrder(ServerSortOrder.getRentalDefault(), true, false)
            } else if (isRecentlySold && !filter.isIncludeOnlyRecentlySold) {
                filter.resetShowOnlyFilters()
                filter.forSaleEnabled = false
                filter.saleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD)
                filter.listingCategoryFilter = ListingCategoryFilter.ALL
            } else if (isForSale && !filter.isIncludeForSale) {
                filter.resetShowOnlyFilters()
                filter.resetSaleStatusAndListingTypes()
            }

            // For sale, FSBO or auction-only moves the category to NONMLS. Otherwise a null
            // category is reset to the filter's default, and an existing non-null category is
            // kept.
            if (isForSale && (newListingTypeFilter.includesAnyOf(HomeInfo.ListingType.FSBO) || includeOnlyAuciton)) {
                filter.listingCategoryFilter = ListingCategoryFilter.NONMLS
            } else if (filter.listingCategoryFilter == null) {
                filter.resetListingCategoryFilter()
            }
            // The subtype selection replaces the filter's listing types only when at least one
            // subtype was recognised.
            if (isListingTypeUpdated) {
                filter.listingTypeFilter = newListingTypeFilter
            }
        }

        /**
         * The analytics name is the localized description text, for example the joined sale
         * subtype labels.
         */
        override fun getAnalyticsName(): String = description

        override fun getAnalyticsValue(): String = context.getString(R.string.parameter_value_true)

        /**
         * Exposed so callers can ask whether the query resolved to rent, which covers both a
         * FOR_RENT status and the rentals build.
         */
        fun isForRent() = isForRent
    }

    class PriceParameter(
        private val context: Context,
        price: QueryUnderstandingQuery.Price
    ) :
        SearchFilterParameter {

        /**
         * Bounds are rounded outward with the sale rounding rules: the minimum down and the
         * maximum up. Either may be null when the query side is absent.
         */
        private val minPrice = FilterPriceUtil.roundDownForSaleMinPrice(price.min)
        private val maxPrice = FilterPriceUtil.roundUpForSaleMaxPrice(price.max)

        /**
         * Formats an open side as "No Min-" or a trailing "+". Both sides null gives the localized
         * "any" text.
         */
        private val description: String = if (minPrice == null && maxPrice == null) {
            context.getString(R.string.master_any)
        } else if (minPrice == null) {
            "No Min-${PriceUtil.formatPrice(maxPrice!!)}"
        } else if (maxPrice == null) {
            "${PriceUtil.formatPrice(minPrice)}+"
        } else {
            "${PriceUtil.formatPrice(minPrice)}-${PriceUtil.formatPrice(maxPrice)}"
        }

        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.master_price), description)

        override fun updateFilter(filter: HomeSearchFilter) {
            // A missing bound is written as 0.
            filter.priceRange = IntegerRange(minPrice ?: 0, maxPrice ?: 0)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.PRICE.analyticsName

        override fun getAnalyticsValue(): String = getDescription().second

    }

    class MonthlyPaymentParameter(
        private val context: Context,
        monthlyPayment: QueryUnderstandingQuery.MonthlyPayment
    ) :
        SearchFilterParameter {

        /**
         * Uses the rent rounding rules, which differ from the sale price rounding in
         * PriceParameter.
         */
        private val minPrice = FilterPriceUtil.roundDownForRentMinPrice(monthlyPayment.min)
        private val maxPrice = FilterPriceUtil.roundUpForRentMaxPrice(monthlyPayment.max)

        /**
         * The "Any" text here is a literal, not a localized resource as in PriceParameter.
         */
        private val description: String = if (minPrice == null && maxPrice == null) {
            "Any"
        } else if (minPrice == null) {
            "No Min-${PriceUtil.formatPrice(maxPrice!!)}"
        } else if (maxPrice == null) {
            "${PriceUtil.formatPrice(minPrice)}+"
        } else {
            "${PriceUtil.formatPrice(minPrice)}-${PriceUtil.formatPrice(maxPrice)}"
        }

        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.master_price), description)

        override fun updateFilter(filter: HomeSearchFilter) {
            // The rounded monthly bounds are stored, and a sale-price range is derived at 200
            // times each bound. For example, 1500 to 3000 a month gives a price range of 300000 to
            // 600000; a missing bound stays 0.
            filter.monthlyPriceRange = IntegerRange(minPrice ?: 0, maxPrice ?: 0)
            filter.priceRange = IntegerRange(
                minPrice?.let { it * 200 } ?: 0,
                maxPrice?.let { it * 200 } ?: 0
            )
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.MONTHLY_COST.analyticsName

        override fun getAnalyticsValue(): String = getDescription().second

    }

    class MonthlyMortgagePaymentParameter(
        private val context: Context,
        monthlyMortgagePayment: QueryUnderstandingQuery.MonthlyPayment1
    ) :
        SearchFilterParameter {
        /**
         * Mortgage payments are rounded with the same rent rounding functions as monthly rent.
         */
        private val minPrice = FilterPriceUtil.roundDownForRentMinPrice(monthlyMortgagePayment.min)
        private val maxPrice = FilterPriceUtil.roundUpForRentMaxPrice(monthlyMortgagePayment.max)

        private val description: String = if (minPrice == null && maxPrice == null) {
            "Any"
        } else if (minPrice == null) {
            "No Min-${PriceUtil.formatPrice(maxPrice!!)}"
        } else if (maxPrice == null) {
            "${PriceUtil.formatPrice(minPrice)}+"
        } else {
            "${PriceUtil.formatPrice(minPrice)}-${PriceUtil.formatPrice(maxPrice)}"
        }

        override fun getDescription(): Pair<String, String> =
            Pair(context.getString(R.string.master_price), description)

        override fun updateFilter(filter: HomeSearchFilter) {
            // The same 200-times derivation as monthly rent fills priceRange, so 2000 a month
            // gives 400000. Mortgage filtering is enabled and the sale status forced to FOR_SALE,
            // so this overrides an earlier rental listing type when applied after it.
            filter.monthlyMortgagePriceRange = IntegerRange(minPrice ?: 0, maxPrice ?: 0)
            filter.priceRange = IntegerRange(
                minPrice?.let { it * 200 } ?: 0,
                maxPrice?.let { it * 200 } ?: 0
            )
            filter.isUsingMonthlyMortgageFilter = true
            filter.saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE)
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.MONTHLY_COST.analyticsName

        override fun getAnalyticsValue(): String = getDescription().second
    }

    class CommuteLocationParameter(
        private val context: Context,
        private val commuteFilters: QueryUnderstandingQuery.CommuteFilters,
        private val address: String
    ) :
        SearchFilterParameter {

        /**
         * The displayed and reported value is the address string from the factory, which is a POI
         * display id or the result id, not a formatted street address.
         */
        override fun getDescription(): Pair<String, String> = Pair(
            context.getString(R.string.parameter_description_commute_location),
            address
        )

        override fun updateFilter(filter: HomeSearchFilter) {
            // Coordinates are read again from the stored object, so they are re-checked before the
            // non-null assertions. When either is missing, the filter's commute location is left
            // unchanged.
            if (commuteFilters.latitude != null && commuteFilters.longitude != null) {
                val commuteLocation = CommuteLocation(
                    address,
                    ZGeoPoint(commuteFilters.latitude!!, commuteFilters.longitude!!)
                )
                filter.commuteLocation = commuteLocation
            }
        }

        override fun getAnalyticsName(): String = FilterAnalyticsName.COMMUTE_LOCATION.analyticsName

        override fun getAnalyticsValue(): String = address

    }
}
