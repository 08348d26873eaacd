package com.galvedex.android.webservices.urlutil;

import com.galvedex.android.data.AmenityTypeFilter;
import com.galvedex.android.util.UrlUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Utility that contains Amenities-related URL creation methods
 */
public class AmenityUrlUtil {

    /**
     * Method to create the Google Places API URL for retrieving Nearby Places for a given
     * Zillow location.
     * @param zillowLocation zillowLocation to create the Nearby Places URL for.
     * @param searchRadius search radius for getting Places.
     * @param googleApiKey Google Places API key.
     * @param amenityTypeFilter the type of Place to search for.
     * @return Google Places API url for retrieving Nearby Places.
     */
    public static String getNearbyAmenitiesUrl(ZGeoPoint zillowLocation, double searchRadius, String googleApiKey,
                                               AmenityTypeFilter.AmenityType amenityTypeFilter) {
        String googleApiPlacesUrl = null;

        try {
            // Only the type filter is URL-encoded; the API key and the numbers are inserted as
            // given. A null amenityTypeFilter or zillowLocation throws NullPointerException, which
            // the catch below does not handle.
            String encodedAmenityTypeFilter = UrlUtil.urlEncode(amenityTypeFilter.getString());

            // get appropriate data
            double zillowLatitude = zillowLocation.getLatitude();
            double zillowLongitude = zillowLocation.getLongitude();
            String fields = "address_component,adr_address,formatted_address,geometry,icon,name,permanently_closed,photo," +
                    "place_id,plus_code,type,url,utc_offset,vicinity";

            // format the url with the appropriate data, without locale-specific formatting
            googleApiPlacesUrl = String.format((Locale) null,
                    "https://maps.googleapis.com/maps/api/place/nearbysearch/%s?location=%s,%s&radius=%s&type=%s&key=%s&sensor=true&fields=%s",
                    "json",
                    zillowLatitude,
                    zillowLongitude,
                    searchRadius,
                    encodedAmenityTypeFilter,
                    googleApiKey,
                    fields);


        }
        catch (IllegalFormatException ex) {
            ZLog.error("Illegal string format creating URL for GOOGLE_PLACES_SEARCH_URL!");
        }

        // Null when formatting threw IllegalFormatException.
        return googleApiPlacesUrl;
    }

}
