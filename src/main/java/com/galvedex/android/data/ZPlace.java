/*
 * Models a Serializable place entry made of primary and secondary text, a place id, a result kind
 * and a geo point. equals and hashCode compare only the result type and the three strings, so
 * entries differing only in their geo point are equal. The constants describe the current-location
 * entry, whose secondary text and id are null.
 */
package com.galvedex.android.data;

import com.galvedex.android.util.ZGeoPoint;

import java.io.Serializable;

public class ZPlace implements Serializable {

    /**
     * A fixed serialVersionUID keeps the stream identifier stable instead of letting the JVM
     * compute one from the class shape.
     */
    private static final long serialVersionUID = 7014648333526773572L;
    protected String mPrimaryText;
    protected String mSecondaryText;
    protected String mPlaceId;
    protected DriveResultType mResultType;
    /**
     * Serializing a ZPlace with a non-null point requires ZGeoPoint to be Serializable, or
     * NotSerializableException is thrown.
     */
    protected ZGeoPoint mGeoPoint;

    /**
     * The null secondary text and id still take part in equals, where two nulls count as a match.
     */
    public static final String CURRENT_LOCATION_PRIMARY_TEXT = "Current Location";
    public static final String CURRENT_LOCATION_SECONDARY_TEXT = null;
    public static final String CURRENT_LOCATION_PLACE_ID = null;

    public enum DriveResultType {
        CURRENT_LOCATION,
        AUTOCOMPLETE_RESULT,
        RECENT_RESULT
    }

    public ZPlace(String primaryText, String secondaryText, String placeId, DriveResultType resultType, ZGeoPoint geoPoint) {
        mPrimaryText = primaryText;
        mSecondaryText = secondaryText;
        mPlaceId = placeId;
        mResultType = resultType;
        mGeoPoint = geoPoint;
    }

    // Start region: Override base methods
    @Override
    public String toString() {
        // Returns the primary text, which may be null.
        return mPrimaryText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null){
            return false;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain ZPlace, which keeps equals symmetric.
        if (getClass() != o.getClass()){
            return false;
        }

        ZPlace other = (ZPlace) o;
        // Reference comparison is enough for enum constants and also treats two null types as
        // equal.
        if (mResultType != other.mResultType){
            return false;
        }
        // Each string is compared null-aware: both null match, and only one null means not equal.
        if (mPrimaryText == null) {
            if (other.mPrimaryText != null){
                return false;
            }
        } else if (!mPrimaryText.equals(other.mPrimaryText)){
            return false;
        }

        if (mSecondaryText == null) {
            if (other.mSecondaryText != null){
                return false;
            }
        } else if (!mSecondaryText.equals(other.mSecondaryText)){
            return false;
        }

        if (mPlaceId == null) {
            if (other.mPlaceId != null){
                return false;
            }
        } else if (!mPlaceId.equals(other.mPlaceId)){
            return false;
        }
        // The geo point is deliberately left out of the comparison.
        return true;
    }

    /**
     * Uses the same four fields as equals so that equal places share a hash. With all four null,
     * the result goes 31, 961, 29791, 923521.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mPrimaryText == null) ? 0 : mPrimaryText.hashCode());
        result = prime * result + ((mSecondaryText == null) ? 0 : mSecondaryText.hashCode());
        result = prime * result + ((mResultType == null) ? 0 : mResultType.hashCode());
        result = prime * result + ((mPlaceId == null) ? 0 : mPlaceId.hashCode());
        return result;
    }
    // End Region

    // Start region: Getters
    public String getSecondaryText() {
        return mSecondaryText;
    }

    public String getPrimaryText() {
        return mPrimaryText;
    }

    public String getPlaceId() {
        return mPlaceId;
    }

    public DriveResultType getResultType() {
        return mResultType;
    }

    public ZGeoPoint getZGeoPoint() {
        return mGeoPoint;
    }
    // End Region
}
