/*
 * An immutable latitude and longitude, read by getLatitude and getLongitude.
 */
package com.galvedex.android.util.polyline;

/**
 * One point of a {@link Track}, in degrees.
 */
public class Trackpoint {
    private final double mLatitude;
    private final double mLongitude;

    /**
     * The boxed Doubles are unboxed on assignment, so a null argument throws NullPointerException.
     */
    public Trackpoint(Double latitude, Double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
