package com.galvedex.android.location;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.R;
import com.galvedex.android.permissions.PermissionManager;
import com.galvedex.android.session.SessionManager;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.HashMap;

/**
 * Single shared wrapper over the platform LocationManager and the fused provider. It serves
 * one-shot last-known and current location requests, asking for fine location permission first
 * where a method allows it.
 */
public class ZillowLocationManager extends PermissionManager implements LocationListener {
    private static ZillowLocationManager mZillowLocationManager;
    private MapSearchApplication mApplication;
    private LocationManager mLocationManager;
    private LocationListener mCallerListener;
    private Location mLastKnownLocation;

    private FusedLocationProviderClient mLocationProviderClient;

    /**
     * Returns null, after a warning, until the constructor has run, because only the constructor
     * sets the instance.
     */
    public static ZillowLocationManager getInstance() {
        if (mZillowLocationManager == null) {
            ZLog.warn("ZillowLocationManager instance doesn't exist!");
        }
        return mZillowLocationManager;
    }

    public ZillowLocationManager(MapSearchApplication application, LocationManager locationManager, FusedLocationProviderClient locationProviderClient) {
        // The check runs before this instance registers itself, so only a second construction
        // trips it.
        ZAssert.assertTrue(mZillowLocationManager == null, "Only one instance of ZillowLocationManager allowed!");
        mApplication = application;
        mLocationManager = locationManager;
        mZillowLocationManager = this;
        // A supplied client is used as given. Null falls back to the application's fused provider.
        if (locationProviderClient == null) {
            locationProviderClient = LocationServices.getFusedLocationProviderClient(application);
        }
        mLocationProviderClient = locationProviderClient;
    }

