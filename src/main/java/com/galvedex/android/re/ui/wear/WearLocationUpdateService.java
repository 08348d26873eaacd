package com.galvedex.android.re.ui.wear;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.session.SessionManager;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Class for the "wearable location service" responsible for scheduling location updates and
 * sending neighborhood median home value info to the paired Android Wear device.
 **/

public class WearLocationUpdateService extends JobService implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    /**
     * startService and stopService must use this same id. Scheduling again with it replaces the
     * pending job instead of adding a second one.
     */
    private static final int JOB_ID = 1;
    private GoogleApiClient mGoogleApiClient;

    /**
     * Schedules the periodic location job every 10 hours, if the device supports the wear app
     * and neighborhood card notifications are enabled.
     */
    public static void startService(Context context) {
        // Defaults to true, so cards are on unless the user has turned the preference off.
        boolean shouldStartService = PreferenceUtil.getBoolean(R.string.pref_key_wear_neighborhood_card_notification, true);

        // JobScheduler only exists from Lollipop on, so older devices never schedule the job.
        if (AndroidCompatibility.isAndroidLollipopOrNewer() &&
                REUILibraryApplication.getInstance().getSupportsWearApp()
                && shouldStartService) {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                    new ComponentName(context.getPackageName(), WearLocationUpdateService.class.getName()));

            // 10 hours, the same period as the location request interval in startLocationUpdates.
            builder.setPeriodic(TimeUnit.HOURS.toMillis(10));

            scheduler.schedule(builder.build());
        }
    }

    /**
     * Cancels the scheduled job to abandon location updating once the data is no longer needed
     */
    public static void stopService(Context context) {
        // Same Lollipop guard as startService, since JobScheduler is absent on older releases.
        if (AndroidCompatibility.isAndroidLollipopOrNewer()) {
            ((JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE)).cancel(JOB_ID);
        }
    }

    @Override
    public void onCreate() {
        ZLog.debug("WearLocationUpdateService: Service has been created.");
        super.onCreate();

        // One client serves both the location requests and the connected-node queries, so it needs
        // both APIs.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .addApi(Wearable.API)
                .build();

        // Connecting is asynchronous. The node check and the location request only happen once
        // onConnected fires.
        mGoogleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        ZLog.debug("WearLocationUpdateService: Service has been destroyed.");
        // This removes this service as the location listener and disconnects the client.
        stopLocationUpdates();
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // True tells the scheduler the job is still running. The real work is driven by the client
        // callbacks started in onCreate.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // True asks the scheduler to reschedule the job if it is stopped early.
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the service was started with an intent and its process is killed, the system
        // recreates it.
        return START_STICKY;
    }

    /**
     * Method is a part of {@link LocationListener} and triggers once the location
     * has changed and the specified desired distance and time interval have passed.
     *
     * Updates are requested approximately every 36,000,000 milliseconds and only after
     * moving at least 10 km (~6 miles).
     *
     * @param location pertaining to the {@link ZGeoPoint} of current latitude and longitude
     */
    @Override
    public void onLocationChanged(Location location) {
        ZLog.debug("Location has changed and enough time has passed.");
        // Logged before the preference check, so telemetry counts updates even when cards are
        // disabled.
        logLocationUpdate();

        // Checked again on every update, because the user may turn cards off after the job was
        // scheduled.
        boolean shouldStartService = PreferenceUtil.getBoolean(R.string.pref_key_wear_neighborhood_card_notification, true);
        if (shouldStartService){
            triggerNeighborhoodCardOnWearable(new ZGeoPoint(location.getLatitude(), location.getLongitude()));
        }
    }

    private void logLocationUpdate() {
        Map<String,  Object> metadata = new HashMap<>();
        metadata.put("session_active", SessionManager.Companion.getInstance().isInSession());
        ZillowTelemetryUtil.logEvent("LocationUpdatesForWear", metadata);
    }

    /**
     * Once our {@link GoogleApiClient} is properly connected and the {@link ConnectionCallbacks#onConnected(Bundle)}
     * has been fired then we will prepare the {@link LocationRequest} and eventually call
     * {@link com.google.android.gms.location.FusedLocationProviderApi#requestLocationUpdates(GoogleApiClient, LocationRequest, LocationListener)}
     * to officially start the location updates
     */
    private void startLocationUpdates() {
        ZLog.debug("WearLocationUpdateService: START location updates!");

        // requestLocationUpdates needs a connected client. Otherwise this only warns.
        if (mGoogleApiClient.isConnected()) {
            // Remote config can turn updates off. The client then stays connected with no request
            // registered.
            if (!RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ENABLE_WEAR_LOACTION_UPDATES)) {
                return;
            }

            LocationRequest locationRequest = new LocationRequest()
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY) // set desired accuracy
                    .setSmallestDisplacement(10000) // set smallest desired distance (~6 miles)
                    .setInterval(36000000); //36,000,000 milliseconds = 10 hours

            //Checking with ContextCompat for nearly all versions of android and always double-checking fine location permission
            // before accessing LocationServices.FusedLocationApi.request(...)
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                // The service itself is the listener. removeLocationUpdates must be passed this
                // same instance.
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient,
                        locationRequest,
                        this);
            }
        } else {
            ZLog.warn("Attempting to start location updates without GoogleApiClient connection!");
        }
    }

    /**
     * Explicitly stops location updates and thus unregisters the current listeners
     */
    private void stopLocationUpdates() {
        ZLog.debug("WearLocationUpdateService: STOP location updates!");

        // Removing updates needs a connected client, as requesting them did.
        if (mGoogleApiClient.isConnected()) {
            //Checking with ContextCompat for nearly all versions of android and always double-checking fine location permission
            // before accessing LocationServices.FusedLocationApi.removeLocationUpdates(...)
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.removeLocationUpdates(
                        mGoogleApiClient,
                        this);
            }
        } else {
            ZLog.warn("Attempting to stop location updates without GoogleApiClient connection!");
        }

        // Runs even when the client is not connected. After this, the client needs connect() again
        // before reuse.
        mGoogleApiClient.disconnect();
    }

    /**
     * Method should be called to send neighborhood median values to the Wearable device
     * @param location point with lat/lng used to make the data request to the Neighborhood Service
     */
    private void triggerNeighborhoodCardOnWearable(ZGeoPoint location) {
        // Check whether a wear device is still connected
        Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).
                setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
                    @Override
                    public void onResult(NodeApi.GetConnectedNodesResult result) {
                        // A null or empty node list means no watch is connected. The neighborhood
                        // request below does not wait for this callback.
                        if (result.getNodes() == null || result.getNodes().size() < 1) {
                            // No wear device connected: stop location updates and the service
                            stopLocationUpdates();
                            // onDestroy calls stopLocationUpdates again. That second call only
                            // warns, since the client is already disconnected.
                            stopSelf();
                        }
                    }
                });

        ZLog.debug("Trigger neighborhood card!");
        // Passing false for useAggressiveFrequency makes the mute and weekly checks apply. Passing
        // false for debug means nothing bypasses them.
        WearableDataRequestUtil.getNeighborhoodDetails(this, location, false, false);
    }

    /* ---- GoogleApiClient Methods ---- */

    @Override
    public void onConnected(Bundle bundle) {
        ZLog.debug("WearLocationUpdateService's GoogleApiClient is connected.");
        // Confirm that there is a wear device connected before requesting updates
        Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).
                setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
                    @Override
                    public void onResult(NodeApi.GetConnectedNodesResult result) {
                        // Updates start only when at least one watch is connected. A null or empty
                        // list stops the service.
                        if (result.getNodes() != null && result.getNodes().size() > 0) {
                            startLocationUpdates();
                        } else {
                            //Stop the service if there is no connected device
                            stopSelf();
                        }
                    }
                });
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only logged. Location updates are requested only from onConnected.
        ZLog.debug("WearLocationUpdateService's GoogleApiClient is suspended.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Only logged. A failed connection leaves no location request registered.
        ZLog.debug("WearLocationUpdateService's GoogleApiClient has failed.");
    }
}
