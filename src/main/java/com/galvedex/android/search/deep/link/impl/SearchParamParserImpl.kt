/*
 * Builds a HomeSearchFilter from a search-link JSON object by starting from fixed defaults and
 * then letting each recognised key override them. parseSearchParams is the only entry point; it
 * runs separate steps for the search term, map bounds, the "filterState" object, the region and
 * commute options, and each step catches its own JSONException so one bad section does not stop
 * the others. Inside filterState, small companion helpers turn a keyed sub-object into an
 * IntegerRange, Float or Boolean, or null when it is absent or mistyped. Some steps write shared
 * state outside the returned filter: the map search repository's last search and the app-wide
 * server sort order in SortOrderUtil.
 */
package com.galvedex.android.search.deep.link.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.data.CommuteTravelTime
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.data.HomeInfo.HomeType
import com.galvedex.android.data.HomeInfo.ListingType
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeSearchFilter.BasementStatus
import com.galvedex.android.data.HomeSearchFilter.BasementType
import com.galvedex.android.data.HomeSearchFilter.SeniorCommunityType
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SchoolInfo.SchoolLevel
import com.galvedex.android.data.SchoolInfo.SchoolType
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters
import com.galvedex.android.home.search.filter.values.DaysOnZillowOption
import com.galvedex.android.home.search.filter.values.LotSizeValue
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.re.ui.homesmapscreen.SearchParamParserKt.Companion.setRegion
import com.galvedex.android.search.deep.link.SearchParamParser
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.MathUtil
import com.galvedex.android.util.MortgagePaymentCalculator
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.region.ZGGraphRegionApi
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Bound as the SearchParamParser for AppScope through Anvil. The only per-instance state is the
 * lot size lookup table built in init. The injected region API, mortgage state and telemetry are
 * read during parsing and are not changed by this class.
 */
