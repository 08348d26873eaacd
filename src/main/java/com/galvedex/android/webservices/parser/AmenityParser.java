package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.AmenityInfo;
import com.galvedex.android.data.AmenityTypeFilter;
import com.galvedex.android.util.ZGeoPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one place of a Google Places JSON answer into an AmenityInfo.
 */
public class AmenityParser {

    /**
     * The amenity type is the first of the place's types that has one; a place without a rating
     * gets NO_RATING. With isDetailed, the phone number, address and place page of a details
     * answer are set as well.
     */
    public static AmenityInfo parseRawAmenity(JSONObject place, boolean isDetailed) throws JSONException {
        AmenityTypeFilter.AmenityType amenityType = AmenityTypeFilter.AmenityType.NONE;
        JSONArray types = place.optJSONArray("types");
        if (types != null) {
            for (int i = 0; i < types.length() && amenityType == AmenityTypeFilter.AmenityType.NONE; i++) {
                amenityType = AmenityTypeFilter.lookUpType(types.getString(i));
            }
        }

        JSONObject location = place.getJSONObject("geometry").getJSONObject("location");
        ZGeoPoint point = new ZGeoPoint(location.getDouble("lat"), location.getDouble("lng"));

        Double rating = place.has("rating") ? place.getDouble("rating") : AmenityInfo.NO_RATING;

        AmenityInfo amenity = new AmenityInfo(
                place.getString("name"),
                place.optString("vicinity", null),
                amenityType,
                point,
                place.optString("reference", null),
                place.optString("place_id", null),
                rating);

        if (isDetailed) {
            amenity.setAmenityDetails(
                    place.optString("formatted_phone_number", null),
                    place.optString("formatted_address", null),
                    place.optString("url", null));
        }
        return amenity;
    }
}
