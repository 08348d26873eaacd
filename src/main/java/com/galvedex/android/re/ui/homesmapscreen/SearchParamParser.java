/*
 * Turns a JSON search-parameters object into a new HomeSearchFilter. parseSearchParams seeds
 * sale-status and listing-type defaults, then overlays the map bounds, the keyed flags and ranges
 * under "filterState", and finally the region list, in that order. Each reader catches and logs
 * its own JSONException, so a missing or mistyped key leaves the defaults or earlier values in
 * place instead of failing the parse. Most flags go through getBooleanBasedFilter, whose null
 * result marks an absent key so the caller can keep the current value. Parsing also writes shared
 * state outside the returned filter: the last search term on the MapSearchApplication instance and
 * the global server sort order in SortOrderUtil.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.RegionType;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.home.search.filter.values.DaysOnZillowOption;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.MortgagePaymentCalculator;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchParamParser {
    /**
     * Lot-size lookup keyed first by the "units" string ("sqft" or "acre") and then by the
     * server's min value as a float; setLotSize uses it to turn an exact server value into a
     * LotSizeValue preset. Keys must match exactly: 0.25F finds QUARTER_ACRE, while 0.3 finds
     * nothing and the raw range is kept.
     */
    private final HashMap<String, Map<Float, HomesFilterFragment.LotSizeValue>> mUnitsToServerValueToLotSize;
    /**
     * Fills the lookup once per parser; afterwards the table is only read, by setLotSize, so one
     * instance can serve several parses.
     */
    public SearchParamParser(){
        mUnitsToServerValueToLotSize = new HashMap<>();
        Map<Float,HomesFilterFragment.LotSizeValue> lotSqft = new HashMap<>();
        lotSqft.put(0.0F, HomesFilterFragment.LotSizeValue.ANY);
        lotSqft.put(2000.0F, HomesFilterFragment.LotSizeValue.TWO_THOUSAND_SQFT);
        lotSqft.put(3000.0F, HomesFilterFragment.LotSizeValue.THREE_THOUSAND_SQFT);
        lotSqft.put(4000.0F, HomesFilterFragment.LotSizeValue.FOUR_THOUSAND_SQFT);
        lotSqft.put(5000.0F, HomesFilterFragment.LotSizeValue.FIVE_THOUSAND_SQFT);
        lotSqft.put(7500.0F, HomesFilterFragment.LotSizeValue.SEVEN_THOUSAND_FIVE_HUNDRED_SQFT);
        mUnitsToServerValueToLotSize.put("sqft",lotSqft);

        Map<Float,HomesFilterFragment.LotSizeValue> lotAcre = new HashMap<>();
        lotAcre.put(0.25F, HomesFilterFragment.LotSizeValue.QUARTER_ACRE);
        lotAcre.put(0.5F, HomesFilterFragment.LotSizeValue.HALF_ACRE);
        lotAcre.put(1.0F, HomesFilterFragment.LotSizeValue.ONE_ACRE);
        lotAcre.put(2.0F, HomesFilterFragment.LotSizeValue.TWO_ACRE);
        lotAcre.put(5.0F, HomesFilterFragment.LotSizeValue.FIVE_ACRE);
        lotAcre.put(10.0F, HomesFilterFragment.LotSizeValue.TEN_ACRE);
        mUnitsToServerValueToLotSize.put("acre",lotAcre);
    }
    /**
     * Builds a fresh filter from a top-level object that may hold "usersSearchTerm", "mapBounds",
     * "filterState", "regionSelection" and "schoolId". No JSONException escapes, because each step
     * catches its own, so any of these sections may be absent. setupDefault must run first: the
     * later steps only override fields whose keys are present and rely on those defaults for
     * everything else.
     */
    public HomeSearchFilter parseSearchParams(JSONObject params){
        HomeSearchFilter returnObj = new HomeSearchFilter();
        setupDefault(returnObj);
        // Changes no field of the returned filter; it only records the search term on the
        // application instance.
        setupUserSearchTerm(params);
        setBounds(returnObj, params);
        setFilterState(returnObj, params);
        setRegion(returnObj, params);
        return returnObj;
    }

    /**
     * Baseline applied before any flag is read: FOR_SALE, FORECLOSED, PRE_FORECLOSURE and
     * MAKE_ME_MOVE are enabled together with six listing types. setFilterState changes these only
     * for flags present in the input, so a request with no sale-type keys keeps all of them on.
     */
    private void setupDefault(HomeSearchFilter returnObj){
        // Clearing first makes the enabled sale statuses exactly the ones listed below, whatever
        // the new filter started with.
        returnObj.getSaleStatusFilter().setSaleStatusNone();
        returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, true);
        returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, true);
        returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, true);
        returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, true);
        returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, true);
        returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, true);
        returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.AUCTION, true);
        returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, true);
        returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
        returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
    }

    private void setupUserSearchTerm(JSONObject params){
        try {
            // getString throws when the key is absent, which lands in the catch below; a present
            // but empty string is read and then ignored.
            String userSearchTerm = params.getString("usersSearchTerm");
            if(!StringUtil.isEmpty(userSearchTerm)) {
                MapSearchApplication.getInstance().updateLastSearch(userSearchTerm);
            }
        } catch (JSONException e){
            ZLog.debug("User search term not supplied.");
        }
    }
    /**
     * Reads "regionSelection" as an array of objects holding "regionType" and "regionId" and
     * passes each one to setRegion in array order. A missing or non-array key skips the whole
     * step.
     */
    private static void setRegion(HomeSearchFilter returnObj, JSONObject filterState){
        try
        {
            JSONArray regions = filterState.getJSONArray("regionSelection");
            if(regions != null){
                for(int i = 0; i < regions.length(); i++) {
                    // The inner try keeps one malformed entry, for example one without "regionId",
                    // from aborting the loop; the remaining entries still apply and the outer
                    // catch only sees a missing array.
                    try {
                        JSONObject region = regions.getJSONObject(i);
                        int regionTypeInt = region.getInt("regionType");
                        // RegionType is built from the integer code alone, with null as its second
                        // argument.
                        returnObj.setRegion(
                                region.getInt("regionId"),
                                new RegionType(regionTypeInt, null));
                    } catch (JSONException e) {
                        ZLog.debug("Type mismatch or exception while setting region " + i + " : " + e);
                    }
                }
            }
        }
        catch (JSONException e){
            ZLog.debug("Type mismatch or exception while setting region : " + e);
        }
    }
    /**
     * Copies "mapBounds" into a ZGeoRect plus an optional zoom. All four edges are required: if
     * any of west, east, south or north is missing or not numeric, getDouble throws and neither
     * the bounds nor the zoom is set.
     */
    private void setBounds(HomeSearchFilter returnObj, JSONObject filterState){
        try
        {
            JSONObject bounds = filterState.getJSONObject("mapBounds");
            if(bounds != null){
                double w = bounds.getDouble("west");
                double e = bounds.getDouble("east");
                double s = bounds.getDouble("south");
                double n = bounds.getDouble("north");
                // The constructor takes the edges in north, east, south, west order, which differs
                // from the order they are read above.
                ZGeoRect mapRect = new ZGeoRect(n,e,s,w);
                ZLog.debug("Setting bounds : " + mapRect.toString());
                returnObj.setBounds(mapRect);

                // optInt yields -1 when "zoom" is absent or not a number, and the check then skips
                // it; 0 is skipped as well, so only a zoom of 1 or more reaches the filter.
                int zoom = bounds.optInt("zoom", -1);
                if (zoom > 0) {
                    ZLog.debug("Setting zoomlevel : " + zoom);
                    returnObj.setZoomLevel(zoom);
                }

            }
        }
        catch (JSONException e){
            ZLog.debug("Type mismatch or exception while setting bounds : " + e);
        }
    }
    /**
     * Applies every entry of the nested "filterState" object, then the top-level "schoolId". The
     * parameter here is the top-level params object and fs is the nested one. Most fields are set
     * only when their key yields a value; a few flags noted below default to false instead. A
     * missing "filterState" jumps straight to the catch, which also skips schoolId.
     */
    private void setFilterState(HomeSearchFilter returnObj, JSONObject filterState){
        try
        {
            JSONObject fs = filterState.getJSONObject("filterState");
            if(fs != null){
                //Beds
                IntegerRange beds = getRangeBasedFilter("beds",fs);
                // Beds come from getRangeBasedFilter, which defaults each missing bound to 0.
                if(beds != null){
                    ZLog.debug("Setting beds : " + beds.toString());
                    returnObj.setMinBeds(beds.getMin());
                    int maxBeds = beds.getMax();
                    // A max below the min, as happens when only "min" is sent, is stored as -1:
                    // {"min":3} reads as min 3, max 0, so maxBeds becomes -1. Equal bounds such as
                    // 2 and 2, or 0 and 0, are kept as they are.
                    if(maxBeds < beds.getMin()){
                        maxBeds = -1;
                    }
                    returnObj.setMaxBeds(maxBeds);
                }
                //Baths
                Float baths = getFloatBasedFilter("baths",fs);
                // Only the minimum bath count is used, taken from "min" inside the "baths" object;
                // a missing "min" makes getFloatBasedFilter return null, so baths stay unset.
                if(baths != null){
                    ZLog.debug("Setting baths : " + baths.toString());
                    returnObj.setMinBaths(baths);
                }
                //Sqft
                IntegerRange sqFoot = getRangeBasedFilter("sqft",fs);
                // The square-feet range is stored as read, so a missing max stays 0 here rather
                // than being turned into -1 as it is for beds.
                if(sqFoot != null){
                    ZLog.debug("Setting sqFoot : " + sqFoot.toString());
                    returnObj.setSquareFeetRange(sqFoot);
                }
                //Lot Size
                setLotSize(returnObj, fs);
                //Year Built
                IntegerRange yearBuilt = getRangeBasedFilter("built",fs);
                // Year built follows the same rule as square feet: both bounds are stored as read,
                // with missing ones at 0.
                if(yearBuilt != null){
                    ZLog.debug("Setting yearBuilt : " + yearBuilt.toString());
                    returnObj.setYearBuiltRange(yearBuilt);
                }
                //setting HOA
                setHoaFilters(returnObj, fs);
                //View type
                setViewTypes(returnObj, fs);
                //Amenities type
                setAmenitiesTypes(returnObj, fs);
                //parking filters
                setParkingFilters(returnObj, fs);
                //basement filter
                setBasementFilter(returnObj, fs);
                //Max days on Zillow
                setMaxDaysOnZillow(returnObj, fs);
                //sort order
                setServerSortOrder(returnObj, fs);
                //search result type
                setListingCategoryFilter(returnObj,fs);
                //keywords
                setKeywords(returnObj, fs);
                //school filters
                setSchoolFilterOptions(returnObj, fs);
                //owned by zillow
                setOwnedByZillow(returnObj, fs);
                //single story
                Boolean singleStory = getBooleanBasedFilter("sto",fs);
                if(singleStory != null){
                    ZLog.debug("Setting singleStory : " + singleStory.toString());
                    returnObj.setShowOnlySingleStory(singleStory);
                }
                //onlyPriceReduced
                Boolean onlyPriceReduced = getBooleanBasedFilter("onlyPriceReduction",fs);
                if(onlyPriceReduced != null){
                    ZLog.debug("Setting onlyPriceReduced : " + onlyPriceReduced.toString());
                    returnObj.setShowOnlyPriceCuts(onlyPriceReduced);
                }
                //ApartmentFilters
                //pets Filter
                Boolean petsFilter = getBooleanBasedFilter("pet",fs);
                // A "pet" key takes precedence over the per-animal keys. When true it enables cat,
                // small dog and large dog; when false it sets nothing and leaves the three at the
                // new filter's own values. Only when "pet" is absent or malformed are "cat",
                // "sdog" and "ldog" read, each defaulting to false when missing.
                if(petsFilter != null) {
                    if (petsFilter) {
                        returnObj.setCatAllowed(true);
                        returnObj.setSmallDogAllowed(true);
                        returnObj.setLargeDogAllowed(true);
                    }
                    ZLog.debug("Setting petsPolicy for upgrade: " + petsFilter);
                } else{
                    //cat
                    boolean catAllowed = false;
                    Boolean petsFilterCat = getBooleanBasedFilter("cat",fs);
                    if(petsFilterCat != null) {
                        catAllowed = petsFilterCat;
                    }
                    ZLog.debug("Setting cats Policy : " + catAllowed);
                    returnObj.setCatAllowed(catAllowed);
                    //small dog
                    boolean smallDogAllowed = false;
                    Boolean petsFilterSmallDog = getBooleanBasedFilter("sdog",fs);
                    if(petsFilterSmallDog != null) {
                        smallDogAllowed = petsFilterSmallDog;
                    }
                    ZLog.debug("Setting small dogs Policy : " + smallDogAllowed);
                    returnObj.setSmallDogAllowed(smallDogAllowed);
                    //large dog
                    boolean largeDogAllowed = false;
                    Boolean petsFilterLargeDog = getBooleanBasedFilter("ldog",fs);
                    if(petsFilterLargeDog != null) {
                        largeDogAllowed = petsFilterLargeDog;
                    }
                    ZLog.debug("Setting large dogs Policy : " + largeDogAllowed);
                    returnObj.setLargeDogAllowed(largeDogAllowed);
                }
                //parka
                Boolean parkaFilter = getBooleanBasedFilter("parka",fs);
                // Unlike most flags, parka, lau and fmfb are always written: a missing key stores
                // false rather than keeping the filter's existing value.
                boolean parkaPolicy = false;
                if(parkaFilter != null) {
                    parkaPolicy = parkaFilter;
                }
                ZLog.debug("Setting rentalParkingAvailable : " + parkaFilter);
                returnObj.setShowOnlyAssignedParking(parkaPolicy);
                //lau
                Boolean lauFilter = getBooleanBasedFilter("lau",fs);
                boolean lauPolicy = false;
                if(lauFilter != null) {
                    lauPolicy = lauFilter;
                }
                ZLog.debug("Setting rentalParkingAvailable : " + lauPolicy);
                returnObj.setShowOnlyInUnitLaundry(lauPolicy);
                //incomerestricted
                Boolean incomeFilter = getBooleanBasedFilter("inc",fs);
                if(incomeFilter != null) {
                    ZLog.debug("Setting incomeRestricted : " + incomeFilter.toString());
                    returnObj.setShowOnlyIncomeRestricted(incomeFilter);
                }
                //fmfb
                Boolean fmfbFilter = getBooleanBasedFilter("fmfb",fs);
                boolean fmfbFilterPolicy = false;
                // fmfb counts only as an explicit true; an absent, false or malformed value all
                // give false.
                if(fmfbFilter != null && fmfbFilter){
                    fmfbFilterPolicy = true;
                }
                ZLog.debug("Setting rentalApartmentCommunity : " + fmfbFilterPolicy);
                returnObj.setShowOnlyApartmentCommunity(fmfbFilterPolicy);

                // True once any sale-type flag below is on or missing
                boolean hasAValueSet = false;
                //fsba
                Boolean fsbaFilter = getBooleanBasedFilterWithBackup("fsba", "isForSaleByAgent", fs);
                // Each of the six listing-type flags tries its short key and then its long key
                // through getBooleanBasedFilterWithBackup. A found value replaces the default from
                // setupDefault, so an explicit false removes that listing type from the search.
                if(fsbaFilter != null) {
                    ZLog.debug("Setting forSaleByAgent : " + fsbaFilter.toString());
                    returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBA, fsbaFilter);
                    hasAValueSet |= fsbaFilter;
                }
                else{
                    hasAValueSet = true;
                }
                //fsbo
                Boolean fsboFilter = getBooleanBasedFilterWithBackup("fsbo", "isForSaleByOwner", fs );
                if(fsboFilter != null) {
                    ZLog.debug("Setting forSaleByOwner : " + fsboFilter.toString());
                    returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.FSBO, fsboFilter);
                    // fsbo true also re-enables MAKE_ME_MOVE. The "mmm" flag is read later, so an
                    // explicit "mmm" still wins: fsbo true with mmm false leaves MAKE_ME_MOVE off.
                    if(fsboFilter){
                        // Turn on Make Me Move by default for FSBO
                        ZLog.debug("Setting make me move as for sale by owner is true.");
                        returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
                    }
                    hasAValueSet |= fsboFilter;
                }
                else{
                    hasAValueSet = true;
                }
                //nc
                Boolean ncFilter = getBooleanBasedFilterWithBackup("nc", "isNewConstruction", fs);
                if(ncFilter != null) {
                    ZLog.debug("Setting newConstruction : " + ncFilter.toString());
                    returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, ncFilter);
                    hasAValueSet |= ncFilter;
                }
                else{
                    hasAValueSet = true;
                }
                //fore
                Boolean foreFilter = getBooleanBasedFilterWithBackup("fore", "isForSaleForeclosure", fs);
                if(foreFilter != null) {
                    ZLog.debug("Setting forSaleForeclosure : " + foreFilter.toString());
                    returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.FORECLOSURE, foreFilter);
                    hasAValueSet |= foreFilter;
                }
                else{
                    hasAValueSet = true;
                }
                //cmsn
                Boolean cmsnFilter = getBooleanBasedFilterWithBackup("cmsn", "isComingSoon", fs);
                if(cmsnFilter != null) {
                    ZLog.debug("Setting comingSoon : " + cmsnFilter.toString());
                    returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.COMING_SOON, cmsnFilter);
                    hasAValueSet |= cmsnFilter;
                }
                else{
                    hasAValueSet = true;
                }
                //auc
                Boolean aucFilter = getBooleanBasedFilterWithBackup("auc", "isAuction", fs);
                if(aucFilter != null) {
                    ZLog.debug("Setting forSaleAuction : " + aucFilter.toString());
                    returnObj.getListingTypeFilter().setListingType(HomeInfo.ListingType.AUCTION, aucFilter);
                    hasAValueSet |= aucFilter;
                }
                else{
                    hasAValueSet = true;
                }

                //pnd
                Boolean pndFilter = getBooleanBasedFilter("pnd",fs);
                if(pndFilter != null) {
                    ZLog.debug("Setting pendingListingsSelected : " + pndFilter.toString());
                    returnObj.setShowPending(pndFilter);
                }
                // Android Contingent v2 only
                if (FeatureUtil.isAndroidContingentV2Enabled()) {
                    Boolean aboFilter = getBooleanBasedFilter("abo", fs);
                    if (aboFilter != null) {
                        ZLog.debug("Setting acceptingBackupOffers : " + aboFilter.toString());
                        returnObj.setShowAcceptingBackupOffers(aboFilter);
                    }
                }
                Boolean openFilter = getBooleanBasedFilter("open",fs);
                if(openFilter != null) {
                    ZLog.debug("Setting openHouseOnly : " + openFilter.toString());
                    returnObj.setShowOnlyOpenHouse(openFilter);
                }
                //3d
                Boolean threeDTourFilter = getBooleanBasedFilter("3d",fs);
                if(threeDTourFilter != null) {
                    ZLog.debug("Setting only3DTours : " + threeDTourFilter.toString());
                    returnObj.setShowOnly3DTours(threeDTourFilter);
                }
                //price
                IntegerRange price = getRangeBasedFilter("price", fs);
                // This range can be replaced further down by one derived from the monthly payment
                // range in the rental branch.
                if(price != null) {
                    ZLog.debug("Setting price : " + price.toString());
                    returnObj.setPriceRange(price);
                }
                //forRent
                Boolean rentFilter = getBooleanBasedFilterWithBackup("fr", "isForRent", fs);
                // "fr" falls back to "isForRent"; either value sets RENTAL accordingly, and only
                // true goes on to the monthly-price logic.
                if(rentFilter != null)
                {
                    ZLog.debug("Setting forRent : " + rentFilter.toString());
                    returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL, rentFilter);
                    if(rentFilter){
                        returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL);
                        //Monthly Price - Client
                        IntegerRange monthlyPrice = getRangeBasedFilter("mp", fs);
                        // The monthly range applies only while hasAValueSet is still false, and at
                        // this point it reflects only the six listing-type flags above, because
                        // pmf, pf and mmm are read later. So it takes effect only when all six are
                        // present and false; one missing listing-type key prevents it.
                        if(monthlyPrice != null && !hasAValueSet) {
                            ZLog.debug("Setting monthly payment : " + monthlyPrice.toString());
                            // Set the monthly price range on the filter
                            returnObj.setMonthlyPriceRange(monthlyPrice);

                            // The rate is taken from the shared mortgage state at parse time, so
                            // the same input can give a different price range once that rate
                            // changes.
                            double interestRate = REUILibraryApplication.getInstance().getMortgageStateManager().getInterestRate();

                            // Set the home price range on the filter from the monthly payment range
                            final int minPrice = (int) MathUtil.roundToNearest(MortgagePaymentCalculator.homePriceForMonthlyPayment(monthlyPrice.getMin(), interestRate), 100.0);
                            final int maxPrice = (int) MathUtil.roundToNearest(MortgagePaymentCalculator.homePriceForMonthlyPayment(monthlyPrice.getMax(), interestRate), 100.0);

                            // This replaces any price range that was set from the "price" key
                            // above.
                            returnObj.setPriceRange(new IntegerRange(minPrice, maxPrice));
                        }
                    }
                }
                //pmf
                Boolean pmfFilter = getBooleanBasedFilter("pmf",fs);
                // pmf has no fallback key and maps to FORECLOSED; it, pf and mmm then feed
                // hasAValueSet by the same rule as the listing-type flags.
                if(pmfFilter != null) {
                    ZLog.debug("Setting preMarketForeclosure : " + pmfFilter.toString());
                    returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.FORECLOSED, pmfFilter);
                    hasAValueSet |= pmfFilter;
                }
                else{
                    hasAValueSet = true;
                }
                //pf
                Boolean pfFilter = getBooleanBasedFilterWithBackup("pf", "isPreMarketPreForeclosure",fs);
                if(pfFilter != null) {
                    ZLog.debug("Setting preMarketPreForeclosure : " + pfFilter.toString());
                    returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.PRE_FORECLOSURE, pfFilter);
                    hasAValueSet |= pfFilter;
                }
                else{
                    hasAValueSet = true;
                }
                //mmm
                Boolean mmmFilter = getBooleanBasedFilter("mmm",fs);
                if(mmmFilter != null) {
                    ZLog.debug("Setting makeMeMove : " + mmmFilter.toString());
                    returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, mmmFilter);
                    hasAValueSet |= mmmFilter;
                }
                else{
                    hasAValueSet = true;
                }
                ZLog.debug("Setting showForSale : " + hasAValueSet);

                // Sale flag should be set to false if no other sale statuses have values
                if(!hasAValueSet){
                    returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, false);
                }

                Boolean rsFilter = getBooleanBasedFilter("rs",fs);
                if(rsFilter != null) {
                    ZLog.debug("Setting recentlySold : " + rsFilter.toString());
                    // True goes through the one-argument setSaleStatus call, while false uses the
                    // two-argument form with false.
                    if(rsFilter) {
                        returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD);
                    }
                    else{
                        returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD, false);
                    }
                    // Recently sold also moves the shared sort order from RELEVANCE to
                    // RECENTLY_CHANGED. setServerSortOrder already ran above, so an explicit
                    // relevance sort from "sort" is replaced here as well; any other sort order is
                    // left alone.
                    if(rsFilter && (SortOrderUtil.getServerSortOrder() == ServerSortOrder.RELEVANCE))
                    {
                        SortOrderUtil.setServerSortOrder(ServerSortOrder.RECENTLY_CHANGED, false, false);
                    }
                }

                Boolean ahFilter = getBooleanBasedFilter("ah",fs);
                if(ahFilter != null) {
                    ZLog.debug("Setting allHomes : " + ahFilter.toString());
                    returnObj.getSaleStatusFilter().setSaleStatus(SaleStatus.ZESTIMATE, ahFilter);
                }

                // Runs after the sale-status flags, so the isIncludeOnlyRental checks below see
                // the statuses this parse set. A null home-type filter is replaced by a new one
                // attached to returnObj so the setters below have a target.
                HomeTypeFilter homeTypeFilter = returnObj.getHomeTypeFilter();
                if (homeTypeFilter == null) {
                    homeTypeFilter = new HomeTypeFilter();
                    returnObj.setHomeTypeFilter(homeTypeFilter);
                }

                //sf
                Boolean sfFilter = getBooleanBasedFilter("sf",fs);
                if(sfFilter != null){
                    homeTypeFilter.setHomeType(HomeInfo.HomeType.SINGLE_FAMILY, sfFilter);
                }

                //con
                Boolean conFilter = getBooleanBasedFilter("con",fs);
                if(conFilter != null){
                    homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP, conFilter);
                }

                // apa
                Boolean apaFilter = getBooleanBasedFilter("apa", fs);
                if (apaFilter != null) {
                    homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, apaFilter);
                }

                // apco
                Boolean apcoFilter = getBooleanBasedFilter("apco", fs);
                // In rental-only mode an "apco" value sets APARTMENT and CONDO_COOP together.
                // Without apco, either of those types being on forces both on. Outside rental-only
                // mode apco is ignored.
                if (apcoFilter != null && returnObj.isIncludeOnlyRental()) {
                    homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, apcoFilter);
                    homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP, apcoFilter);
                } else if(returnObj.isIncludeOnlyRental()) {
                    if (homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT) || homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP)) {
                        // Do not allow apco to be filtered out when apa or con is filtered in
                        homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, true);
                        homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP, true);
                    }
                }

                // Only do this multifamily check if the feature is verifiably disabled.
                //mf
                Boolean mfFilter = getBooleanBasedFilter("mf",fs);
                // mf sets MULTI_FAMILY; while the multi-family feature is off it also copies its
                // value to APARTMENT, overwriting what apa or apco set above. Example: apa true
                // and mf false with the feature off leaves APARTMENT off.
                if(mfFilter != null){
                    homeTypeFilter.setHomeType(HomeInfo.HomeType.MULTI_FAMILY, mfFilter);
                    if (!FeatureUtil.isMultiFamilyEnabled()) {
                        homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, mfFilter);
                    }
                }

                //manu
                Boolean manuFilter = getBooleanBasedFilter("manu",fs);
                if(manuFilter != null){
                    homeTypeFilter.setHomeType(HomeInfo.HomeType.MANUFACTURED, manuFilter);
                }

                //land
                Boolean landFilter = getBooleanBasedFilter("land",fs);
                if(landFilter != null){
                    homeTypeFilter.setHomeType(HomeInfo.HomeType.LOT_LAND, landFilter);
                }

                // tow
                Boolean towFilter = getBooleanBasedFilter("tow", fs);
                if(towFilter != null){
                    homeTypeFilter.setHomeType(HomeInfo.HomeType.TOWNHOUSE, towFilter);
                }
            }
            // schoolId is read from the top-level object, not from fs, and only a positive id is
            // applied. It sits last in the try: when the key is absent getInt throws, and that
            // costs nothing here only because every fs field has already been set.
            int schoolId = filterState.getInt("schoolId");
            if(schoolId > 0){
                returnObj.setSchoolId(schoolId);
            }
        }
        catch (JSONException e){
            ZLog.debug("Type mismatch or exception while setting filter state : " + e);
        }
    }
    /**
     * Reads min and max under key, and each missing or non-numeric bound becomes 0, so {"min":2}
     * yields the range (2, 0) and {} yields (0, 0). Returns null only when the key is absent or
     * not an object, which lets callers keep the filter's current range.
     */
    private static IntegerRange getRangeBasedFilter(String key, JSONObject filterState){
        try
        {
            JSONObject filter = filterState.getJSONObject(key);
            if (filter != null) {
                int min = filter.optInt("min", 0);
                int max = filter.optInt("max", 0);
                return new IntegerRange(min,max);
            }
        }
        catch (JSONException e) {
            ZLog.debug("Type mismatch or exception while setting " + key + " " + e);
        }
        return null;
    }
    /**
     * Returns "min" of the keyed object as a Float, narrowed from double; "max" is never read.
     * Returns null when the key, or its "min", is missing or not numeric.
     */
    private static Float getFloatBasedFilter(String key, JSONObject filterState){
        try
        {
            JSONObject filter = filterState.getJSONObject(key);
            if (filter != null) {
                Float min = (float)filter.getDouble("min");
                return min;
            }
        }
        catch (JSONException e) {
            ZLog.debug("Type mismatch or exception while setting " + key + " " + e);
        }
        return null;
    }
    /**
     * Converts the "lot" object into a lot-size range. The bounds are read as doubles and
     * truncated toward zero, so without units {"min":0.5} becomes (0, 0). When "units" names a
     * table in mUnitsToServerValueToLotSize and min matches a key exactly, the range becomes that
     * preset's minimum square feet with a max of 0, dropping any max that was sent.
     */
    private void setLotSize(HomeSearchFilter returnObj, JSONObject filterState){
        try
        {
            JSONObject lot = filterState.getJSONObject("lot");
            if(lot != null){
                Double min = lot.optDouble("min", 0);
                Double max = lot.optDouble("max", 0);
                IntegerRange lotRange = new IntegerRange(min.intValue(),max.intValue());
                // optString gives the default "" when "units" is absent; empty or unknown units
                // skip the lookup and keep the truncated raw range.
                String units = lot.optString("units", "");
                if(!StringUtil.isEmpty(units)){
                    if(mUnitsToServerValueToLotSize.containsKey(units)) {
                        Map<Float, HomesFilterFragment.LotSizeValue> lookup = mUnitsToServerValueToLotSize.get(units);
                        if(lookup != null){
                            // The lookup uses float equality: with "sqft", a min of 7500 hits its
                            // preset, while 7000 misses and the raw range (7000, max) is kept.
                            HomesFilterFragment.LotSizeValue value = lookup.get(min.floatValue());
                            if (value != null) {
                                lotRange = new IntegerRange(value.getMinSqft(), 0);
                            }
                        }
                    }
                }
                ZLog.debug("Setting lotsize : " + lotRange.toString());
                returnObj.setLotSizeRange(lotRange);
            }
        }
        catch (JSONException e){
            ZLog.debug("Type mismatch or exception while setting lot " + e);
        }
    }

    /**
     * Each of the four view flags is applied only when present; absent keys leave the filter's
     * view settings untouched.
     */
    private void setViewTypes(HomeSearchFilter filter, JSONObject filterState){
        // City View
        Boolean cityViewFilter = getBooleanBasedFilter("cityv", filterState);
        if (cityViewFilter != null) {
            ZLog.debug("Setting City View Type : " + cityViewFilter.toString());
            filter.setHasCityView(cityViewFilter);
        }
        // Park View
        Boolean parkViewFilter = getBooleanBasedFilter("parkv", filterState);
        if (parkViewFilter != null) {
            ZLog.debug("Setting Park View Type : " + parkViewFilter.toString());
            filter.setHasParkView(parkViewFilter);
        }
        // Water View
        Boolean waterViewFilter = getBooleanBasedFilter("watv", filterState);
        if (waterViewFilter != null) {
            ZLog.debug("Setting Water View Type : " + waterViewFilter.toString());
            filter.setHasWaterView(waterViewFilter);
        }
        // Mountain View
        Boolean mountainViewFilter = getBooleanBasedFilter("mouv", filterState);
        if (mountainViewFilter != null) {
            ZLog.debug("Setting Mountain View Type : " + mountainViewFilter.toString());
            filter.setHasMountainView(mountainViewFilter);
        }
    }

    /**
     * ac, pool and wat follow the same present-only rule; a malformed flag is logged inside
     * getBooleanBasedFilter and then treated as absent.
     */
    private void setAmenitiesTypes(HomeSearchFilter filter, JSONObject filterState){
        // Air Conditioning
        Boolean airConditioningFilter = getBooleanBasedFilter("ac", filterState);
        if (airConditioningFilter != null) {
            ZLog.debug("Setting has Air Condition: " + airConditioningFilter.toString());
            filter.setHasAirConditioning(airConditioningFilter);
        }
        // Pool
        Boolean poolFilter = getBooleanBasedFilter("pool", filterState);
        if (poolFilter != null) {
            ZLog.debug("Setting has Pool: " + poolFilter.toString());
            filter.setHasPool(poolFilter);
        }
        // Water front
        Boolean waterfrontFilter = getBooleanBasedFilter("wat", filterState);
        if (waterfrontFilter != null) {
            ZLog.debug("Setting has Waterfront : " + waterfrontFilter.toString());
            filter.setHasWaterfront(waterfrontFilter);
        }
    }

    /**
     * Only the minimum of "parks" is used, so a "parks" object without "min" sets 0 spots. The
     * garage flag is applied only when "gar" is present.
     */
    private void setParkingFilters(HomeSearchFilter filter, JSONObject filterState){
        IntegerRange parksRange = getRangeBasedFilter("parks",filterState);
        if(parksRange != null){
            ZLog.debug("Setting parking spots : " + parksRange.toString());
            filter.setMinParkingSpots(parksRange.getMin());
        }
        Boolean garFilter = getBooleanBasedFilter("gar",filterState);
        if(garFilter != null){
            ZLog.debug("Setting has garage: " + garFilter.toString());
            filter.setHasGarage(garFilter);
        }
    }

    /**
     * Combines two flags, each defaulting to false when missing, into one of four states: neither
     * gives ANY, only basu gives UNFINISHED_BASEMENT_ONLY, only basf gives FINISHED_BASEMENT_ONLY,
     * and both give HAS_BASEMENT. The status is always written, so a request with no basement keys
     * resets it to ANY.
     */
    private void setBasementFilter(HomeSearchFilter filter, JSONObject filterState){
        Boolean basf = getBooleanBasedFilter("basf", filterState);
        if(basf == null){
            basf = false;
        }
        Boolean basu = getBooleanBasedFilter("basu", filterState);
        if(basu == null){
            basu = false;
        }
        if(!basf && !basu){
            filter.setBasementStatus(HomeSearchFilter.BasementStatus.ANY);
        }
        else if (!basf && basu){
            filter.setBasementStatus(HomeSearchFilter.BasementStatus.UNFINISHED_BASEMENT_ONLY);
        }
        else if (basf && !basu){
            filter.setBasementStatus(HomeSearchFilter.BasementStatus.FINISHED_BASEMENT_ONLY);
        }
        else
        {
            filter.setBasementStatus(HomeSearchFilter.BasementStatus.HAS_BASEMENT);
        }
    }

    /**
     * Only the upper bound of "hoa" is used; a "hoa" object without "max" sets the max fee to 0
     * through getRangeBasedFilter's default. The no-HOA-data flag is independent and applied only
     * when present.
     */
    private void setHoaFilters(HomeSearchFilter filter, JSONObject filterState){
        IntegerRange hoaRange = getRangeBasedFilter("hoa",filterState);
        if(hoaRange != null){
            ZLog.debug("Setting hoa : " + hoaRange.toString());
            filter.setMaxHoaFee(hoaRange.getMax());
        }

        Boolean nohoaFilter = getBooleanBasedFilter("nohoa", filterState);
        if(nohoaFilter != null){
            ZLog.debug("Setting Include homes with no HOA data: " + nohoaFilter.toString());
            filter.setIncludeNoHoaData(nohoaFilter);
        }
    }

    /**
     * Reads the "doz" object's "value" string, trims it and maps it through the converter below. A
     * missing object or value is logged and ignored, and blank text leaves the setting unchanged.
     * Unrecognized text maps to ANY and is still applied.
     */
    private void setMaxDaysOnZillow(HomeSearchFilter filter, JSONObject filterState){
        try
        {
            JSONObject doz = filterState.getJSONObject("doz");
            if(doz != null){
                String sortParam = doz.getString("value");
                if(sortParam !=null && !StringUtil.isEmpty(sortParam.trim())){

                    DaysOnZillowOption daysOnZillowOption = convertDaysOnZillow(sortParam.trim());
                    filter.setMaxDaysOnZillow(daysOnZillowOption.getDays());
                }
            }
        }
        catch (JSONException e){
            ZLog.debug("Type mismatch or exception while setting setting sort order " + e);
        }
    }

    /**
     * Maps the server code to an option by exact match after trimming and lowercasing, so " 6M "
     * matches "6m". Plain numbers 1, 7, 14, 30 and 90 and the codes 6m, 12m, 24m and 36m each have
     * their own option; anything else, including "60" or a blank string, stays ANY.
     */
    private static DaysOnZillowOption convertDaysOnZillow(String param){
        DaysOnZillowOption daysOnZillowOption = DaysOnZillowOption.ANY;
        if(!StringUtil.isEmpty(param) && !StringUtil.isEmpty(param.trim())){
            param = param.trim().toLowerCase();
            if(param.equals("1")){
                daysOnZillowOption = DaysOnZillowOption.ONE;
            }
            else if(param.equals("7")){
                daysOnZillowOption = DaysOnZillowOption.SEVEN;
            }
            else if(param.equals("14")){
                daysOnZillowOption = DaysOnZillowOption.FOURTEEN;
            }
            else if(param.equals("30")){
                daysOnZillowOption = DaysOnZillowOption.ONE_MONTH;
            }
            else if(param.equals("90")){
                daysOnZillowOption = DaysOnZillowOption.THREE_MONTHS;
            }
            else if(param.equals("6m")){
                daysOnZillowOption = DaysOnZillowOption.SIX_MONTHS;
            }
            else if(param.equals("12m")){
                daysOnZillowOption = DaysOnZillowOption.ONE_YEAR;
            }
            else if(param.equals("24m")){
                daysOnZillowOption = DaysOnZillowOption.TWO_YEARS;
            }
            else if(param.equals("36m")){
                daysOnZillowOption = DaysOnZillowOption.THREE_YEARS;
            }
        }
        return daysOnZillowOption;
    }

    private void setSchoolFilterOptions(HomeSearchFilter filter, JSONObject filterState){
        // Nothing is applied unless "sch" is explicitly true.
        Boolean schoolFilter = getBooleanBasedFilter("sch", filterState);
        if(schoolFilter != null && schoolFilter){
            filter.setShowSchools(true);
            //school levels
            HashSet<SchoolInfo.SchoolLevel> schoolLevels = new HashSet<>();
            schoolLevels.add(SchoolInfo.SchoolLevel.ELEMENTARY);
            schoolLevels.add(SchoolInfo.SchoolLevel.MIDDLE);
            schoolLevels.add(SchoolInfo.SchoolLevel.HIGH);
            Boolean schoolLevelsFilter = getBooleanBasedFilter("sche", filterState);
            if(schoolLevelsFilter != null && !schoolLevelsFilter){
                schoolLevels.remove(SchoolInfo.SchoolLevel.ELEMENTARY);
            }
            schoolLevelsFilter = getBooleanBasedFilter("schm", filterState);
            if(schoolLevelsFilter != null && !schoolLevelsFilter){
                schoolLevels.remove(SchoolInfo.SchoolLevel.MIDDLE);
            }
            schoolLevelsFilter = getBooleanBasedFilter("schh", filterState);
            if(schoolLevelsFilter != null && !schoolLevelsFilter){
                schoolLevels.remove(SchoolInfo.SchoolLevel.HIGH);
            }
            filter.setSchoolLevels(schoolLevels);
            //school types
            HashSet<SchoolInfo.SchoolType> schoolTypes = new HashSet<>();
            schoolTypes.add(SchoolInfo.SchoolType.PUBLIC);
            schoolTypes.add(SchoolInfo.SchoolType.PRIVATE);
            schoolTypes.add(SchoolInfo.SchoolType.CHARTER);
            Boolean schoolTypesFilter = getBooleanBasedFilter("schp", filterState);
            if(schoolTypesFilter != null && !schoolTypesFilter){
                schoolTypes.remove(SchoolInfo.SchoolType.PUBLIC);
            }
            schoolTypesFilter = getBooleanBasedFilter("schr", filterState);
            if(schoolTypesFilter != null && !schoolTypesFilter){
                schoolTypes.remove(SchoolInfo.SchoolType.PRIVATE);
            }
            schoolTypesFilter = getBooleanBasedFilter("schc", filterState);
            if(schoolTypesFilter != null && !schoolTypesFilter){
                schoolTypes.remove(SchoolInfo.SchoolType.CHARTER);
            }
            filter.setSchoolTypes(schoolTypes);
            //school rating
            JSONObject schoolRating= filterState.optJSONObject("schb");
            if(schoolRating != null)
            {
                try
                {
                    int minRating = schoolRating.getInt("min");
                    if(minRating > 0){
                        filter.setMinSchoolRating(minRating);
                    }
                }
                catch (JSONException e){
                    ZLog.debug("Type mismatch or exception while setting school rating " + e);
                }
            }
            //Unrated schools filter
            Boolean unratedSchoolFilter = getBooleanBasedFilter("schu", filterState);
            if(unratedSchoolFilter != null){
                filter.setShowUnratedSchools(unratedSchoolFilter);
            }
        }
    }

    /**
     * Looks up the trimmed "value" of the "sort" object with SortOrderType.findParam and, on a
     * match, sets the shared sort order in SortOrderUtil; the filter argument itself is not
     * changed. A value findParam does not recognize does nothing.
     */
    private void setServerSortOrder(HomeSearchFilter filter, JSONObject filterState)
    {
        try
        {
            JSONObject sz = filterState.getJSONObject("sort");
            if(sz != null){
                String sortParam = sz.getString("value");
                if(sortParam !=null && !StringUtil.isEmpty(sortParam.trim())){
                    ExternalLinkParameters.SortOrderType sortOrderType = ExternalLinkParameters.SortOrderType.findParam(sortParam.trim());
                    if(sortOrderType != null) {
                        // A known sort type without a server sort order leaves the current sort
                        // unchanged and logs a telemetry event carrying its sort param and the
                        // raw, untrimmed JSON value.
                        if (sortOrderType.getServerSortOrder() == null) {

                            HashMap<String, Object> parameters = new HashMap<String, Object>();
                            parameters.put("SortOrderParam", sortOrderType.getSortOrderParam());
                            parameters.put("JSONValueParam", sortParam);
                            ZillowTelemetryUtil.logEvent("NullServerSortOrderForSortOrderType", parameters, true);
                        } else {
                            ZLog.debug("Setting server sort order : " + sortOrderType.getSortOrderParam());
                            SortOrderUtil.setServerSortOrder(sortOrderType.getServerSortOrder(), false, false);
                        }
                    }
                }
            }
        }
        catch (JSONException e){
            ZLog.debug("Type mismatch or exception while setting setting sort order " + e);
        }
    }

    private void setListingCategoryFilter(HomeSearchFilter filter, JSONObject filterState){
        try
        {
            filterState.getJSONObject("listingCategoryFilter");
        }
        catch (JSONException e){
            ZLog.debug("Type mismatch or exception while setting search result type " + e);
        }
    }

    /**
     * Trims the "value" of "att" and stores it as a one-element keyword list; the text is not
     * split, so "pool garage" stays a single keyword. Blank text leaves the keywords unset.
     */
    private void setKeywords(HomeSearchFilter filter, JSONObject filterState){
        try
        {
            JSONObject att = filterState.getJSONObject("att");
            if(att != null){
                String searchText = att.getString("value");

                if(searchText !=null && !StringUtil.isEmpty(searchText.trim())) {
                    List<String> keywords = new ArrayList<>();
                    keywords.add(searchText.trim());
                    ZLog.debug("Setting keywords : " + keywords.toString());
                    filter.setKeywordList(keywords);
                }
            }
        }
        catch (JSONException e){
            ZLog.debug("Type mismatch or exception while setting setting sort order " + e);
        }
    }

    private void setOwnedByZillow(HomeSearchFilter filter, JSONObject filterState)
    {
        // The "zo" flag is applied only when present, like most flags.
        Boolean zillowOwned = getBooleanBasedFilter("zo", filterState);
        if(zillowOwned != null){
            ZLog.debug("Setting isZillowOwned : " + zillowOwned.toString());
            filter.setShowOnlyZillowOwned(zillowOwned);
        }
    }

    /**
     * Reads a flag stored as {"value": bool} under key. Returns null, after a debug log, when the
     * key is absent, is not an object, or lacks a usable boolean "value", so null means unknown
     * and callers can tell it apart from an explicit false.
     */
    private static Boolean getBooleanBasedFilter(String key, JSONObject filterState){
        try
        {
            JSONObject fs = filterState.getJSONObject(key);
            if(fs != null){
                return fs.getBoolean("value");
            }
        }
        catch (JSONException e){
            ZLog.debug("Type mismatch or exception while getting " + key + " " + e);
        }
        return null;
    }

    /**
     * Tries the short key first and the long key only when the short one gives null, which
     * includes a short key that is present but malformed. A valid short key therefore wins even
     * when the long key disagrees: fsba false with isForSaleByAgent true yields false.
     */
    private static Boolean getBooleanBasedFilterWithBackup(String key, String fallbackKey, JSONObject filterState){
        Boolean result = getBooleanBasedFilter(key, filterState);
        if (result == null) {
            result = getBooleanBasedFilter(fallbackKey, filterState);
        }
        return result;
    }
}
