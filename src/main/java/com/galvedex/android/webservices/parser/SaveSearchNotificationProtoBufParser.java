/*
 * Converts protocol-buffer saved-search responses into the app's error-result objects, with each
 * parse method reading one whole message from the stream. parseSaveSearchResults returns the
 * mobile search id of the first listed search as its payload. parseSaveSearchListResults turns
 * every listed search into a HomeSearchFilter through getHomeSearchFilter and collects the
 * distinct ones in a SavedSearchList. The mark and simple variants return only the code and
 * message, and the mark variant adds a boolean success payload. getHomeSearchFilter copies the
 * filter field by field, using three helpers that each build a flag set from an all-off start. The
 * first two parse methods return null on a read failure, while the last two throw
 * ResponseParsingException.
 */
package com.galvedex.android.webservices.parser;

import android.content.Context;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfo.HomeType;
import com.galvedex.android.data.HomeInfo.ListingType;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.SaleStatusFilter;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoPolygon;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.FilterInfo.Filter;
import com.galvedex.mobile.webservices.FilterInfo.LatLong;
import com.galvedex.mobile.webservices.FilterInfo.Polygon;
import com.galvedex.mobile.webservices.SaveSearchNotification;
import com.galvedex.mobile.webservices.SaveSearchNotification.SaveSearchNotificationResult;
import com.galvedex.mobile.webservices.SaveSearchNotification.SavedSearch;
import com.galvedex.mobile.webservices.SaveSearchNotification.SavedSearchType;
import com.galvedex.mobile.webservices.SchoolFilterInfo.SchoolFilter;
import com.galvedex.mobile.webservices.notification.PropertyNotificationResults.MarkRead;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Uses the generated protoBuf java classes to parse saved search notification responses.
 */
public class SaveSearchNotificationProtoBufParser
{
    /**
     * The payload is the subscription id: the first search's id on success, an empty string when
     * the list is empty, and null when the code is non-zero.
     */
    public static ZillowError parseSaveSearchResults(InputStream inputStream)
    {
        ZillowError result = null;
        String subscription = null;
        int responseCode = 0;
        String responseMessage = null;

        try {
            SaveSearchNotificationResult saveSearchNotificationResult =
                SaveSearchNotificationResult.parseFrom(inputStream);
            if (saveSearchNotificationResult.getResponseCode() != 0) {
                ZLog.error("Error parsing SaveSearchNotification 'List' response: "
                        + saveSearchNotificationResult.getResponseMessage());
            } else {
                int searchCount = saveSearchNotificationResult.getSearchListCount();
                ZLog.debug("Saved search count: " + saveSearchNotificationResult.getSearchListCount());
                if (searchCount > 0) {
                    // Only the first entry is read; any further searches in the response are
                    // ignored.
                    SavedSearch saveSearchResult = saveSearchNotificationResult.getSearchList(0);
                    subscription = saveSearchResult.getMobileSearchId();
                } else {
                    subscription = "";
                }
                ZLog.info("SaveSearchNotification() apiVer="
                        + saveSearchNotificationResult.getApiVersion()
                        + ", subscriptionId=" + subscription);
            }

            // Code and message are copied after the branch, so both the success and the error path
            // build the result below from them.
            responseCode = saveSearchNotificationResult.getResponseCode();
            responseMessage = saveSearchNotificationResult.getResponseMessage();

        } catch (IOException e) {
            ZLog.error("Error parsing SaveSearchNotification response: " + e.toString());
            // Returns null here rather than an error object, so callers must check for null before
            // reading the code.
            return null;
        }

        result = new ZillowError(responseMessage, responseCode, false, subscription);

        return result;
    }

    /**
     * The context is used only to get the screen size when working out each filter's zoom level.
     */
    public static ZillowError parseSaveSearchListResults(InputStream inputStream, Context context)
    {
        ZillowError result = null;
        // Stays null when the response code is non-zero, and the returned payload is then null.
        SavedSearchList list = null;
        int responseCode = 0;
        String responseMessage = null;

        try {
            SaveSearchNotificationResult saveSearchNotificationResult =
                SaveSearchNotificationResult.parseFrom(inputStream);
            if (saveSearchNotificationResult.getResponseCode() != 0) {
                ZLog.error("Error parsing SaveSearchNotification 'List' response: "
                        + saveSearchNotificationResult.getResponseMessage());
            } else {
                List<SaveSearchNotification.SavedSearch> savedSearchList =
                    saveSearchNotificationResult.getSearchListList();

                ZLog.info("SaveSearchNotification() apiVer="
                        + saveSearchNotificationResult.getApiVersion()
                        + ", list size=" + savedSearchList.size());

                list = new SavedSearchList();

                for (SavedSearch savedSearch : savedSearchList) {
                    HomeSearchFilter newHomeSearchFilter = getHomeSearchFilter(savedSearch, context);
                    // SavedSearchList.isSaved decides what counts as a duplicate. The first of two
                    // equal filters is kept, and later ones are only logged.
                    if (!list.isSaved(newHomeSearchFilter)) {
                        list.addSearch(newHomeSearchFilter);
                    } else {
                        ZLog.warn("Ignoring duplicate search from SaveSearchNotification, searchId = "
                                + savedSearch.getMobileSearchId());
                    }
                }
            }

            responseCode = saveSearchNotificationResult.getResponseCode();
            responseMessage = saveSearchNotificationResult.getResponseMessage();

        } catch (IOException e) {
            ZLog.error("Error parsing SaveSearchNotification 'List' response: " + e.toString());
            return null;
        }

        result = new ZillowError(responseMessage, responseCode, false, list);

        return result;
    }

