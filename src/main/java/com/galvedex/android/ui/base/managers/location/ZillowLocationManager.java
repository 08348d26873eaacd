/*
 * Supplies device location under runtime location permission. The constructor asserts that no
 * instance exists yet and stores itself in a static field that getInstance returns. Last-location
 * calls answer once through LastLocationListener, with null when permission is missing or no fix
 * is found. Fresh-fix calls store the caller in mCallerListener, start a high-accuracy fused
 * request, and hand over the first result before clearing the listener. Permission requests go
 * through the overridden requestPermission methods. Before delegating to PermissionManager, these
 * show a one-time rationale dialog and record in preferences that it was accepted.
 */
package com.galvedex.android.ui.base.managers.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.galvedex.android.ui.base.managers.permission.PermissionManager;
import com.galvedex.android.ui.base.resources.R;
import com.galvedex.android.ui.base.session.SessionManager;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.model.ZDialogResult;
import com.galvedex.android.ui.controls.ui.ZModalDialogFragment;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.HashMap;

import kotlin.Unit;

public class ZillowLocationManager extends PermissionManager implements LocationListener {
    /**
     * Set only by the constructor and never cleared. Until the constructor runs, getInstance logs
     * a warning and returns null.
     */
    private static ZillowLocationManager mZillowLocationManager;

    private final Application mApplication;
    private final LocationManager mLocationManager;
    private final FusedLocationProviderClient mLocationProviderClient;
    /**
     * Read only by logLocationUpdateInterval for the session flag it sends to telemetry.
     */
    private SessionManager sessionManager;

    /**
     * The pending receiver of a fresh fix. Each delivery sets it back to null, so one registration
     * gets one location. A second request made before delivery replaces the first listener, which
     * then hears nothing.
     */
    LocationListener mCallerListener;
    /**
     * A cache of the last fix found. The synchronous lookup refreshes it whenever it finds a
     * location, and the asynchronous lookup refreshes it after each non-null delivery.
     */
    private Location mLastKnownLocation;
    /**
     * The provider name both last-location lookups check first. It is public and not final, so any
     * code can reassign it.
     */
    public static String ZILLOW_TEST_PROVIDER = "zillow-test";

    public static ZillowLocationManager getInstance() {
        if (mZillowLocationManager == null) {
            ZLog.warn("ZillowLocationManager instance doesn't exist!");
        }
        return mZillowLocationManager;
    }

    public ZillowLocationManager(Application application, LocationManager locationManager, FusedLocationProviderClient fusedLocationProviderClient, SessionManager sessionManager) {
        ZAssert.assertTrue(mZillowLocationManager == null, "Only one instance of ZillowLocationManager allowed!");
        mApplication = application;
        mLocationManager = locationManager;
        mZillowLocationManager = this;

        // When no client is passed in, the fused client for the application is obtained from
        // LocationServices.
        mLocationProviderClient = fusedLocationProviderClient != null ? fusedLocationProviderClient :
                LocationServices.getFusedLocationProviderClient(application);

        this.sessionManager = sessionManager;
    }


    public interface LastLocationListener {
        void onGetLastLocationSuccess(ZGeoPoint location);
    }

    public void getLastLocationOrRequestNeededPermission(@NonNull Fragment fragment, @NonNull ActivityResultLauncher<String[]> activityResultLauncher, boolean showRationale, @NonNull LastLocationListener listener) {
        // Without permission, the request starts and the listener gets null at once, without
        // waiting for the user's answer. The caller must ask for the location again after the
        // grant.
        if (!isLocationPermissionGranted()) {
            // The rationale text id is passed only when showRationale is true, and null otherwise.
            // This call resolves to the override below, so the first-time dialog may come before
            // the system prompt.
            requestPermission(fragment, activityResultLauncher, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, showRationale ? R.string.location_permission_rational_text : null);
            listener.onGetLastLocationSuccess(null);
            return;
        }
        getLastLocationIfPermissionGranted(listener);
    }

