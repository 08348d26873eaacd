/*
 * Turns a protocol-buffer location lookup response into a LocationLookupResult that carries the
 * server's response code and message, plus the matched region, its bounding rectangle and any
 * homes the lookup resolved to. parseLocationLookupResults reads the whole stream and builds the
 * result from the response code first. It then fills the result in stages, returning early at a
 * non-zero code or at any out-of-range edge coordinate, so callers get a partly filled result
 * rather than an exception. Only a read or decode failure raises ResponseParsingException. isCity
 * is a standalone check of a numeric region type against the city enum value.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.HomeInfo;
import com.galvedex.mobile.webservices.LocationLookup;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses the generated protoBuf java classes to parse a location lookup response.
 */
public class LocationLookupProtoBufParser
{
    public static boolean isCity(int regionType)
    {
        // Compares against the enum's wire number, so callers can pass the int that
        // getRegionTypeNumber returns.
        return (LocationLookup.RegionType.city.getNumber() == regionType);
    }

    /**
     * Result of one lookup. The inherited code and message tell whether the other fields were
     * filled, and each field keeps its initial value when parsing stopped early.
     */
    public static class LocationLookupResult extends ZillowError
    {
        private ZGeoRect mRect;
        private PropertyInfoContainer mMatchingPropertyInfoContainer = null;
        protected int mTotalHomesAvailableOnServerCount;
        private LocationLookup.Region mRegion;
        /**
         * Starts as an empty list rather than null, and parseLocationLookupResults never calls
         * setZpids, so callers see an empty list unless other code sets one.
         */
        private List<Integer> mZpids = new ArrayList<Integer>();
        private String mMatchText;

        public LocationLookupResult(int errorCode, String errorMessage)
        {
            // The error code and message come from the response, while the false flag and null
            // payload go straight to the base type.
            super(errorMessage, errorCode, false, null);
            mRect = null;
            mTotalHomesAvailableOnServerCount = 0;
            mRegion = null;
        }

        public void setRegion(LocationLookup.Region region)
        {
            mRegion = region;
        }

        public int getRegionId()
        {
            // Reads the stored region without a null check, so it may only be called after
            // setRegion; a result built from a non-zero response code never gets a region.
            return mRegion.getRegionId();
        }

        public int getRegionTypeNumber()
        {
            // Returns the enum's wire number, the form isCity expects, and has the same
            // precondition as getRegionId.
            return mRegion.getRegionType().getNumber();
        }

        public ZGeoRect getZGeoRect()
        {
            return mRect;
        }

        public void setZGeoRect(ZGeoRect rect)
        {
            mRect = rect;
        }

        public PropertyInfoContainer getMatchingPropertyInfos()
        {
            // Null unless the response listed at least one home.
            return mMatchingPropertyInfoContainer;
        }

        public void setMatchingPropertyInfos(PropertyInfoContainer matchingPropertyInfoContainer)
        {
            this.mMatchingPropertyInfoContainer = matchingPropertyInfoContainer;
        }

        public void setTotalHomesAvailableOnServerCount(int totalHomesAvailableOnServerCount)
        {
            mTotalHomesAvailableOnServerCount = totalHomesAvailableOnServerCount;
        }

        public int getTotalHomesAvailableOnServerCount()
        {
            return mTotalHomesAvailableOnServerCount;
        }

        public void setZpids(List<Integer> zpids)
        {
            mZpids = zpids;
        }

        public List<Integer> getMatchingPropertyZpids()
        {
            return mZpids;
        }

        public void setMatchText(String matchText)
        {
            mMatchText = matchText;
        }

        public String getMatchText()
        {
            return mMatchText;
        }
    }

    public static LocationLookupResult parseLocationLookupResults(InputStream inputStream)
        throws ResponseParsingException
    {
        try {
            LocationLookupResult result = null;

            // parseFrom reads the stream and decodes one LocationResult message; a read or decode
            // failure lands in the catch below.
            LocationLookup.LocationResult locationResult =
                LocationLookup.LocationResult.parseFrom(inputStream);
            result = new LocationLookupResult(locationResult.getResponseCode(),
                locationResult.getResponseMessage());

            // A non-zero code means failure, and the result goes back with only its code and
            // message: no region, rectangle or homes.
            if (locationResult.getResponseCode() != 0) {
                ZLog.error("Error parsing LocationLookup response: " + "code="
                        + locationResult.getResponseCode() + ", message="
                        + locationResult.getResponseMessage());
                return result;
            }

            ZLog.info("LocationLookup() apiVer=" + locationResult.getApiVersion());

            double dWestLongitude = locationResult.getWestLongitude();
            double dSouthLatitude = locationResult.getSouthLatitude();
            double dEastLongitude = locationResult.getEastLongitude();
            double dNorthLatitude = locationResult.getNorthLatitude();
            // The region is stored before the coordinate check, so a result rejected for bad
            // coordinates still has a region but a null rectangle.
            result.setRegion(locationResult.getRegion());

            // All four edges must be in range. If any one fails, the method returns without a
            // rectangle or homes.
            if (!ZGeoRect.isValidLongitude(dWestLongitude) || !ZGeoRect.isValidLatitude(dSouthLatitude)
                    || !ZGeoRect.isValidLongitude(dEastLongitude) || !ZGeoRect.isValidLatitude(dNorthLatitude)) {
                ZLog.error("Error parsing LocationLookup response: Invalid coordinates!");
                return result;
            }

            // ZGeoRect takes north, east, south, west in that order, which differs from the order
            // the values were read above.
            ZGeoRect zRect = new ZGeoRect(dNorthLatitude, dEastLongitude, dSouthLatitude, dWestLongitude);
            result.setZGeoRect(zRect);

            // Uses Homes result info
            if (locationResult.getLocationDisambiguationHomes() != null) {
                if (locationResult.getLocationDisambiguationHomes().getHomesCount() > 0) {
                    LocationLookup.LocationDisambiguationHomeList homeListResult =
                        locationResult.getLocationDisambiguationHomes();
                    List<HomeInfo.Home> homeList = homeListResult.getHomesList();
                    // The total is the number of homes in this response, not a separate figure
                    // from the server.
                    result.setTotalHomesAvailableOnServerCount(homeListResult.getHomesCount());
                    PropertyInfoContainer propertyInfoContainer = new PropertyInfoContainer();

                    for (HomeInfo.Home home : homeList) {
                        // Each protobuf home goes through the helper in
                        // GetZRectResultsProtoBufParser with an empty string as its second
                        // argument, and the outcome is wrapped in a PropertyInfo.
                        PropertyInfo propertyInfo = new PropertyInfo(GetZRectResultsProtoBufParser
                            .getHomeInfo(home, ""));
                        propertyInfoContainer.addProperty(propertyInfo);
                    }

                    result.setMatchingPropertyInfos(propertyInfoContainer);
                }
            }

            return result;

        } catch (IOException e) {
            ZLog.error("Error parsing LocationLookup response: " + e.toString());

            // The original IOException is kept as the cause on the thrown exception.
            throw new ResponseParsingException("Error parsing LocationLookup response: ", e);
        }
    }
}