    public static ZillowError parseSaveSearchMarkResults(InputStream inputStream)
            throws ResponseParsingException
    {
        try {
            MarkRead markSaveSearchNotificationResult =
                MarkRead.parseFrom(inputStream);
            if (markSaveSearchNotificationResult.getResponseCode() != 0) {
                ZLog.error("Error parsing SaveSearchNotification response: "
                        + markSaveSearchNotificationResult.getResponseMessage());
            }

            ZLog.info("SaveSearchNotification() apiVer="
                    + markSaveSearchNotificationResult.getApiVersion());

            // The payload is a Boolean that is true exactly when the response code is zero.
            return new ZillowError(markSaveSearchNotificationResult.getResponseMessage(),
                    markSaveSearchNotificationResult.getResponseCode(),
                    false, markSaveSearchNotificationResult.getResponseCode() == 0);
        } catch (IOException e) {
            ZLog.error("Error parsing SaveSearchNotification 'MarkRead' response: "
                    + e.toString());

            throw new ResponseParsingException(
                    "Error parsing SaveSearchNotification 'MarkRead' response", e);
        }
    }

    public static ZillowError parseSaveSearchSimpleResult(InputStream inputStream)
            throws ResponseParsingException
    {
        try {
            SaveSearchNotificationResult saveSearchNotificationResult =
                SaveSearchNotificationResult.parseFrom(inputStream);
            if (saveSearchNotificationResult.getResponseCode() != 0) {
                ZLog.error("Error parsing SaveSearchNotification response: "
                        + saveSearchNotificationResult.getResponseMessage());
            }

            ZLog.info("SaveSearchNotification() apiVer="
                    + saveSearchNotificationResult.getApiVersion());

            // The payload is null, so callers learn the outcome only from the code and message.
            return new ZillowError(saveSearchNotificationResult.getResponseMessage(),
                    saveSearchNotificationResult.getResponseCode(),
                    false, null);
        } catch (IOException e) {
            ZLog.error("Error parsing SaveSearchNotification simple response: "
                    + e.toString());

            throw new ResponseParsingException(
                    "Error parsing SaveSearchNotification simple response", e);
        }

    }