    /**
     * The fragment form with a request code: the permission result comes to the fragment's
     * onRequestPermissionsResult.
     */
    public void getLastLocationOrRequestNeededPermission(@NonNull Fragment fragment, int requestCode, boolean showRationale, @NonNull LastLocationListener listener) {
        if (!isLocationPermissionGranted()) {
            requestPermission(fragment, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode, showRationale ? R.string.location_permission_rational_text : null);
            listener.onGetLastLocationSuccess(null);
            return;
        }
        getLastLocationIfPermissionGranted(listener);
    }

    /**
     * The activity form: a missing permission is requested with the given request code, whose
     * result comes to the activity's onRequestPermissionsResult.
     */
    public void getLastLocationOrRequestNeededPermission(@NonNull Activity activity, int requestCode, boolean showRationale, @NonNull LastLocationListener listener) {
        if (!isLocationPermissionGranted()) {
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // This class has no activity override of requestPermission, so the first-time dialog
            // is wrapped around the base activity form explicitly.
            showFirstTimeRationaleAndRequestPermission(activity, () -> requestPermission(activity, permissions, requestCode, showRationale ? R.string.location_permission_rational_text : null));
            listener.onGetLastLocationSuccess(null);
            return;
        }
        getLastLocationIfPermissionGranted(listener);
    }

    public void getCurrentLocationOrRequestNeededPermission(@NonNull Fragment fragment, int requestCode, boolean showRationale, @NonNull LocationListener listener) {
        // Unlike the last-location forms, the listener is neither stored nor called here when
        // permission is missing, so this call never answers it.
        if (!isLocationPermissionGranted()) {
            requestPermission(fragment, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode, showRationale ? R.string.location_permission_rational_text : null);
            return;
        }
        mCallerListener = listener;
        startLocationUpdates();
    }

    public void getCurrentLocationIfPermissionGranted(@NonNull LocationListener listener) {
        // This throws instead of requesting permission, so callers must check
        // isLocationPermissionGranted first.
        if (!isLocationPermissionGranted()) {
            throw new IllegalStateException("Trying to access location without location permission ");
        }
        mCallerListener = listener;
        startLocationUpdates();
    }