    public interface LastLocationListener {
        void onGetLastLocationSuccess(ZGeoPoint location);
    }
    /**
     * Delivers the last known location to {@code listener} if permitted, otherwise requests the permission
     * @param activity The permission result contract will be called with {@code activity}
     * @param requestCode Will be the code sent back from requesting the permission
     * @param showRationale Whether to show a rationale dialog if the user still denies the permission (after System rationale)
    */
    public void getLastLocationOrRequestNeededPermission(Activity activity, int requestCode, boolean showRationale, LastLocationListener listener) {
        // Without permission only the request is made and the listener is not called, so the
        // caller has to ask again after the permission result.
        if (!isLocationPermissionGranted()) {
            requestPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    requestCode,
                    showRationale ? R.string.location_permission_rational_text : null);
        } else {
            getLastLocationIfPermissionGranted(listener);
        }
    }

    /**
     * Delivers the last known location to {@code listener} if permitted, otherwise requests the permission
     * @param fragment The permission result contract will be called with {@code fragment}
     * @param requestCode Will be the code sent back from requesting the permission
     * @param showRationale Whether to show a rationale dialog if the user still denies the permission (after System rationale)
     */
    public void getLastLocationOrRequestNeededPermission(Fragment fragment, int requestCode, boolean showRationale, LastLocationListener listener) {
        if (!isLocationPermissionGranted()) {
            requestPermission(
                    fragment,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    requestCode,
                    showRationale ? R.string.location_permission_rational_text : null);
        } else {
            getLastLocationIfPermissionGranted(listener);
        }
    }

    /**
     * Requests a current location update for {@code listener} if permitted, otherwise requests the permission
     * @param fragment The permission result contract will be called with {@code fragment}
     * @param requestCode Will be the code sent back from requesting the permission
     * @param showRationale Whether to show a rationale dialog if the user still denies the permission (after System rationale)
     */
    public void getCurrentLocationOrRequestNeededPermission(Fragment fragment, int requestCode, boolean showRationale, LocationListener listener) {
        if (!isLocationPermissionGranted()) {
            requestPermission(
                    fragment,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    requestCode,
                    showRationale ? R.string.location_permission_rational_text : null);
        } else {
            // Only one caller is tracked, so a new request replaces any listener still waiting for
            // a fix.
            mCallerListener = listener;
            startLocationUpdates();
        }
    }

    /**
     * Requests a current location update for {@code listener} if permitted, otherwise requests the permission
     * @param activity The permission result contract will be called with {@code activity}
     * @param requestCode Will be the code sent back from requesting the permission
     * @param showRationale Whether to show a rationale dialog if the user still denies the permission (after System rationale)
     */
    public void getCurrentLocationOrRequestNeededPermission(Activity activity, int requestCode, boolean showRationale, LocationListener listener) {
        if (!isLocationPermissionGranted()) {
            requestPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    requestCode,
                    showRationale ? R.string.location_permission_rational_text : null);
        } else {
            mCallerListener = listener;

            startLocationUpdates();
        }
    }

    /**
     * Throws an IllegalStateException if not permission enabled
     */
    public void getCurrentLocationIfPermissionGranted(LocationListener listener) {
        if (!isLocationPermissionGranted()) {
            throw new IllegalStateException("Trying to access location without location permission ");
        }

        mCallerListener = listener;

        startLocationUpdates();
    }

    public boolean isLocationPermissionGranted() {
        return isPermissionGranted(mApplication, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Reads only the platform providers, GPS first and then network, and caches the first hit.
     * Once something is cached it is returned without being refreshed. Returns null without
     * permission or without any fix.
     */
    public ZGeoPoint getLastLocationIfPermissionGrantedSynchronous() {
        if (isLocationPermissionGranted()) {
            if (mLastKnownLocation == null) {
                mLastKnownLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (mLastKnownLocation == null) {
                    mLastKnownLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }

            if (mLastKnownLocation != null) {
                return new ZGeoPoint(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude());
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Asynchronous lookup. It tries the fused provider first, then the cached location, then GPS,
     * then network. Without permission, or if the task fails, the listener is never called.
     */
    public void getLastLocationIfPermissionGranted(LastLocationListener listener) {
        if (isLocationPermissionGranted()) {
            mLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location == null) {
                        // A cached location is preferred over asking the platform providers again.
                        if (mLastKnownLocation == null) {
                            location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (location == null) {
                                location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            }
                        } else {
                            location = mLastKnownLocation;
                        }
                    }

                    if (location == null) {
                        ZLog.error("Last location unknown!");
                        if (listener != null) {
                            listener.onGetLastLocationSuccess(null);
                        }
                        return;
                    }

                    if (listener != null) {
                        listener.onGetLastLocationSuccess(new ZGeoPoint(location.getLatitude(), location.getLongitude()));
                        // The cache is updated only when a listener is present.
                        mLastKnownLocation = location;
                    }
                }
            });
        }
    }

    public interface CurrentZPlaceListener {
        void onGetCurrentZPlaceSuccess(ZPlace place);
    }

    /**
     * The listener must be non-null, since it is called directly. It receives null when no
     * location is known.
     */
    public void getCurrentLocationZPlace(CurrentZPlaceListener listener) {
        getLastLocationIfPermissionGranted(new LastLocationListener() {
            @Override
            public void onGetLastLocationSuccess(ZGeoPoint location) {
                if (location != null) {
                    listener.onGetCurrentZPlaceSuccess(new ZPlace("Current Location", ZPlace.CURRENT_LOCATION_SECONDARY_TEXT, ZPlace.CURRENT_LOCATION_PLACE_ID, ZPlace.DriveResultType.CURRENT_LOCATION, location));
                } else {
                    listener.onGetCurrentZPlaceSuccess(null);
                }
            }
        });
    }

    //*************************//

    private void startLocationUpdates() {
        // Asks for a single high-accuracy fix right away, with a 10 * 1000 = 10,000 ms expiry. If
        // no fix arrives in that window the callback never runs and mCallerListener stays set.
        LocationRequest mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(0)
                .setNumUpdates(1)
                .setExpirationDuration(10 * DateUtils.SECOND_IN_MILLIS);

        try {
            // Start time for the telemetry interval logged when the fix arrives.
            long startTime = System.currentTimeMillis();
            // A null Looper makes the callback run on the calling thread's looper.
            mLocationProviderClient.requestLocationUpdates(mLocationRequest, new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    long timeInterval = System.currentTimeMillis() - startTime;
                    logLocationUpdateInterval(timeInterval);
                    ZLog.info("Got new location: " + locationResult.getLastLocation());
                    if (mCallerListener != null) {
                        mCallerListener.onLocationChanged(locationResult.getLastLocation());
                    }
                    // Cleared after the first result so a later update cannot reach a caller that
                    // was already answered.
                    mCallerListener = null;
                }
            }, null);
        } catch (SecurityException e) {
            // Thrown if permission is missing at request time. The caller's listener is then never
            // called.
            ZLog.warn("Location permission not granted.");
        }
    }

    private void logLocationUpdateInterval(long timeInterval) {
        HashMap<String, Object> metaData = new HashMap<>();
        // Integer division truncates to whole seconds, so 2,900 ms is logged as 2.
        metaData.put("location_update_interval", timeInterval / 1000L);
        metaData.put("session_active", SessionManager.Companion.getInstance().isInSession());

        ZillowTelemetryUtil.logEvent("LocationUpdates", metaData);
    }

    //*************************//
    /**
     * This is called by the Android Framework when the new location is acquired
     */
    public void onLocationChanged(Location location) {
        ZLog.info("Got new location: " + location);
        if (mCallerListener != null) {
            mCallerListener.onLocationChanged(location);
        }
        mCallerListener = null;
    }


    /**
     * Returns true if either the GPS or the network provider is enabled. With showDialog, and both
     * off, it offers to open location settings. A null activity or missing manager returns false
     * without a dialog.
     */
    public boolean isAndroidLocationManagerTurnedOn(final Activity activity, boolean showDialog) {
        if (activity == null || mLocationManager == null || mApplication == null) {
            ZLog.error("Null activity passed to isAndroidLocationManagerTurnedOn or other things were null");
            return false;

        }
        boolean locationProviderEnabled = (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));

        if (!locationProviderEnabled && showDialog) {
            // No dialog is shown on a device farm run, but the method still returns false.
            if (!mApplication.runningOnDeviceFarm()) {
                DialogUtil.DialogClickListener positive = (dialog, which) -> {
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    dialog.dismiss();
                };
                DialogUtil.DialogClickListener negative = (dialog, which) -> dialog.dismiss();
                Dialog dialog = DialogUtil.createMessageDialog(activity, R.string.location_not_available, R.string.goto_settings, R.string.master_cancel, positive, negative, activity.getResources().getString(R.string.enable_gps_text));
                dialog.show();
            }
        }

        return locationProviderEnabled;
    }

    @Override
    public String getPermissionString() {
        return "Location Permission";
    }
}
