/*
 * Holds one place: basic fields fixed by the constructor, plus optional contact details added
 * later by setAmenityDetails. That call sets mIsDetailedAmenity. Until it is made, the phone,
 * address and place-URL getters return null. They also return null when the stored value is empty,
 * so callers need only one null check.
 */
package com.galvedex.android.data;

import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;

import java.io.Serializable;

public class AmenityInfo implements Serializable {
    private static final long serialVersionUID = 1194920355176115460L;

    private String mName;
    private String mVicinity;
    private AmenityTypeFilter.AmenityType mAmenityType;
    private ZGeoPoint mLocation;
    private String mPlaceReference;
    private String mPlaceId;
    /**
     * Boxed, so it may be null as passed to the constructor; getRating returns it unchanged.
     */
    private Double mRating;
    private boolean mIsDetailedAmenity = false;
    private String mPhoneNumber;
    private String mStreetAddress;
    private String mUrlGooglePlace;

    /**
     * Double constant of -1; the constructor stores whatever Double it receives and does not
     * substitute this value.
     */
    public static final double NO_RATING = -1;

    public AmenityInfo(String name, String vicinity, AmenityTypeFilter.AmenityType amenityType, ZGeoPoint location,
            String placeReference, String placeId, Double rating) {
        mName = name;
        mVicinity = vicinity;
        mAmenityType = amenityType;
        mLocation = location;
        mPlaceReference = placeReference;
        mPlaceId = placeId;
        mRating = rating;
    }

    /**
     * Sets all three details at once and marks the amenity detailed even if every argument is null
     * or empty; the getters then still return null for those empty values.
     */
    public void setAmenityDetails(String phoneNumber, String address, String urlGooglePlace) {
        mIsDetailedAmenity = true;
        mPhoneNumber = phoneNumber;
        mStreetAddress = address;
        mUrlGooglePlace = urlGooglePlace;
    }

    public boolean isDetailedAmenity() {
        return mIsDetailedAmenity;
    }

    public String getName() {
        return mName;
    }

    public String getVicinity() {
        return mVicinity;
    }

    public AmenityTypeFilter.AmenityType getAmenityType() {
        return mAmenityType;
    }

    public ZGeoPoint getLocation() {
        return mLocation;
    }

    public String getPlaceReference() {
        return mPlaceReference;
    }

    public String getPlaceId() {
        return mPlaceId;
    }

    public Double getRating() {
        return mRating;
    }

    public String getPhoneNumber() {
        // E.g. after setAmenityDetails("", address, url), getPhoneNumber returns null rather than
        // the empty string.
        if (!mIsDetailedAmenity || StringUtil.isEmpty(mPhoneNumber)) {
            return null;
        }
        return mPhoneNumber;
    }

    public String getStreetAddress() {
        if (!mIsDetailedAmenity || StringUtil.isEmpty(mStreetAddress)) {
            return null;
        }
        return mStreetAddress;
    }

    public String getUrlGooglePlace() {
        if (!mIsDetailedAmenity || StringUtil.isEmpty(mUrlGooglePlace)) {
            return null;
        }
        return mUrlGooglePlace;
    }

}