    public boolean isLocationPermissionGranted() {
        // Either permission is enough, so a grant of coarse location alone counts as granted.
        return (PermissionManager.isPermissionGranted(mApplication, Manifest.permission.ACCESS_FINE_LOCATION))
                || PermissionManager.isPermissionGranted(mApplication, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void requestLocationPermission(@NonNull Fragment fragment, int requestCode, boolean showRationalDialog) {
        // Goes through the fragment override, so the first-time rationale dialog applies here too.
        requestPermission(fragment, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode, showRationalDialog ? R.string.location_permission_rational_text : null);
    }

    /**
     * The lookup order is test provider, then GPS, then network, then the cache. For example, if
     * GPS gives null and network gives a fix, that fix is cached and returned. On a later call
     * where all three give null, the cached point is returned. Without permission the result is
     * always null.
     */
    @SuppressLint("MissingPermission")
    public @Nullable
    ZGeoPoint getLastLocationIfPermissionGrantedSynchronous() {
        if (isLocationPermissionGranted()) {
            Location location = null;
            if (mLocationManager.isProviderEnabled(ZILLOW_TEST_PROVIDER)) {
                location = mLocationManager.getLastKnownLocation(ZILLOW_TEST_PROVIDER);
            }

            // GPS and then network are read on each call when the test provider gives nothing. A
            // location cached by an earlier call is used only when none of them has one.
            if (location == null) {
                location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) {
                    location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }
            if (location != null) {
                // Only a non-null result replaces the cache, so a stale fix survives when every
                // provider returns null.
                mLastKnownLocation = location;
            }
            if (mLastKnownLocation != null) {
                return new ZGeoPoint(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude());
            }
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    public void getLastLocationIfPermissionGranted(@NonNull LastLocationListener listener) {
        // Checks permission now and passes the outcome to the two-argument form.
        getLastLocationIfPermissionGranted(isLocationPermissionGranted(), listener);
    }

    /**
     * The flag is taken as given. When it is false, or the client is null, the listener is never
     * called.
     */
    @SuppressLint("MissingPermission")
    public void getLastLocationIfPermissionGranted(boolean isLocationPermissionGranted, @NonNull LastLocationListener listener) {
        if (isLocationPermissionGranted) {
            if (mLocationProviderClient != null) {
                mLocationProviderClient.getLastLocation().addOnSuccessListener((android.location.Location location) -> {
                    // When the test provider is enabled, its value replaces the fused result even
                    // if the fused result was non-null and the test value is null.
                    if (mLocationManager.isProviderEnabled(ZILLOW_TEST_PROVIDER)) {
                        location = mLocationManager.getLastKnownLocation(ZILLOW_TEST_PROVIDER);
                    }
                    if (location == null) {
                        // Here the cache is tried before GPS and network, which is the reverse of
                        // the synchronous lookup.
                        location = mLastKnownLocation;
                    }
                    if (location == null) {
                        location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location == null) {
                            location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        }
                    }
                    if (location == null) {
                        ZLog.error("Last location unknown!");
                        listener.onGetLastLocationSuccess(null);
                        return;
                    }
                    if (listener != null) {
                        listener.onGetLastLocationSuccess(new ZGeoPoint(location.getLatitude(), location.getLongitude()));
                        // The cache is refreshed after the listener has received the point.
                        mLastKnownLocation = location;
                    }
                });
            }
        }
    }

    public interface CurrentZPlaceListener {
        void onGetCurrentZPlaceSuccess(ZPlace place);
    }

    /**
     * Reuses the last-location lookup with the current permission state, so without permission the
     * listener is never called. A non-null point is wrapped in a place built from the shared
     * current-location constants.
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

    private void startLocationUpdates() {
        // Asks for high accuracy with a zero update interval and a 10,000 ms expiration, so
        // updates stop about ten seconds after the request.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(0)
                .setExpirationDuration(10000);

        try {
            // Captured before the request so that each result can log the time elapsed since the
            // request was made.
            long startTime = System.currentTimeMillis();
            mLocationProviderClient.requestLocationUpdates(locationRequest,
                    new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            long timeToGetLocation = (System.currentTimeMillis() - startTime);
                            // Runs for every result in the window, even after the listener has
                            // been cleared.
                            logLocationUpdateInterval(timeToGetLocation);

                            Location location = locationResult.getLastLocation();
                            ZLog.info("Got new location: " + location);
                            if (mCallerListener != null) {
                                mCallerListener.onLocationChanged(location);
                            }
                            // Cleared so that later results in the window do not reach the caller
                            // a second time.
                            mCallerListener = null;
                        }
                    },
                    null);
        } catch (SecurityException se) {
            ZLog.warn("Location permission not granted.");
        }
    }

    final void logLocationUpdateInterval(long timeToGetLocation) {
        HashMap<String, Object> map = new HashMap<>();
        // Integer division truncates to whole seconds, so 2,900 ms is logged as 2.
        map.put("location_update_interval", timeToGetLocation / 1000);
        map.put("session_active", sessionManager.isInSession());
        ZillowTelemetryUtil.logEvent("LocationUpdates", map);
    }

    @Override
    public void onLocationChanged(Location location) {
        ZLog.info("Got new location: " + location);
        if (mCallerListener != null) {
            mCallerListener.onLocationChanged(location);
        }
        mCallerListener = null;
    }

    public boolean isAndroidLocationManagerTurnedOn(final Activity activity, boolean showGpsAlertIfNotOn) {
        // A null activity, location manager or application gives false, and no dialog is shown.
        if (activity == null || mLocationManager == null || mApplication == null) {
            ZLog.error("Null activity passed to isAndroidLocationManagerTurnedOn or other things were null");
            return false;
        }

        // True when either the GPS or the network provider is enabled.
        boolean gpsEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // The dialog is shown only when both providers are off and the caller asked for it. Its
        // positive button opens the system location settings, and the method still returns false.
        if (!gpsEnabled && showGpsAlertIfNotOn) {
            // Show Alert Dialog
            DialogUtil.DialogClickListener positiveListener = (dialog, which) -> {
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                dialog.dismiss();
            };
            DialogUtil.DialogClickListener negativeListener = (dialog, which) -> {
                dialog.dismiss();
            };

            DialogUtil.createMessageDialog(activity,
                    R.string.location_not_available,
                    R.string.goto_settings,
                    R.string.master_cancel,
                    positiveListener, negativeListener,
                    activity.getResources().getString(R.string.enable_gps_text)).show();

            return false;
        }
        return gpsEnabled;
    }

    private interface DataPrivacyInterface {
        void requestPermission();
    }

    /**
     * The dialog has no close button and ignores taps outside it, so its positive button is the
     * way out that it offers.
     */
    private ZModalDialogFragment.Builder getFirstTimeRationaleDialog() {
        ZModalDialogFragment.Builder dialogBuilder =  new ZModalDialogFragment.Builder();
        dialogBuilder.setTopIconId(R.drawable.ic_location_rationale);
        dialogBuilder.setTitleId(R.string.location_pre_prompt_rationale_title);
        dialogBuilder.setDescriptionId(R.string.location_pre_prompt_rationale_subtitle);
        dialogBuilder.setPositiveTextId(R.string.location_pre_prompt_rationale_positive_button);
        dialogBuilder.showCloseButton(false);
        dialogBuilder.setDismissOnTapOutside(false);
        return dialogBuilder;
    }


    private boolean hasNotShownFirstTimeRationale() {
        // Defaults to false, so the dialog counts as not shown until the key has been stored as
        // true.
        return !PreferenceUtil.getBoolean(R.string.pref_key_location_rationale_has_been_shown, false);
    }

    private void setShownFirstTimeRationale() {
        PreferenceUtil.setBoolean(R.string.pref_key_location_rationale_has_been_shown, true);
    }

    // Override request location permission to display a pre-prompt dialog the first time
    @Override
    public void requestPermission(Fragment baseFragment, String[] permissionsToRequest, int permissionRequestCode, @Nullable Integer modalDialogDescId) {
        // When the fragment has no activity, nothing is requested and no callback runs.
        if (baseFragment.getActivity() != null) {
            // The base request is wrapped in a lambda so that it runs only after the rationale is
            // accepted, or at once when the rationale was shown before.
            showFirstTimeRationaleAndRequestPermission(baseFragment.getActivity(), () -> ZillowLocationManager.super.requestPermission(baseFragment, permissionsToRequest, permissionRequestCode, modalDialogDescId));
        }
    }

    @Override
    public void requestPermission(@NonNull Fragment fragment, @NonNull ActivityResultLauncher<String[]> activityResultLauncher, @NonNull String[] permissionsToRequest, @Nullable Integer modalDialogDescId) {
        if (fragment.getActivity() != null) {
            showFirstTimeRationaleAndRequestPermission(fragment.getActivity(), () -> ZillowLocationManager.super.requestPermission(fragment, activityResultLauncher, permissionsToRequest, modalDialogDescId));
        }
    }

    private void showFirstTimeRationaleAndRequestPermission(Activity activity, DataPrivacyInterface dataPrivacyInterface) {
        // Only an ACCEPTED result stores the flag and requests permission. Any other result drops
        // the request, and the dialog appears again on the next request.
        if (hasNotShownFirstTimeRationale()) {
            ZModalDialogFragment.Builder firstTimeRationaleDialog = getFirstTimeRationaleDialog();
            firstTimeRationaleDialog.setCallback(zDialogResult -> {
                if (zDialogResult == ZDialogResult.ACCEPTED) {
                    setShownFirstTimeRationale();
                    dataPrivacyInterface.requestPermission();
                }
                return Unit.INSTANCE;
            });
            // The cast requires an AppCompatActivity, and any other activity type throws
            // ClassCastException.
            firstTimeRationaleDialog.build().show(((AppCompatActivity) activity).getSupportFragmentManager(), "");
        } else {
            dataPrivacyInterface.requestPermission();
        }
    }

    @Override
    public String getPermissionString() {
        // The fixed name this manager gives for the permission it handles.
        return "Location Permission";
    }
}