@ContributesBinding(AppScope::class)
class SearchParamParserImpl @Inject constructor(
    private val zgGraphRegionApi: ZGGraphRegionApi,
    private val mortgageStateManagerInterface: MortgageStateManagerInterface,
    private val telemetry: Telemetry
) : SearchParamParser {
    /**
     * Lot size steps keyed first by the link's unit string ("sqft" or "acre") and then by the
     * numeric minimum, used only by setLotSize. Lookups use exact Float equality, so only the
     * listed step values ever match.
     */
    private val unitsToServerValueToLotSize = HashMap<String, MutableMap<Float, LotSizeValue>>()
    /**
     * Fills both unit tables once at construction, so every parse shares the same lookups. A
     * minimum of 0 is listed only under "sqft", where it maps to LotSizeValue.ANY.
     */
    init {
        var squareFeetServerValueToLotSize = HashMap<Float, LotSizeValue>()
        squareFeetServerValueToLotSize.put(0f, LotSizeValue.ANY)
        squareFeetServerValueToLotSize.put(2000f, LotSizeValue.TWO_THOUSAND_SQFT)
        squareFeetServerValueToLotSize.put(3000f, LotSizeValue.THREE_THOUSAND_SQFT)
        squareFeetServerValueToLotSize.put(4000f, LotSizeValue.FOUR_THOUSAND_SQFT)
        squareFeetServerValueToLotSize.put(5000f, LotSizeValue.FIVE_THOUSAND_SQFT)
        squareFeetServerValueToLotSize.put(7500f, LotSizeValue.SEVEN_THOUSAND_FIVE_HUNDRED_SQFT)
        unitsToServerValueToLotSize.put("sqft", squareFeetServerValueToLotSize)
        val acreServerValueToLotSize = HashMap<Float, LotSizeValue>()
        acreServerValueToLotSize.put(0.25f, LotSizeValue.QUARTER_ACRE)
        acreServerValueToLotSize.put(0.5f, LotSizeValue.HALF_ACRE)
        acreServerValueToLotSize.put(1f, LotSizeValue.ONE_ACRE)
        acreServerValueToLotSize.put(2f, LotSizeValue.TWO_ACRE)
        acreServerValueToLotSize.put(5f, LotSizeValue.FIVE_ACRE)
        acreServerValueToLotSize.put(10f, LotSizeValue.TEN_ACRE)
        unitsToServerValueToLotSize.put("acre", acreServerValueToLotSize)
    }

    /**
     * Reads filterState.att.value and stores the whole trimmed string as a single keyword, without
     * splitting on spaces: "pool garage" becomes one entry. A blank value leaves the filter's
     * keywords as they were.
     */
    private fun setKeywords(filter: HomeSearchFilter, jsonObject: JSONObject) {
        try {
            val keywords = jsonObject.getJSONObject("att").getString("value").trim()
            if (!StringUtil.isEmpty(keywords)) {
                val keywordArray = ArrayList<String>()
                keywordArray.add(keywords)
                ZLog.debug("Setting keywords : $keywordArray")
                filter.keywords = keywordArray
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting setting sort order $e")
        }
    }

    /**
     * Reads the trimmed doz.value, maps it to a DaysOnZillowOption and stores that option's day
     * count. An unrecognised code maps to ANY, so it still overwrites the filter, while a missing
     * "doz" object leaves the filter unchanged.
     */
    private fun setMaxDaysOnZillow(filter: HomeSearchFilter, jsonObject: JSONObject) {
        try {
            val sortOrder = jsonObject.getJSONObject("doz").getString("value").trim()
            if (!StringUtil.isEmpty(sortOrder)) {
                val dozOption = convertDaysOnZillow(sortOrder)
                filter.maxDaysOnZillow = dozOption.days
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting setting sort order $e")
        }
    }

    /**
     * Changes the global sort order in SortOrderUtil rather than the returned filter. If the value
     * is not a known sort parameter, nothing happens. If the known parameter has no server sort
     * order, a telemetry event records both the parameter and the raw value, and the current sort
     * order stays as it was.
     */
    private fun setServerSortOrder(jsonObject: JSONObject) {
        try {
            val sortOrderValue = jsonObject.getJSONObject("sort").getString("value")
            val sortOrderType = sortOrderValue.trim()
            if (!StringUtil.isEmpty(sortOrderType)) {
                val serverSortOrderEnum = ExternalLinkParameters.SortOrderType.findParam(sortOrderType)
                serverSortOrderEnum?.also {
                    if (it.serverSortOrder == null) {
                        telemetry.logEvent(
                            Telemetry.Event(
                                EVENT_NULL_SERVER_SORT_ORDER_FOR_SORT_ORDER_TYPE, mapOf(
                                    "SortOrderParam" to it.sortOrderParam,
                                    "JSONValueParam" to sortOrderValue
                                )
                            )
                        )
                    } else {
                        // The two false arguments are passed unchanged to SortOrderUtil, and their
                        // meaning is defined there.
                        ZLog.debug("Setting server sort order : " + it.sortOrderParam)
                        SortOrderUtil.setServerSortOrder(it.serverSortOrder!!, false, false)
                    }
                }
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting setting sort order $e")
        }
    }

    /**
     * Always returns a new filter, even when every step fails. In that case the filter holds only
     * the setupDefault values.
     */
    override fun parseSearchParams(jsonObject: JSONObject): HomeSearchFilter {
        val filter = HomeSearchFilter()
        // Defaults must be applied before setFilterState so that link keys override them, and
        // setCommuteParameters runs after it and reads "filterState" again on its own. If
        // "mapBounds" fails, filter state is still parsed.
        setupDefault(filter)
        setupUserSearchTerm(jsonObject)
        setBounds(filter, jsonObject)
        setFilterState(filter, jsonObject)
        setRegion(zgGraphRegionApi, filter, jsonObject)
        setCommuteParameters(filter, jsonObject)
        return filter
    }

    /**
     * Any listing-type or sale-status key missing from the link keeps the value set here. Only the
     * six listed listing types are switched on, and FORECLOSED and PRE_FORECLOSURE start off until
     * "pmf" or "pf" turns them on.
     */
    private fun setupDefault(filter: HomeSearchFilter) {
        // For sale default
        filter.saleStatusFilter.setSaleStatusNone()
        filter.saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, true)

        //Listing types default
        filter.listingTypeFilter.setListingType(ListingType.FSBO, true)
        filter.listingTypeFilter.setListingType(ListingType.FSBA, true)
        filter.listingTypeFilter.setListingType(ListingType.NEW_CONSTRUCTION, true)
        filter.listingTypeFilter.setListingType(ListingType.FORECLOSURE, true)
        filter.listingTypeFilter.setListingType(ListingType.COMING_SOON, true)
        filter.listingTypeFilter.setListingType(ListingType.AUCTION, true)

        //disable foreclosed and preforeclosure sale status if defaults
        filter.saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, false)
        filter.saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, false)
    }

    /**
     * Sends a non-empty top-level "usersSearchTerm" to the MapSearchRepository singleton. The term
     * does not go into the returned filter, and an empty or missing term changes nothing.
     */
    private fun setupUserSearchTerm(jsonObject: JSONObject) {
        try {
            val searchTerm = jsonObject.getString("usersSearchTerm")
            if (!StringUtil.isEmpty(searchTerm)) {
                MapSearchRepository.getInstance().updateLastSearch(searchTerm)
            }
        } catch (e: JSONException) {
            ZLog.debug("User search term not supplied. $e")
        }
    }

    /**
     * Needs all four edges in "mapBounds". If any edge is missing or not a number, getDouble
     * throws, the bounds stay unset and the zoom level is skipped, because both are read in the
     * same try.
     */
    private fun setBounds(
        filter: HomeSearchFilter,
        jsonObject: JSONObject
    ) {
        try {
            val boundObj = jsonObject.getJSONObject("mapBounds")
            val west = boundObj.getDouble("west")
            val east = boundObj.getDouble("east")
            val south = boundObj.getDouble("south")
            val north = boundObj.getDouble("north")
            // ZGeoRect is built in north, east, south, west order, which differs from the order in
            // which the values are read above.
            val bounds = ZGeoRect(north, east, south, west)
            ZLog.debug("Setting bounds : $bounds")
            filter.setBounds(bounds)

            //check if zoom level is in map bounds, else get it from outer json
            val zLevel = boundObj.optInt("zoom", jsonObject.optInt("mapZoom", -1))
            if (zLevel > 0) {
                ZLog.debug("Setting zoomlevel : $zLevel")
                filter.zoomLevel = zLevel
            }

        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting bounds : $e")
        }
    }

    /**
     * Runs one long sequence over the "filterState" object. Most keys are read through helpers
     * that swallow their own errors, so a missing key usually skips just that setting. The order
     * matters: rental and recently-sold status replace the listing types, the rental flag decides
     * the apartment/condo handling, and "rs" looks at the sort order set earlier by
     * setServerSortOrder.
     */
    private fun setFilterState(
        filter: HomeSearchFilter,
        jsonObject: JSONObject
    ) {
        try {
            val filterObject = jsonObject.getJSONObject("filterState")
            var rangeBasedFilter = getRangeBasedFilter("beds", filterObject)
            rangeBasedFilter?.let {
                ZLog.debug("Setting beds : $rangeBasedFilter")
                filter.minBeds = it.min
                // A missing max reads as 0, so {"min":3} gives min 3, and since 0 < 3 the max
                // becomes -1. {"min":2,"max":4} keeps 4.
                filter.maxBeds = if (it.max < it.min) -1 else it.max
            }
            var floatBasedFilter = getFloatBasedFilter("baths", filterObject)
            floatBasedFilter?.let {
                ZLog.debug("Setting baths : $floatBasedFilter")
                filter.minBaths = it
            }
            rangeBasedFilter = getRangeBasedFilter("sqft", filterObject)
            rangeBasedFilter?.let {
                ZLog.debug("Setting sqFoot : $it")
                filter.squareFeetRange = it
            }
            // Lot size, HOA, view, amenity, parking and basement settings are each parsed in their
            // own helper from the same filterState object.
            setLotSize(filter, filterObject)
            rangeBasedFilter = getRangeBasedFilter("built", filterObject)
            rangeBasedFilter?.let {
                ZLog.debug("Setting yearBuilt : $it")
                filter.yearBuiltRange = it
            }
            setHoaFilters(filter, filterObject)
            setViewTypes(filter, filterObject)
            setAmenitiesTypes(filter, filterObject)
            setParkingFilters(filter, filterObject)
            setBasementFilter(filter, filterObject)
            setMaxDaysOnZillow(filter, filterObject)
            // This must run before the "rs" block below, which only replaces a RELEVANCE sort, so
            // it sees whatever sort order this call has just set.
            setServerSortOrder(filterObject)
            setListingCategoryFilter(filter, filterObject)
            setKeywords(filter, filterObject)
            setSchoolFilterOptions(filter, filterObject)
            setOwnedByZillow(filter, filterObject)
            setSeniorCommunity(filter, filterObject)
            setMoveInDate(filter, filterObject)
            setShowcaseFilter(filter, filterObject)

            var booleanBasedFilter = getBooleanBasedFilter("sto", filterObject)
            booleanBasedFilter?.let {
                ZLog.debug("Setting singleStory : $it")
                filter.setShowOnlySingleStory(it)
            }

            booleanBasedFilter = getBooleanBasedFilter("onlyPriceReduction", filterObject)
            booleanBasedFilter?.let {
                ZLog.debug("Setting onlyPriceReduced : $it")
                filter.setShowOnlyPriceCuts(it)
            }

            setPetsPolicy(filter, filterObject)

            setApartmentFocusedFilters(filter, filterObject)

            setListingDetailsParameters(filter, filterObject)

            // Unlike the optional flags above, a missing "parka" still writes false, so the filter
            // always ends up with an explicit assigned-parking value. "lau" and "app" below work
            // the same way.
            booleanBasedFilter = getBooleanBasedFilter("parka", filterObject)
            val rentalParkingAvailable = booleanBasedFilter ?: false
            ZLog.debug("Setting rentalParkingAvailable : $booleanBasedFilter")
            filter.setShowOnlyAssignedParking(rentalParkingAvailable)

            booleanBasedFilter = getBooleanBasedFilter("lau", filterObject)
            val rentalLaundryAvailable = booleanBasedFilter ?: false
            ZLog.debug("Setting rentalParkingAvailable : $rentalLaundryAvailable")
            filter.setShowOnlyInUnitLaundry(rentalLaundryAvailable)

            booleanBasedFilter = getBooleanBasedFilter("inc", filterObject)
            booleanBasedFilter?.let {
                ZLog.debug("Setting incomeRestricted : $it")
                filter.setShowOnlyIncomeRestricted(it)
            }

            booleanBasedFilter = getBooleanBasedFilter("app", filterObject)
            val rentalAcceptsApplication = booleanBasedFilter ?: false
            ZLog.debug("Setting rentalAcceptsApplication : $rentalAcceptsApplication")
            filter.setShowOnlyApplicationAccepted(rentalAcceptsApplication)

            // The entire-place option is the only flag here that defaults to true when "r4re" is
            // absent. Room ("r4r") defaults to false.
            booleanBasedFilter = getBooleanBasedFilter("r4re", filterObject)
            val entirePlace = booleanBasedFilter ?: true
            ZLog.debug("Setting entirePlace : $entirePlace")
            filter.isEntirePlaceChecked = entirePlace

            booleanBasedFilter = getBooleanBasedFilter("r4r", filterObject)
            val room = booleanBasedFilter ?: false
            ZLog.debug("Setting room : $room")
            filter.isRoomChecked = room

            booleanBasedFilter = getBooleanBasedFilter("fmfb", filterObject)
            // This has the same effect as "?: false": a missing or mistyped "fmfb" switches
            // apartment-community-only off.
            val rentalApartmentCommunity = (booleanBasedFilter != null && booleanBasedFilter)
            ZLog.debug("Setting rentalApartmentCommunity : $rentalApartmentCommunity")
            filter.setShowOnlyApartmentCommunity(rentalApartmentCommunity)

            // The short key is read first and the long "is..." key only if the short one is
            // missing or not a boolean. An explicit false under the short key wins over a true
            // under the long key.
            booleanBasedFilter = getBooleanBasedFilterWithBackup(
                "fsba",
                "isForSaleByAgent",
                filterObject
            )
            booleanBasedFilter?.let {
                ZLog.debug("Setting forSaleByAgent : $it")
                filter.listingTypeFilter.setListingType(ListingType.FSBA, it)
            }

            booleanBasedFilter = getBooleanBasedFilterWithBackup(
                "fsbo",
                "isForSaleByOwner",
                filterObject
            )
            booleanBasedFilter?.let {
                ZLog.debug("Setting forSaleByOwner : $it")
                filter.listingTypeFilter.setListingType(ListingType.FSBO, it)
            }

            booleanBasedFilter = getBooleanBasedFilterWithBackup(
                "nc",
                "isNewConstruction",
                filterObject
            )
            booleanBasedFilter?.let {
                ZLog.debug("Setting newConstruction : $it")
                filter.listingTypeFilter.setListingType(ListingType.NEW_CONSTRUCTION, it)
            }

            booleanBasedFilter = getBooleanBasedFilterWithBackup(
                "fore",
                "isForSaleForeclosure",
                filterObject
            )
            booleanBasedFilter?.let {
                ZLog.debug("Setting forSaleForeclosure : $it")
                filter.listingTypeFilter.setListingType(ListingType.FORECLOSURE, it)
            }

            booleanBasedFilter = getBooleanBasedFilterWithBackup(
                "cmsn",
                "isComingSoon",
                filterObject
            )
            booleanBasedFilter?.let {
                ZLog.debug("Setting comingSoon : $it")
                filter.listingTypeFilter.setListingType(ListingType.COMING_SOON, it)
            }

            booleanBasedFilter = getBooleanBasedFilterWithBackup(
                "auc",
                "isAuction",
                filterObject
            )
            booleanBasedFilter?.let {
                ZLog.debug("Setting forSaleAuction : $it")
                filter.listingTypeFilter.setListingType(ListingType.AUCTION, it)
            }

            booleanBasedFilter = getBooleanBasedFilter("pnd", filterObject)
            booleanBasedFilter?.let {
                ZLog.debug("Setting pendingListingsSelected : $it")
                filter.setShowPending(it)
            }

            booleanBasedFilter = getBooleanBasedFilter("abo", filterObject)
            booleanBasedFilter?.let {
                ZLog.debug("Setting acceptingBackupOffers : $it")
                filter.setShowAcceptingBackupOffers(it)
            }

            booleanBasedFilter = getBooleanBasedFilter("open", filterObject)
            booleanBasedFilter?.let {
                ZLog.debug("Setting openHouseOnly : $it")
                filter.setShowOnlyOpenHouse(it)
            }

            booleanBasedFilter = getBooleanBasedFilter("3d", filterObject)
            booleanBasedFilter?.let {
                ZLog.debug("Setting only3DTours : $it")
                filter.setShowOnly3DTours(it)
            }

            // This price range can be replaced later by one derived from "mp" when the link asks
            // for rentals.
            rangeBasedFilter = getRangeBasedFilter("price", filterObject)
            rangeBasedFilter?.let {
                ZLog.debug("Setting price : $it")
                filter.priceRange = it
            }

            // Runs after "price" and sets a separate monthly mortgage range, so it does not
            // replace priceRange.
            setMonthlyMortgage(filter, filterObject)

            booleanBasedFilter = getBooleanBasedFilterWithBackup(
                "fr",
                "isForRent",
                filterObject
            )
            // A false value only clears RENTAL. A true value also calls the single-argument
            // setSaleStatus overload and clears every listing type, so the for-sale type keys read
            // above have no effect on a rental search.
            booleanBasedFilter?.let {
                ZLog.debug("Setting forRent : $it")
                filter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL, it)
                if (it) {
                    filter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
                    filter.listingTypeFilter.setListingTypeNone()
                    // The "mp" monthly range is only read when the link is for rentals. It is
                    // stored as is, and both of its ends are also converted into home prices.
                    rangeBasedFilter = getRangeBasedFilter("mp", filterObject)
                    rangeBasedFilter?.let { range ->
                        ZLog.debug("Setting monthly payment : $range")
                        filter.monthlyPriceRange = range
                        val minMonthlyPayment = range.min
                        val maxMonthlyPayment = range.max
                        val financingOption = mortgageStateManagerInterface.interestRate
                        // Each end of the monthly range goes through MortgagePaymentCalculator
                        // with the current interest rate from the mortgage state manager. The
                        // result is rounded by MathUtil.roundToNearest with a step of 100.0 and
                        // then truncated to Int.
                        val minPrice = MathUtil.roundToNearest(
                            MortgagePaymentCalculator.homePriceForMonthlyPayment(
                                minMonthlyPayment.toDouble(),
                                financingOption
                            ), 100.0
                        ).toInt()
                        val maxPrice = MathUtil.roundToNearest(
                            MortgagePaymentCalculator.homePriceForMonthlyPayment(
                                maxMonthlyPayment.toDouble(),
                                financingOption
                            ), 100.0
                        ).toInt()
                        // This replaces any range set from "price" above, because this block runs
                        // later.
                        filter.priceRange = IntegerRange(minPrice, maxPrice)
                    }
                }
            }

            // Only this sets FORECLOSED, which setupDefault turned off, and it has no long-name
            // backup key, unlike "pf".
            booleanBasedFilter = getBooleanBasedFilter("pmf", filterObject)
            booleanBasedFilter?.let {
                ZLog.debug("Setting preMarketForeclosure : $it")
                filter.saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, it)
            }

            booleanBasedFilter = getBooleanBasedFilterWithBackup(
                "pf",
                "isPreMarketPreForeclosure",
                filterObject
            )
            booleanBasedFilter?.let {
                ZLog.debug("Setting preMarketPreForeclosure : $it")
                filter.saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, it)
            }

            // The recently-sold handling mirrors the rental one: true uses the single-argument
            // status overload and clears all listing types, while false only clears RECENTLY_SOLD.
            booleanBasedFilter = getBooleanBasedFilter("rs", filterObject)
            booleanBasedFilter?.let {
                ZLog.debug("Setting recentlySold : $it")
                if (it) {
                    filter.saleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD)
                    filter.listingTypeFilter.setListingTypeNone()
                } else {
                    filter.saleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD, false)
                }
                // A recently-sold link only moves the global sort from RELEVANCE to
                // RECENTLY_CHANGED. Any other sort chosen by "sort" stays as it is.
                if (it && (SortOrderUtil.getServerSortOrder() == ServerSortOrder.RELEVANCE)) {
                    SortOrderUtil.setServerSortOrder(
                        ServerSortOrder.RECENTLY_CHANGED,
                        false,
                        false
                    )
                }
            }

            booleanBasedFilter = getBooleanBasedFilter("ah", filterObject)
            booleanBasedFilter?.let {
                ZLog.debug("Setting allHomes : $it")
                filter.saleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE, it)
            }

            val homeTypeFilter = filter.homeTypeFilter
            booleanBasedFilter = getBooleanBasedFilter("sf", filterObject)
            booleanBasedFilter?.let {
                homeTypeFilter.setHomeType(HomeType.SINGLE_FAMILY, it)
            }
            booleanBasedFilter = getBooleanBasedFilter("con", filterObject)
            booleanBasedFilter?.let {
                homeTypeFilter.setHomeType(HomeType.CONDO_COOP, it)
            }
            booleanBasedFilter = getBooleanBasedFilter("apa", filterObject)
            booleanBasedFilter?.let {
                homeTypeFilter.setHomeType(HomeType.APARTMENT, it)
            }
            // For rentals, "apco" sets apartment and condo/co-op together, overriding any separate
            // "apa" or "con" values. Without it, enabling either one enables both: {"con":true}
            // alone turns APARTMENT on as well. For non-rental links this block does nothing.
            booleanBasedFilter = getBooleanBasedFilter("apco", filterObject)
            if (booleanBasedFilter != null && filter.isIncludeOnlyRental) {
                homeTypeFilter.setHomeType(HomeType.APARTMENT, booleanBasedFilter)
                homeTypeFilter.setHomeType(HomeType.CONDO_COOP, booleanBasedFilter)
            } else if (filter.isIncludeOnlyRental) {
                val apartmentFilterEnabled: Boolean = homeTypeFilter.getHomeType(HomeType.APARTMENT)
                val condoCoopFilterEnabled: Boolean = homeTypeFilter.getHomeType(HomeType.CONDO_COOP)
                if (apartmentFilterEnabled || condoCoopFilterEnabled) {
                    homeTypeFilter.setHomeType(HomeType.APARTMENT, true)
                    homeTypeFilter.setHomeType(HomeType.CONDO_COOP, true)
                }
            }
            booleanBasedFilter = getBooleanBasedFilter("mf", filterObject)
            booleanBasedFilter?.let {
                homeTypeFilter.setHomeType(HomeType.MULTI_FAMILY, it)
            }
            booleanBasedFilter = getBooleanBasedFilter("manu", filterObject)
            booleanBasedFilter?.let {
                homeTypeFilter.setHomeType(HomeType.MANUFACTURED, it)
            }
            booleanBasedFilter = getBooleanBasedFilter("land", filterObject)
            booleanBasedFilter?.let {
                homeTypeFilter.setHomeType(HomeType.LOT_LAND, it)
            }
            booleanBasedFilter = getBooleanBasedFilter("tow", filterObject)
            booleanBasedFilter?.let {
                homeTypeFilter.setHomeType(HomeType.TOWNHOUSE, it)
            }
            // "schoolId" is read from the top-level object, not from filterState. A missing key
            // throws into the catch below, and since this is the last step nothing else is
            // skipped.
            val schoolId = jsonObject.getInt("schoolId")
            if (schoolId > 0) {
                val schoolIds = listOf(schoolId)
                filter.schoolIds = schoolIds
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting filter state : $e")
        }
    }

    /**
     * Does nothing when "mcp" is missing or has no limits; the return inside let leaves the whole
     * method. Otherwise it marks the filter as using the monthly mortgage filter before reading
     * the down payment and credit score.
     */
    private fun setMonthlyMortgage(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        var rangeBasedFilter = getRangeBasedFilter("mcp", filterObject)
        rangeBasedFilter?.let {
            if (!it.hasLimits()) {
                return
            }
            ZLog.debug("Setting monthly mortgage price : $rangeBasedFilter")
            filter.setUsingMonthlyMortgageFilter(true)
            filter.monthlyMortgagePriceRange = it
            try {
                // The credit score is read only after "mcdp" succeeds. A missing "mcdp" object
                // therefore skips the credit score as well, even if "mccs" is present.
                val mcdpJson = filterObject.getJSONObject("mcdp")
                filter.setDownPaymentAmount(mcdpJson.optInt("value"))
                val mccsJson = filterObject.getJSONObject("mccs")
                val creditScoreString = mccsJson.optString("value")
                // Matches the credit score by its parameter string, ignoring case. No match gives
                // null, which is still passed to setCreditScore.
                val creditScore = FinancialResumeCreditScore.values().find { item ->
                    item.getParameterString().equals(creditScoreString, true)
                }
                filter.setCreditScore(creditScore)
            } catch (e: JSONException) {
                ZLog.debug("Type mismatch or exception while setting mcdp $e")
            }
        }
    }

    /**
     * Stores a lot size range built from the "lot" object. If "lot" is missing, the filter is left
     * unchanged.
     */
    private fun setLotSize(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        try {
            val jsonObj = filterObject.getJSONObject("lot")
            // Missing bounds default to 0.0, and the bounds are truncated to Int:
            // {"min":2000.9,"max":7500} gives the range (2000, 7500) when no unit table entry
            // matches.
            val minValue = jsonObj.optDouble("min", 0.0)
            val maxValue = jsonObj.optDouble("max", 0.0)
            var lotSizeRange = IntegerRange(minValue.toInt(), maxValue.toInt())
            val units = jsonObj.optString("units", "")
            // An unknown or empty unit keeps the raw range. A min that is not exactly a listed
            // step, such as 0.3 acre, also keeps the raw (0, 0) range after truncation.
            if (!StringUtil.isEmpty(units) && unitsToServerValueToLotSize.containsKey(units)) {
                unitsToServerValueToLotSize[units]?.also {
                    // When min matches a known step, the range becomes (that step's minimum sqft,
                    // 0) and the link's max is dropped. {"min":0.5,"units":"acre"} uses
                    // HALF_ACRE's minSqft.
                    it[minValue.toFloat()]?.let { value ->
                        lotSizeRange = IntegerRange(value.minSqft, 0)
                    }
                }
            }
            ZLog.debug("Setting lotsize : $lotSizeRange")
            filter.lotSizeRange = lotSizeRange
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting lot $e")
        }
    }

    /**
     * Each view flag is set only when its key is present, so any flag the link leaves out keeps
     * the filter's current value.
     */
    private fun setViewTypes(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        val booleanBasedFilter = getBooleanBasedFilter("cityv", filterObject)
        booleanBasedFilter?.let {
            ZLog.debug("Setting City View Type : $it")
            filter.setHasCityView(it)
        }
        val parkView = getBooleanBasedFilter("parkv", filterObject)
        parkView?.let {
            ZLog.debug("Setting Park View Type : $it")
            filter.setHasParkView(it)
        }
        val waterView = getBooleanBasedFilter("watv", filterObject)
        waterView?.let {
            ZLog.debug("Setting Water View Type : $it")
            filter.setHasWaterView(it)
        }
        val mountainView = getBooleanBasedFilter("mouv", filterObject)
        mountainView?.let {
            ZLog.debug("Setting Mountain View Type : $it")
            filter.setHasMountainView(it)
        }
    }

    /**
     * Air conditioning, pool and waterfront follow the same rule: a key that is present sets the
     * flag, and a missing key changes nothing.
     */
    private fun setAmenitiesTypes(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        val airCond = getBooleanBasedFilter("ac", filterObject)
        airCond?.let {
            ZLog.debug("Setting has Air Condition: $it")
            filter.setHasAirConditioning(it)
        }
        val pool = getBooleanBasedFilter("pool", filterObject)
        pool?.let {
            ZLog.debug("Setting has Pool: $it")
            filter.setHasPool(it)
        }
        val waterFront = getBooleanBasedFilter("wat", filterObject)
        waterFront?.let {
            ZLog.debug("Setting has Waterfront : $it")
            filter.setHasWaterfront(it)
        }
    }

    /**
     * Only the minimum of "parks" is used; any max in the link is ignored.
     */
    private fun setParkingFilters(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        val rangeBasedFilter = getRangeBasedFilter("parks", filterObject)
        rangeBasedFilter?.let {
            ZLog.debug("Setting parking spots : $it")
            filter.minParkingSpots = it.min
        }
        val hasGarage = getBooleanBasedFilter("gar", filterObject)
        hasGarage?.let {
            ZLog.debug("Setting has garage: $it")
            filter.setHasGarage(it)
        }
    }

    /**
     * Both flags default to false. Neither set gives ANY, one set gives that single basement type,
     * and both set give HAS_BASEMENT. BasementStatus is always assigned here, even for links
     * without basement keys.
     */
    private fun setBasementFilter(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        val finishedBasement = getBooleanBasedFilter("basf", filterObject) ?: false
        val unfinishedBasement = getBooleanBasedFilter("basu", filterObject) ?: false
        if (!finishedBasement && !unfinishedBasement) {
            filter.basementStatus = BasementStatus.ANY
        } else if (!finishedBasement && unfinishedBasement) {
            filter.basementStatus = BasementStatus.UNFINISHED_BASEMENT_ONLY
            filter.setBasementType(BasementType.UNFINISHED_BASEMENT, true)
        } else if (finishedBasement && !unfinishedBasement) {
            filter.basementStatus = BasementStatus.FINISHED_BASEMENT_ONLY
            filter.setBasementType(BasementType.FINISHED_BASEMENT, true)
        } else {
            filter.basementStatus = BasementStatus.HAS_BASEMENT
            filter.setBasementType(BasementType.HAS_BASEMENT, true)
        }
    }

    /**
     * Only the max of "hoa" is used as the fee cap. {"hoa":{"min":100}} reads max as 0 and stores
     * a cap of 0.
     */
    private fun setHoaFilters(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        val rangeBasedFilter = getRangeBasedFilter("hoa", filterObject)
        rangeBasedFilter?.let {
            ZLog.debug("Setting hoa : $it")
            filter.maxHoaFee = it.max
        }
        val includeNoHoa = getBooleanBasedFilter("nohoa", filterObject)
        includeNoHoa?.let {
            ZLog.debug("Setting Include homes with no HOA data: $it")
            filter.includeNoHoaData = it
        }
    }

    /**
     * Everything here depends on "sch" being true. The levels and types each start with all three
     * options, and an explicit false removes one, so {"sche":false} keeps middle and high schools.
     */
    private fun setSchoolFilterOptions(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        val showSchools = getBooleanBasedFilter("sch", filterObject)
        if (showSchools == true) {
            filter.showSchools = true

            val schoolLevels = HashSet<SchoolLevel>()
            schoolLevels.add(SchoolLevel.ELEMENTARY)
            schoolLevels.add(SchoolLevel.MIDDLE)
            schoolLevels.add(SchoolLevel.HIGH)

            getBooleanBasedFilter("sche", filterObject)?.let {
                if (!it) {
                    schoolLevels.remove(SchoolLevel.ELEMENTARY)
                }
            }
            getBooleanBasedFilter("schm", filterObject)?.let {
                if (!it) {
                    schoolLevels.remove(SchoolLevel.MIDDLE)
                }
            }
            getBooleanBasedFilter("schh", filterObject)?.let {
                if (!it) {
                    schoolLevels.remove(SchoolLevel.HIGH)
                }
            }
            // The filter's existing sets are cleared and refilled, which replaces their contents
            // rather than merging with them.
            filter.schoolLevels.clear()
            filter.schoolLevels.addAll(schoolLevels)

            val schoolTypes = HashSet<SchoolType>()
            schoolTypes.add(SchoolType.PUBLIC)
            schoolTypes.add(SchoolType.PRIVATE)
            schoolTypes.add(SchoolType.CHARTER)

            getBooleanBasedFilter("schp", filterObject)?.let {
                if (!it) {
                    schoolTypes.remove(SchoolType.PUBLIC)
                }
            }
            getBooleanBasedFilter("schr", filterObject)?.let {
                if (!it) {
                    schoolTypes.remove(SchoolType.PRIVATE)
                }
            }
            getBooleanBasedFilter("schc", filterObject)?.let {
                if (!it) {
                    schoolTypes.remove(SchoolType.CHARTER)
                }
            }
            filter.schoolTypes.clear()
            filter.schoolTypes.addAll(schoolTypes)

            // A rating of 0 or less is treated as no minimum. A "schb" object without an integer
            // "min" is logged and leaves the rating unchanged.
            val ratingObject = filterObject.optJSONObject("schb")
            ratingObject?.let {
                try {
                    val minRating = ratingObject.getInt("min")
                    if (minRating > 0) {
                        filter.minSchoolRating = minRating
                    }
                } catch (e: JSONException) {
                    ZLog.debug("Type mismatch or exception while setting school rating $e")
                }
            }

            val showUnrated = getBooleanBasedFilter("schu", filterObject)
            showUnrated?.let {
                filter.showUnratedSchools = it
            }
        }
    }

    /**
     * optInt reads a missing or non-numeric value as 0, so only 1 and 2 change the category, and
     * any other value leaves it unchanged.
     */
    private fun setListingCategoryFilter(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        try {
            val categoryFilterObj = filterObject.getJSONObject("cat")
            when (categoryFilterObj.optInt("value")) {
                1 -> filter.listingCategoryFilter = ListingCategoryFilter.MLS
                2 -> filter.listingCategoryFilter = ListingCategoryFilter.NONMLS
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting search result type $e")
        }
    }

    /**
     * Copies the "zo" flag into the owned-listings-only setting when the key is present.
     */
    private fun setOwnedByZillow(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        val ownedByZillow = getBooleanBasedFilter("zo", filterObject)
        ownedByZillow?.let {
            ZLog.debug("Setting isZillowOwned : $it")
            filter.setShowOnlyZillowOwned(it)
        }
    }

    /**
     * Any value other than "i", "e" or "o" falls back to INCLUDE. A missing "55plus" object or
     * value leaves the type unchanged.
     */
    private fun setSeniorCommunity(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        try {
            val seniorCommunityObject = filterObject.getJSONObject("55plus")
            val value = seniorCommunityObject.getString("value")
            when (value) {
                "i" -> {
                    ZLog.debug("Setting senior community filter type to Include")
                    filter.seniorCommunityType = SeniorCommunityType.INCLUDE
                }
                "e" -> {
                    ZLog.debug("Setting senior community filter type to Exclude")
                    filter.seniorCommunityType = SeniorCommunityType.EXCLUDE
                }
                "o" -> {
                    ZLog.debug("Setting senior community filter type to showOnly")
                    filter.seniorCommunityType = SeniorCommunityType.SHOW_ONLY
                }
                else -> {
                    ZLog.debug("Setting senior community filter type to default include value")
                    filter.seniorCommunityType = SeniorCommunityType.INCLUDE
                }
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting setting seniorCommunity $e")
        }
    }

    /**
     * The date must match yyyy-MM-dd exactly, so a single-digit month or day raises
     * DateTimeParseException, which is caught. In that case neither the date nor "enad" is
     * applied.
     */
    private fun setMoveInDate(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        try {
            val moveInDateObject = filterObject.getJSONObject("rad")
            val moveInDate = moveInDateObject.getString("value")
            val date = LocalDate.parse(moveInDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            ZLog.debug("Setting Move-In Date filter to $moveInDate")
            filter.moveInDate = date
            // only applied once a move-in date has been set
            getBooleanBasedFilter("enad", filterObject)?.let {
                ZLog.debug("Setting excludeNullMoveInDates : $it")
                filter.excludeNullMoveInDates = it
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting setting move-in date $e")
        } catch (e: DateTimeParseException) {
            ZLog.debug("Type mismatch or exception while setting setting move-in date $e")
        }
    }

    /**
     * A missing object, or a value that is not a boolean, leaves the showcase setting unchanged.
     */
    private fun setShowcaseFilter(filter: HomeSearchFilter, filterObject: JSONObject) {
        try {
            val showcase = filterObject.getJSONObject("shwcs")
            filter.setShowOnlyShowcaseListings(showcase.getBoolean("value"))
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting Showcase filter $e")
        }
    }

    /**
     * The single "pet" key takes priority. When it is true, cats, small dogs and large dogs are
     * all allowed; when it is false, nothing is changed. In both cases the method returns before
     * the separate keys are read.
     */
    private fun setPetsPolicy(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        val petAllowed = getBooleanBasedFilter("pet", filterObject)
        if (petAllowed != null) {
            if (petAllowed) {
                filter.setCatAllowed(true)
                filter.setSmallDogAllowed(true)
                filter.setLargeDogAllowed(true)
            }
            ZLog.debug("Setting petsPolicy for upgrade: $petAllowed")
            return
        }

        // Without "pet", each of the four policies is always written, and a missing key counts as
        // false.
        val noPet = getBooleanBasedFilter("np", filterObject) ?: false
        ZLog.debug("Setting no pet allowed policy : $noPet")
        filter.setNoPetAllowed(noPet)

        val catAllowed = getBooleanBasedFilter("cat", filterObject) ?: false
        ZLog.debug("Setting cats Policy : $catAllowed")
        filter.setCatAllowed(catAllowed)

        val smallDog = getBooleanBasedFilter("sdog", filterObject) ?: false
        ZLog.debug("Setting small dogs Policy : $smallDog")
        filter.setSmallDogAllowed(smallDog)

        val largeDog = getBooleanBasedFilter("ldog", filterObject) ?: false
        ZLog.debug("Setting large dogs Policy : $largeDog")
        filter.setLargeDogAllowed(largeDog)
    }

    /**
     * Every flag here is always written, with missing keys counting as false, so a parsed filter
     * never keeps earlier values for these options.
     */
    private fun setApartmentFocusedFilters(
        filter: HomeSearchFilter,
        filterObject: JSONObject
    ) {
        val elevatorAccess = getBooleanBasedFilter("eaa", filterObject) ?: false
        ZLog.debug("Setting hasElevatorAccess : $elevatorAccess")
        filter.setHasElevatorAccess(elevatorAccess)

        val furnished = getBooleanBasedFilter("fur", filterObject) ?: false
        ZLog.debug("Setting isFurnished : $furnished")
        filter.setFurnished(furnished)

        val hasHsi = getBooleanBasedFilter("hsia", filterObject) ?: false
        ZLog.debug("Setting hasHighSpeedInternet : $hasHsi")
        filter.setHasHighSpeedInternet(hasHsi)

        val utilitiesIncluded = getBooleanBasedFilter("uti", filterObject) ?: false
        ZLog.debug("Setting areUtilitiesIncluded : $utilitiesIncluded")
        filter.setAreUtilitiesIncluded(utilitiesIncluded)

        val hasHardwood = getBooleanBasedFilter("hrdwd", filterObject) ?: false
        ZLog.debug("Setting hasHardwoodFloor : $hasHardwood")
        filter.setHasHardwoodFloor(hasHardwood)

        val outdoorSpace = getBooleanBasedFilter("os", filterObject) ?: false
        ZLog.debug("Setting outdoorSpace : $outdoorSpace")
        filter.setOutdoorSpace(outdoorSpace)

        val disabledAccess = getBooleanBasedFilter("disac", filterObject) ?: false
        ZLog.debug("Setting disabledAccess : $disabledAccess")
        filter.setHasDisabledAccess(disabledAccess)
    }

    /**
     * Like the apartment flags, both values are always written and default to false when the key
     * is absent.
     */
    fun setListingDetailsParameters(
        homeSearchFilter: HomeSearchFilter,
        jsonObject: JSONObject
    ) {
        val shortTermLease = getBooleanBasedFilter("stl", jsonObject) ?: false
        ZLog.debug("Setting shortTermLease : $shortTermLease")
        homeSearchFilter.setShortTermLease(shortTermLease)

        val instantTour = getBooleanBasedFilter("ita", jsonObject) ?: false
        ZLog.debug("Setting instantTourAvailable : $instantTour")
        homeSearchFilter.setInstantTourAvailable(instantTour)
    }

    /**
     * Reads "filterState" a second time for the commute keys. The destination also needs the
     * top-level "commuteLat" and "commuteLng". Mode, time and max are each applied only when their
     * value is recognised, and a mistyped entry throws and skips the commute keys after it.
     */
    private fun setCommuteParameters(
        filter: HomeSearchFilter,
        jsonObject: JSONObject
    ) {
        try {
            val filterObject = jsonObject.getJSONObject("filterState")
            if (filterObject.has("comMode")) {
                val mode = filterObject.getJSONObject("comMode")
                val paramValue = mode.getString("value")
                val commuteMode = CommuteTravelMode.fromValue(paramValue)
                commuteMode?.let { filter.commuteTravelMode = it }
            }
            if (filterObject.has("comTime")) {
                val time = filterObject.getJSONObject("comTime")
                val paramValue = time.getString("value")
                val commuteTime = CommuteTimeOfDay.fromValue(paramValue)
                commuteTime?.let { filter.commuteTimeOfDay = it }
            }
            if (filterObject.has("comMax")) {
                val time = filterObject.getJSONObject("comMax")
                val paramValue = time.getInt("value")
                val maxCommuteTime = CommuteTravelTime.fromValue(paramValue)
                maxCommuteTime?.let { filter.maxCommuteTime = it.value }
            }
            // All three keys must be present; if any one is missing, the destination is silently
            // skipped.
            if (filterObject.has("comDest") && jsonObject.has("commuteLat") && jsonObject.has(
                    "commuteLng"
                )
            ) {
                val destination = filterObject.getJSONObject("comDest")
                val value = destination.getString("value")
                val lat = jsonObject.getDouble("commuteLat")
                val lng = jsonObject.getDouble("commuteLng")

                // The coordinates are read before this check, so a non-numeric lat or lng throws
                // even when the destination text is empty.
                if (!StringUtil.isEmpty(value)) {
                    val location = ZGeoPoint(lat, lng)
                    filter.commuteLocation = CommuteLocation(value, location)
                }
            }
        } catch (e: JSONException) {
            ZLog.debug("Type mismatch or exception while setting commute filter $e")
        }
    }

    companion object {
        /**
         * This event name is logged when a recognised sort parameter has no server sort order.
         */
        private val EVENT_NULL_SERVER_SORT_ORDER_FOR_SORT_ORDER_TYPE =
            "NullServerSortOrderForSortOrderType"

        /**
         * Returns null only when the keyed object is missing or not an object. A missing or
         * non-integer min or max reads as 0, so {"max":5} gives (0, 5).
         */
        private fun getRangeBasedFilter(
            key: String,
            filterObject: JSONObject
        ): IntegerRange? {
            try {
                val rangeValue = filterObject.getJSONObject(key)
                val min = rangeValue.optInt("min", 0)
                val max = rangeValue.optInt("max", 0)
                return IntegerRange(min, max)
            } catch (e: JSONException) {
                ZLog.debug("Type mismatch or exception while setting $key $e")
                return null
            }
        }

        /**
         * Requires a numeric "min" in the keyed object, so {"min":1.5} gives 1.5f. A missing min
         * returns null, just like a missing key.
         */
        private fun getFloatBasedFilter(key: String, filterObject: JSONObject): Float? {
            try {
                val filter = filterObject.getJSONObject(key)
                return filter.getDouble("min").toFloat()
            } catch (e: JSONException) {
                ZLog.debug("Type mismatch or exception while setting $key $e")
            }
            return null
        }

        /**
         * Returns the object's "value" as a Boolean. org.json also accepts the strings "true" and
         * "false", while a missing key or any other value type returns null.
         */
        private fun getBooleanBasedFilter(key: String, filterObject: JSONObject): Boolean? {
            try {
                val filter = filterObject.getJSONObject(key)
                return filter.getBoolean("value")
            } catch (e: JSONException) {
                ZLog.debug("Type mismatch or exception while getting $key $e")
            }
            return null
        }

        /**
         * The backup key is consulted only when the primary lookup returns null.
         */
        private fun getBooleanBasedFilterWithBackup(
            key: String,
            backupKey: String,
            filterObject: JSONObject
        ): Boolean? =
            getBooleanBasedFilter(key, filterObject) ?: getBooleanBasedFilter(backupKey, filterObject)

        /**
         * Matches the trimmed code after lowercasing with the default locale, so "6M" becomes "6m"
         * and maps to SIX_MONTHS. Codes such as "60", and empty or blank input, return ANY.
         */
        private fun convertDaysOnZillow(dozValue: String): DaysOnZillowOption {
            if (!StringUtil.isEmpty(dozValue)) {
                if (StringUtil.isEmpty(dozValue.trim())) {
                    return DaysOnZillowOption.ANY
                }
                when (dozValue.trim().lowercase(Locale.getDefault())) {
                    "1" -> return DaysOnZillowOption.ONE
                    "7" -> return DaysOnZillowOption.SEVEN
                    "14" -> return DaysOnZillowOption.FOURTEEN
                    "30" -> return DaysOnZillowOption.ONE_MONTH
                    "90" -> return DaysOnZillowOption.THREE_MONTHS
                    "6m" -> return DaysOnZillowOption.SIX_MONTHS
                    "12m" -> return DaysOnZillowOption.ONE_YEAR
                    "24m" -> return DaysOnZillowOption.TWO_YEARS
                    "36m" -> return DaysOnZillowOption.THREE_YEARS
                    else -> {}
                }
            }
            return DaysOnZillowOption.ANY
        }
    }
}
