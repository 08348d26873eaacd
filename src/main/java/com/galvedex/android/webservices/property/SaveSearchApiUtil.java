/*
 * Builds the app's HomeSearchFilter from a saved-search notification record by copying each raw
 * field into the matching setter, sometimes renaming, negating or gating a value on the way.
 * getHomeSearchFilter does the whole copy and calls the sale-status, listing-type and home-type
 * builders, each of which clears its filter first and then sets one flag per raw boolean. Two
 * feature checks read the AB test and remote config singletons, and either missing manager makes a
 * check return false. The class keeps no state of its own, so each call returns a new filter.
 */
package com.galvedex.android.webservices.property;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoPolygon;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.FilterInfo;
import com.galvedex.mobile.webservices.SaveSearchNotification;
import com.galvedex.mobile.webservices.SchoolFilterInfo;

import java.util.List;

/**
 * Utility methods for converting saved searches into home search filters.
 */
public class SaveSearchApiUtil {

    static {
        Math.sqrt(4.8528E06);
    }

    /**
     * Construct the HomeSearchFilter from a SaveSearchNotification saved search.
     * @param savedSearch Saved search data to construct the filter from.
     * @return HomeSearchFilter representation of the data from a saved search.
     */
    public static HomeSearchFilter getHomeSearchFilter(SaveSearchNotification.SavedSearch savedSearch) {

        HomeSearchFilter filter = new HomeSearchFilter();
        // The subscription id source depends on the web service client singleton: its
        // encoded-saved-search flag picks the encoded seid, otherwise the mobile search id is
        // used.
        if(ZillowWebServiceClient.getInstance().isEncodedSavedSearch())
            filter.setSubscriptionId(savedSearch.getEncodedSeid());
        else
            filter.setSubscriptionId(savedSearch.getMobileSearchId());
        filter.setDescription(savedSearch.getDescription());
        filter.setNewResultCount(savedSearch.getCount());

        // When the record carries no satellite link, null is stored explicitly, so the filter's
        // map URL ends up null rather than left unset.
        String staticMapUrl = savedSearch.hasSatelliteImageLink() ? savedSearch.getSatelliteImageLink() : null;
        filter.setStaticMapURL(staticMapUrl);

        // Email notification is only written when the field is present; without it the filter
        // keeps whatever value it was constructed with.
        if(savedSearch.hasEmailIncluded()){
            filter.setEmailNotification(savedSearch.getEmailIncluded());
        }

        // Only the FavoriteHomes type marks the filter as a favorite; every other saved search
        // type gives false.
        boolean isFavorite = savedSearch.getType() == SaveSearchNotification.SavedSearchType.FavoriteHomes;
        filter.setIsFavorite(isFavorite);

        // Retrieve fields from the FilterInfo.Filter object
        FilterInfo.Filter rawFilterInfo = savedSearch.getSearchFilter();
        // The bounding rectangle is built from the raw northeast and southwest corners, converted
        // one at a time through getGeoPoint.
        ZGeoPoint zNortheast = getGeoPoint(rawFilterInfo.getNortheast());
        ZGeoPoint zSouthwest = getGeoPoint(rawFilterInfo.getSouthwest());
        ZGeoRect bounds = new ZGeoRect(zNortheast, zSouthwest);
        filter.setBounds(bounds);

        // Retrieve the zoom level to keep Google Maps and HomeSearchFilter in sync
        List<FilterInfo.Polygon> rawPolygonList;
        // The zoom level is derived from the bounds just built, so this call has to come after the
        // rectangle exists.
        filter.setZoomLevel(bounds.getGoogleMapsZoomLevel());

        // Iterate through filter polygons
        ZGeoClipRegion polygons = new ZGeoClipRegion();
        // Each raw polygon becomes one ZGeoPolygon with its vertices added in list order; an empty
        // polygon list leaves an empty clip region that is still set on the filter.
        rawPolygonList = rawFilterInfo.getPolygonList().getPolygonList();
        for (FilterInfo.Polygon rawPolygon : rawPolygonList) {
            ZGeoPolygon polygon = new ZGeoPolygon();

            // Iterate through polygon vertices
            for (FilterInfo.LatLong rawVertex : rawPolygon.getLatLongList()) {
                ZGeoPoint vertex = new ZGeoPoint(rawVertex.getLatitude(), rawVertex.getLongitude());
                polygon.addPoint(vertex);
            }

            polygons.add(polygon);
        }
        filter.setClipRegion(polygons);

        filter.setSaleStatusFilter(getSaleStatusFilter(rawFilterInfo));

        filter.setListingTypeFilter(getListingTypeFilter(rawFilterInfo));

        filter.setHomeTypeFilter(getHomeTypeFilter(rawFilterInfo));

        // Price and monthly price ranges take the raw min and max as given, with no check that min
        // is at most max.
        IntegerRange priceRange = new IntegerRange(rawFilterInfo.getPriceMin(), rawFilterInfo.getPriceMax());
        filter.setPriceRange(priceRange);
        IntegerRange monthlyPriceRange = new IntegerRange(rawFilterInfo.getMonthlyMin(), rawFilterInfo.getMonthlyMax());
        filter.setMonthlyPriceRange(monthlyPriceRange);

        filter.setShowOnlyPriceCuts(rawFilterInfo.getIsShowOnlyPriceReductionsOn());
        filter.setShowOnlyOpenHouse(rawFilterInfo.getIsShowOnlyOpenHousesOn());
        filter.setShowOnlyAssignedParking(rawFilterInfo.getAssignedParking());
        filter.setShowOnlyInUnitLaundry(rawFilterInfo.getInUnitLaundry());
        filter.setShowOnlyIncomeRestricted(rawFilterInfo.getIncomeRestricted());
        filter.setCatAllowed(rawFilterInfo.getIsCatsAllowed());
        filter.setSmallDogAllowed(rawFilterInfo.getIsSmallDogsAllowed());
        filter.setLargeDogAllowed(rawFilterInfo.getIsLargeDogsAllowed());

        filter.setShowOnlySingleStory(rawFilterInfo.getIsSingleStoryOn());

        filter.setShowOnlyZillowOwned(rawFilterInfo.getIsShowOnlyZillowOwned());
        filter.setShowOnly3DHomes(rawFilterInfo.getIsVrmodelOn());
        filter.setShowOnly3DTours(rawFilterInfo.getIsVrtourOn());

        // The raw keyword list is passed straight to the filter.
        filter.setKeywordList(rawFilterInfo.getKeywords().getKeywordList());

        // Bed limits are only touched when isBedroomsFilterSet says the raw bedroom data is
        // meaningful; otherwise the filter keeps its default bed values.
        if (isBedroomsFilterSet(rawFilterInfo)) {
            filter.setMinBeds(rawFilterInfo.getBedrooms());
            if (rawFilterInfo.hasBedroomsMax()) {
                filter.setMaxBeds(rawFilterInfo.getBedroomsMax());
            } else {
                // A missing bedroom maximum is stored as -1.
                filter.setMaxBeds(-1);
            }
        }
        // Bathrooms are cast to float to fit the filter's setter, whatever numeric type the raw
        // field uses.
        filter.setMinBaths((float) rawFilterInfo.getBathrooms());

        IntegerRange sqFtRange = new IntegerRange(rawFilterInfo.getSqftMin(), rawFilterInfo.getSqftMax());
        filter.setSquareFeetRange(sqFtRange);
        IntegerRange lotSizeRange = new IntegerRange(rawFilterInfo.getLotSizeMin(), rawFilterInfo.getLotSizeMax());
        filter.setLotSizeRange(lotSizeRange);
        IntegerRange yearBuiltRange = new IntegerRange(rawFilterInfo.getYearBuiltMin(), rawFilterInfo.getYearBuiltMax());
        filter.setYearBuiltRange(yearBuiltRange);
        // Days on Zillow is stored negated in the filter
        filter.setMaxDaysOnZillow(-rawFilterInfo.getDaysOnZillow());
        if (rawFilterInfo.hasHoaFeeMax()){
            filter.setMaxHoaFee(rawFilterInfo.getHoaFeeMax());
        }else{
            // A missing HOA maximum is stored as -1, the same convention used for the bedroom
            // maximum.
            filter.setMaxHoaFee(-1);
        }
        filter.setIncludeNoHoaData(rawFilterInfo.getIsIncludeNoHoaDataHomesOn());

        // Showing schools depends only on whether the record has a school filter, yet the school
        // fields below are copied either way.
        filter.setShowSchools(savedSearch.hasSchoolFilter());

        SchoolFilterInfo.SchoolFilter rawSchoolFilter = savedSearch.getSchoolFilter();

        filter.updateSchoolLevel(SchoolInfo.SchoolLevel.ELEMENTARY, rawSchoolFilter.getIncludeElementary());
        filter.updateSchoolLevel(SchoolInfo.SchoolLevel.MIDDLE, rawSchoolFilter.getIncludeMiddle());
        filter.updateSchoolLevel(SchoolInfo.SchoolLevel.HIGH, rawSchoolFilter.getIncludeHigh());

        filter.updateSchoolType(SchoolInfo.SchoolType.PUBLIC, rawSchoolFilter.getIncludePublic());
        filter.updateSchoolType(SchoolInfo.SchoolType.PRIVATE, rawSchoolFilter.getIncludePrivate());
        filter.updateSchoolType(SchoolInfo.SchoolType.CHARTER, rawSchoolFilter.getIncludeCharter());
        filter.setMinSchoolRating(rawSchoolFilter.getMinRating());
        filter.setShowUnratedSchools(rawSchoolFilter.getIncludeUnrated());
        filter.setSchoolId(rawSchoolFilter.getSchoolId());

        filter.setMinParkingSpots(rawFilterInfo.getParkingSpotsMin());

        filter.setHasPool(rawFilterInfo.getIsPoolOn());
        filter.setHasWaterfront(rawFilterInfo.getIsWaterfrontOn());
        filter.setHasAirConditioning(rawFilterInfo.getIsAirConditioningOn());

        // The raw basement status is renamed rather than copied: raw ANY becomes HAS_BASEMENT,
        // FINISHED and UNFINISHED map to their only-variants, and any other raw value falls to the
        // filter's ANY.
        switch(rawFilterInfo.getBasementStatus()) {
            case ANY:
                filter.setBasementStatus(HomeSearchFilter.BasementStatus.HAS_BASEMENT);
                break;
            case FINISHED:
                filter.setBasementStatus(HomeSearchFilter.BasementStatus.FINISHED_BASEMENT_ONLY);
                break;
            case UNFINISHED:
                filter.setBasementStatus(HomeSearchFilter.BasementStatus.UNFINISHED_BASEMENT_ONLY);
                break;
            default:
                filter.setBasementStatus(HomeSearchFilter.BasementStatus.ANY);
        }

        filter.setHasCityView(rawFilterInfo.getIsCityViewOn());
        filter.setHasMountainView(rawFilterInfo.getIsMountainViewOn());
        filter.setHasParkView(rawFilterInfo.getIsParkViewOn());
        filter.setHasWaterView(rawFilterInfo.getIsWaterViewOn());
        filter.setHasGarage(rawFilterInfo.getIsGarageOn());

        // A region is only applied when present, passing its id together with both the numeric
        // value and the constant name of its region type.
        if (rawFilterInfo.hasRegion()) {
            filter.setRegion(rawFilterInfo.getRegion().getRegionId(),
                    rawFilterInfo.getRegion().getRegionType().getNumber(),
                    rawFilterInfo.getRegion().getRegionType().name());
        }

        return filter;
    }