    /**
     * Builds a filter from one saved search. It copies the search's own identity, map,
     * notification and favourite settings first, then reads the bounds, zoom, clip polygons, type
     * flags, ranges and school options from the embedded Filter message.
     */
    private static HomeSearchFilter getHomeSearchFilter(SavedSearch savedSearch, Context context)
    {
        HomeSearchFilter homeSearchFilter = new HomeSearchFilter();

        homeSearchFilter.setSubscriptionId(savedSearch.getMobileSearchId());
        homeSearchFilter.setDescription(savedSearch.getDescription());
        homeSearchFilter.setNewResultCount(savedSearch.getCount());

        // Left null when the message has no satellite link, so setStaticMapURL receives null
        // rather than an empty string.
        String mapUrl = null;
        if (savedSearch.hasSatelliteImageLink()) {
            mapUrl = savedSearch.getSatelliteImageLink();
        }

        homeSearchFilter.setStaticMapURL(mapUrl);

        // Set only when the field is present, so otherwise the filter keeps its own default.
        if (savedSearch.hasEmailIncluded()) {
            homeSearchFilter.setEmailNotification(savedSearch.getEmailIncluded());
        }

        // Only the FavoriteHomes type marks the filter as a favourite; every other saved search
        // type gives false.
        boolean isFavoriteSearch = (savedSearch.getType() == SavedSearchType.FavoriteHomes);

        homeSearchFilter.setIsFavorite(isFavoriteSearch);

        Filter protobufFilter = savedSearch.getSearchFilter();

        ZGeoPoint northeastPoint = getGeoPoint(protobufFilter.getNortheast());
        ZGeoPoint southwestPoint = getGeoPoint(protobufFilter.getSouthwest());

        // The bounds come from the northeast and southwest corners of the stored filter.
        ZGeoRect rect = new ZGeoRect(northeastPoint, southwestPoint);

        homeSearchFilter.setBounds(rect);

        // The zoom depends on both the rectangle and the screen diagonal, so the same saved search
        // can get a different zoom on another device.
        int zoomLevel = rect.getGoogleMapsZoomLevel(DisplayUtilities.getDiagonalScreenDimension(context));
        homeSearchFilter.setZoomLevel(zoomLevel);

        // Each polygon becomes one ZGeoPolygon with its points in message order. An empty polygon
        // list leaves an empty clip region, not null.
        ZGeoClipRegion clipRegion = new ZGeoClipRegion();
        // The polygons sit in a list message nested inside the filter, hence the double call.
        List<Polygon> polygonList = protobufFilter.getPolygonList().getPolygonList();
        for (Polygon polygon : polygonList) {
            ZGeoPolygon savedSearchPolygon = new ZGeoPolygon();
            List<LatLong> latLongList = polygon.getLatLongList();
            for (LatLong latLong : latLongList) {
                savedSearchPolygon.addPoint(new ZGeoPoint(latLong.getLatitude(), latLong.getLongitude()));
            }

            clipRegion.add(savedSearchPolygon);
        }

        homeSearchFilter.setClipRegion(clipRegion);

        SaleStatusFilter saleStatusFilter = getSaleStatusFilter(protobufFilter);
        // The sale status flags are built in the SaleStatusFilter form first and converted before
        // the filter stores them.
        homeSearchFilter.setSaleStatusFilter(NewSaleStatusFilter.convertFromSaleStatusFilter(saleStatusFilter));

        ListingTypeFilter listingTypeFilter = getListingTypeFilter(protobufFilter);
        homeSearchFilter.setListingTypeFilter(listingTypeFilter);

        HomeTypeFilter homeTypeFilter = getHomeTypeFilter(protobufFilter);
        homeSearchFilter.setHomeTypeFilter(homeTypeFilter);

        // Minimum and maximum are passed exactly as stored in the message.
        IntegerRange priceRange =
            new IntegerRange(protobufFilter.getPriceMin(), protobufFilter.getPriceMax());
        homeSearchFilter.setPriceRange(priceRange);

        IntegerRange monthlyRange =
            new IntegerRange(protobufFilter.getMonthlyMin(), protobufFilter.getMonthlyMax());
        homeSearchFilter.setMonthlyPriceRange(monthlyRange);

        homeSearchFilter.setShowOnlyPriceCuts(protobufFilter.getIsShowOnlyPriceReductionsOn());
        homeSearchFilter.setShowOnlyOpenHouse(protobufFilter.getIsShowOnlyOpenHousesOn());
        // The search filter holds no specials-only setting, so the saved flag is not read.
        homeSearchFilter.setShowOnlyAssignedParking(protobufFilter.getAssignedParking());
        homeSearchFilter.setShowOnlyInUnitLaundry(protobufFilter.getInUnitLaundry());
        homeSearchFilter
                .setShowOnlyIncomeRestricted(protobufFilter.getIncomeRestricted());
        // Only the value 1 selects pets allowed; every other value maps to ANY.
        if (protobufFilter.getIsPetsAllowed() == 1) {
            homeSearchFilter.setPetsPolicy(HomeSearchFilter.PetsPolicy.PETS_ALLOWED);
        } else {
            homeSearchFilter.setPetsPolicy(HomeSearchFilter.PetsPolicy.ANY);
        }
        homeSearchFilter.setShowOnlySingleStory(protobufFilter.getIsSingleStoryOn());

        // The keywords come from a nested list message, and the list it returns is passed on as
        // is.
        homeSearchFilter
                .setKeywordList(protobufFilter.getKeywords().getKeywordList());

        homeSearchFilter.setMinBaths((float) protobufFilter.getBathrooms());
        homeSearchFilter.setMinBeds(protobufFilter.getBedrooms());
        // When the message has no maximum bedroom count, -1 is stored in its place.
        if (protobufFilter.hasBedroomsMax()) {
            homeSearchFilter.setMaxBeds(protobufFilter.getBedroomsMax());
        } else {
            homeSearchFilter.setMaxBeds(-1);
        }

        IntegerRange squareFeetRange =
            new IntegerRange(protobufFilter.getSqftMin(), protobufFilter.getSqftMax());
        homeSearchFilter.setSquareFeetRange(squareFeetRange);

        IntegerRange lotSizeRange =
            new IntegerRange(protobufFilter.getLotSizeMin(), protobufFilter.getLotSizeMax());
        homeSearchFilter.setLotSizeRange(lotSizeRange);

        IntegerRange yearRange = new IntegerRange(
            protobufFilter.getYearBuiltMin(), protobufFilter.getYearBuiltMax());
        homeSearchFilter.setYearBuiltRange(yearRange);

        // The stored days value is negated before it is set; for example, a stored -30 becomes 30.
        homeSearchFilter.setMaxDaysOnZillow(-protobufFilter.getDaysOnZillow());
        homeSearchFilter.setMaxHoaFee(protobufFilter.getHoaFeeMax());

        // Schools are shown only when a school filter is present. The levels below are read even
        // when it is absent, in which case the getter returns the default message.
        homeSearchFilter.setShowSchools(savedSearch.hasSchoolFilter());

        SchoolFilter schoolFilter = savedSearch.getSchoolFilter();
        homeSearchFilter.updateSchoolLevel(SchoolInfo.SchoolLevel.ELEMENTARY,
            schoolFilter.getIncludeElementary());
        homeSearchFilter.updateSchoolLevel(SchoolInfo.SchoolLevel.MIDDLE,
            schoolFilter.getIncludeMiddle());
        homeSearchFilter.updateSchoolLevel(SchoolInfo.SchoolLevel.HIGH,
            schoolFilter.getIncludeHigh());

        // The region is set only when the filter has one, with null passed as the third argument.
        if (protobufFilter.hasRegion()) {
            homeSearchFilter.setRegion(protobufFilter.getRegion().getRegionId(),
                    protobufFilter.getRegion().getRegionType().getNumber(), null);
        }

        return homeSearchFilter;
    }

