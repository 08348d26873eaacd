/*
 * Caches, in static fields, whether Google Play Services, Maps V2 and Street View can be used on
 * this device. The static initializer runs the check once when the class loads, so every getter
 * sees computed values; init() reruns it only when the availability result has changed since. The
 * Maps and Street View flags need both their classes on the classpath and a Play Services success
 * result.
 */
package com.galvedex.android.ui.base.google.playservices;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ZLog;

public class GooglePlayServicesCompatibility {

    private static boolean mGooglePlayServicesAvailable = false;
    private static boolean mGooglePlayServicesStreetViewAPIAvailable = false;
    private static boolean mGoogleMapsV2Available = false;
    /**
     * Default that the static initializer overwrites right after field setup; it is not SUCCESS,
     * so it reads as unavailable.
     */
    private static int mGooglePlayServicesConnectionResultCode = 16; // ConnectionResult.API_UNAVAILABLE;

    static {
        initializeGooglePlayServices();
    }

    public static void initializeGooglePlayServices() {
        //get connection result
        mGooglePlayServicesConnectionResultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ZillowBaseApplication.getInstance());
        mGooglePlayServicesAvailable = (mGooglePlayServicesConnectionResultCode == ConnectionResult.SUCCESS);

        ZLog.verbose("Google Play Services available=" + mGooglePlayServicesAvailable);

        try {
            // Class.forName throws when either class is missing, which lands in the catch and
            // forces false; with both present the flag follows the Play Services result.
            Class.forName("com.google.android.gms.maps.MapView");
            Class.forName("android.opengl.GLES20");
            mGoogleMapsV2Available = mGooglePlayServicesAvailable;
        } catch (Exception e) {
            mGoogleMapsV2Available = false;
        }

        ZLog.verbose("Google Maps V2 support=" + mGoogleMapsV2Available);

        try {
            Class.forName("com.google.android.gms.maps.StreetViewPanorama");
            mGooglePlayServicesStreetViewAPIAvailable = mGooglePlayServicesAvailable;
        } catch (Exception e) {
            mGooglePlayServicesStreetViewAPIAvailable = false;
        }

        ZLog.verbose("Google StreetView support=" + mGooglePlayServicesStreetViewAPIAvailable);
    }

    public static boolean isGoogleMapsV2Available() {
        return mGoogleMapsV2Available;
    }

    public static boolean isGooglePlayServicesStreetViewAPIAvailable() {
        return mGooglePlayServicesStreetViewAPIAvailable;
    }

    /**
     * Returns the flag cached at class load or at the last re-initialization, not a fresh check;
     * call init() first to pick up changes.
     */
    public static boolean isGooglePlayServicesAvailable() {
        // On Device Farm a missing Google Play Services counts as an environmental failure
        if (!mGooglePlayServicesAvailable && ZillowBaseApplication.getInstance().runningOnDeviceFarm()) {
            throw new IllegalStateException("ENVIRONMENTAL FAILURE: Google Play Services not available (probably not updated)");
        }
        return mGooglePlayServicesAvailable;
    }

    public static boolean isGooglePlayServicesValid() {
        // true when the connection result differs from the one last stored
        return mGooglePlayServicesConnectionResultCode != GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ZillowBaseApplication.getInstance());
    }

    /**
     * Re-initializes when the connection result has changed.
     */
    public static void init() {
        // Example: stored code SUCCESS and a fresh check returning anything else makes this true,
        // so all three flags are recomputed.
        if (isGooglePlayServicesValid()) {
            initializeGooglePlayServices();
        }
    }

    public static int getGooglePlayServicesConnectionResultCode() {
        return mGooglePlayServicesConnectionResultCode;
    }

    /**
     * Returns null for SUCCESS and for errors the user cannot resolve, so callers must check for
     * null before showing it; 9000 is passed as the dialog's request code.
     */
    public static Dialog getGooglePlayServicesErrorDialog(Activity activity, int resultCode) {
        Dialog dialog = null;
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                dialog = GooglePlayServicesUtil.getErrorDialog(resultCode, activity, 9000);
            }
        }
        return dialog;
    }
}