    /**
     * Copies latitude and longitude from the raw point into a new ZGeoPoint, with no range checks.
     */
    public static ZGeoPoint getGeoPoint(FilterInfo.LatLong latLng) {
        return new ZGeoPoint(latLng.getLatitude(), latLng.getLongitude());
    }

    /**
     * Construct the NewSaleStatusFilter from FilterInfo.Filter saved search filter.
     * @param rawFilterInfo FilterInfo.Filter to construct the NewSaleStatusFilter from.
     * @return NewSaleStatusFilter representation filter from a saved search filter.
     */
    public static NewSaleStatusFilter getSaleStatusFilter(FilterInfo.Filter rawFilterInfo) {
        NewSaleStatusFilter saleStatusFilter = new NewSaleStatusFilter();
        // Every status is cleared first, so any status not set below stays off.
        saleStatusFilter.setSaleStatusNone();

        saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, rawFilterInfo.getIsForSaleOn());
        saleStatusFilter.setSaleStatus(SaleStatus.MAKE_ME_MOVE, rawFilterInfo.getIsMakeMeMoveOn());
        saleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD, rawFilterInfo.getIsRecentlySoldOn());
        saleStatusFilter.setSaleStatus(SaleStatus.RENTAL, rawFilterInfo.getIsForRentOn());
        saleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE, rawFilterInfo.getIsZestimateOn());

        // Foreclosure and pre-foreclosure are only applied when neither "Rent" nor "Sold" is On
        if (!rawFilterInfo.getIsForRentOn() && !rawFilterInfo.getIsRecentlySoldOn()) {
            // With rent or sold on, both foreclosure flags are skipped; for example, rent on and
            // foreclosed on still leaves FORECLOSED off after the clear above.
            saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, rawFilterInfo.getIsForeclosedOn());
            saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, rawFilterInfo.getIsPreForeclosureOn());
        }
        saleStatusFilter.setSaleStatus(SaleStatus.PENDING, rawFilterInfo.getIsPendingOn());

        // The accepting-backup-offers status is only copied when the contingent feature check
        // passes; otherwise ABO keeps its cleared state even if the raw flag is on.
        if (isContingentV2Enabled()) {
            saleStatusFilter.setSaleStatus(SaleStatus.ABO, rawFilterInfo.getIsAcceptingBackupOffersOn());
        }

        return saleStatusFilter;
    }

    /**
     * Construct the ListingTypeFilter from FilterInfo.Filter saved search filter.
     * @param rawFilterInfo FilterInfo.Filter to construct the ListingTypeFilter from.
     * @return ListingTypeFilter representation filter from a saved search filter.
     */
    public static ListingTypeFilter getListingTypeFilter(FilterInfo.Filter rawFilterInfo){
        ListingTypeFilter listingTypeFilter = new ListingTypeFilter();
        // All listing types are cleared before the six raw flags below are applied, so the result
        // depends only on those flags.
        listingTypeFilter.setListingTypeNone();

        listingTypeFilter.setListingType(HomeInfo.ListingType.FSBA, rawFilterInfo.getIsFsbaOn());
        listingTypeFilter.setListingType(HomeInfo.ListingType.FSBO, rawFilterInfo.getIsFsboOn());
        listingTypeFilter.setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, rawFilterInfo.getIsNewConstructionOn());
        listingTypeFilter.setListingType(HomeInfo.ListingType.FORECLOSURE, rawFilterInfo.getIsForeclosureOn());
        listingTypeFilter.setListingType(HomeInfo.ListingType.COMING_SOON, rawFilterInfo.getIsComingSoonOn());
        listingTypeFilter.setListingType(HomeInfo.ListingType.AUCTION, rawFilterInfo.getIsAuctionOn());

        return  listingTypeFilter;

    }

    /**
     * Starts from a filter with no home types, then sets each of the seven home types from its
     * matching raw boolean, so any type not listed here stays off.
     */
    public static HomeTypeFilter getHomeTypeFilter(FilterInfo.Filter rawFilterInfo){
        HomeTypeFilter filter = new HomeTypeFilter();
        filter.setHomeTypeNone();

        filter.setHomeType(HomeInfo.HomeType.CONDO_COOP, rawFilterInfo.getIsCondoOn());
        filter.setHomeType(HomeInfo.HomeType.SINGLE_FAMILY, rawFilterInfo.getIsSingleFamilyOn());
        filter.setHomeType(HomeInfo.HomeType.MANUFACTURED, rawFilterInfo.getIsManufacturedOn());
        filter.setHomeType(HomeInfo.HomeType.TOWNHOUSE, rawFilterInfo.getIsTownHomeOn());
        filter.setHomeType(HomeInfo.HomeType.APARTMENT, rawFilterInfo.getIsApartmentHomeOn());
        filter.setHomeType(HomeInfo.HomeType.LOT_LAND, rawFilterInfo.getIsLotsLandOn());
        filter.setHomeType(HomeInfo.HomeType.MULTI_FAMILY, rawFilterInfo.getIsMultiFamilyOn());

        return filter;
    }


    static private boolean isBedroomsFilterSet(FilterInfo.Filter searchFilter) {
        // The bedroom filter counts as set when the field is present and either the minimum is
        // nonzero or the maximum is not -1. For example, bedrooms 0 with max -1 gives false, while
        // bedrooms 0 with max 3 gives true. getBedroomsMax is read here even when hasBedroomsMax
        // is false.
        boolean value = searchFilter.hasBedrooms() && (searchFilter.getBedrooms() != 0 || searchFilter.getBedroomsMax() != -1);
        return value;
    }

    private static boolean isContingentV2Enabled() {
        ABTestManager abManager = ABTestManager.getInstance();
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();

        // Requires both managers to exist, the AndroidContingentV2 trial to be in
        // ON_CONTINGENT_V2, and the remote config key to be true; the checks short-circuit left to
        // right.
        return (abManager != null &&
                remoteConfigManager != null &&
                abManager.getTreatment(ABTestManager.ABTestTrial.AndroidContingentV2) ==
                        ABTestManager.ABTestTreatment.ON_CONTINGENT_V2 &&
                remoteConfigManager.getConfigBoolean(RemoteConfigKeys.CONTINGENT_V2_ENABLED));
    }

    /**
     * Checks if the user should be allowed to use the encoded saved search API.
     */
    public static boolean isEncodedSavedSearchApiEnabled() {
        ABTestManager abManager = ABTestManager.getInstance();
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();

        // The treatment and the config flag are each worked out on their own with a null guard,
        // and both must be true, so a missing manager on either side gives false.
        boolean activeTreatment = (abManager != null && abManager.getTreatment(ABTestManager.ABTestTrial.AndroidEncodedSavedSearchAPI) == ABTestManager.ABTestTreatment.ON);
        boolean configEnabled = (remoteConfigManager != null && remoteConfigManager.getConfigBoolean(RemoteConfigKeys.ANDROID_ENCODED_SAVED_SEARCH_API));

        return activeTreatment && configEnabled;
    }

}