    private static ZGeoPoint getGeoPoint(LatLong latLong)
    {
        ZGeoPoint point = new ZGeoPoint(latLong.getLatitude(), latLong.getLongitude());

        return point;
    }

    /**
     * Every status is cleared first, so only the flags set true in the message end up on, and a
     * status with no field read here stays off.
     */
    private static SaleStatusFilter getSaleStatusFilter(Filter protobufFilter)
    {
        SaleStatusFilter saleStatusFilter = new SaleStatusFilter();

        saleStatusFilter.setSaleStatusNone();
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.FOR_SALE, protobufFilter.getIsForSaleOn());
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE,
            protobufFilter.getIsMakeMeMoveOn());
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD,
            protobufFilter.getIsRecentlySoldOn());
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.RENTAL, protobufFilter.getIsForRentOn());
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.ZESTIMATE, protobufFilter.getIsZestimateOn());
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.FORECLOSED,
            protobufFilter.getIsForeclosedOn());
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE,
            protobufFilter.getIsPreForeclosureOn());

        return saleStatusFilter;
    }

    /**
     * Follows the same pattern: clear all listing types, then apply each flag from the message.
     */
    private static ListingTypeFilter getListingTypeFilter(Filter protobufFilter)
    {
        ListingTypeFilter listingTypeFilter = new ListingTypeFilter();

        listingTypeFilter.setListingTypeNone();
        listingTypeFilter.setListingType(ListingType.FSBA, protobufFilter.getIsFsbaOn());
        listingTypeFilter.setListingType(ListingType.FSBO, protobufFilter.getIsFsboOn());
        listingTypeFilter.setListingType(ListingType.NEW_CONSTRUCTION,
            protobufFilter.getIsNewConstructionOn());
        listingTypeFilter.setListingType(ListingType.FORECLOSURE,
            protobufFilter.getIsForeclosureOn());
        listingTypeFilter.setListingType(ListingType.COMING_SOON,
            protobufFilter.getIsComingSoonOn());

        return listingTypeFilter;
    }

    /**
     * Clears all home types, then applies one flag per type from the message, so unmapped types
     * stay off.
     */
    private static HomeTypeFilter getHomeTypeFilter(Filter protobufFilter)
    {
        HomeTypeFilter homeTypeFilter = new HomeTypeFilter();
        homeTypeFilter.setHomeTypeNone();
        homeTypeFilter.setHomeType(HomeType.CONDO_COOP, protobufFilter.getIsCondoOn());
        homeTypeFilter.setHomeType(HomeType.SINGLE_FAMILY,
            protobufFilter.getIsSingleFamilyOn());
        homeTypeFilter.setHomeType(HomeType.MANUFACTURED,
            protobufFilter.getIsManufacturedOn());
        homeTypeFilter.setHomeType(HomeType.TOWNHOUSE,
            protobufFilter.getIsTownHomeOn());
        homeTypeFilter.setHomeType(HomeType.APARTMENT,
            protobufFilter.getIsApartmentHomeOn());
        homeTypeFilter.setHomeType(HomeType.LOT_LAND,
            protobufFilter.getIsLotsLandOn());

        return homeTypeFilter;
    }

}
