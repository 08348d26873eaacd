/*
 * Receives Data Layer items and messages from the wearable and turns them into handheld actions.
 * These are analytics tracking, crash logging, opening or saving a home, muting a region, and
 * answering requests for nearby homes, neighborhood details, images or sign-in status. One Google
 * API client is connected in onCreate and disconnected in onDestroy. It is shared by the asset
 * decoding in onDataChanged and the node query in onPeerDisconnected. Location updates start on
 * creation and on each peer connection, and stop once a disconnect leaves no node connected.
 */
package com.galvedex.android.re.ui.wear;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.wear.WearableDataUtil;

import java.math.BigInteger;
import java.util.HashMap;

public class HandheldWearableListenerService extends WearableListenerService {
    /**
     * Connected with the non-blocking connect in onCreate and disconnected in onDestroy.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Key names under which the wearable's Play Services and system info strings are logged
     * alongside each wear exception.
     */
    String CRASHLYTICS_GOOGLE_PLAY_SERVICES_KEY = "Wear Google Play Services Info";
    String CRASHLYTICS_WEAR_SYSTEM_INFO = "Wear System Info";

    @Override
    public void onCreate() {
        super.onCreate();
        ZLog.debug("HandheldWearableListenerService is created.");

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
        // connect returns at once, and the connection completes in the background.
        mGoogleApiClient.connect();
        WearLocationUpdateService.startService(this);
    }

    @Override
    public void onDestroy() {
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    /**
     * Data Layer Listener functions
     */

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        ZLog.verbose ("DataChange received!");
        // Each event in the buffer is handled on its own; one event's path does not affect
        // another.
        for(DataEvent event : dataEvents) {
            DataMapItem item = DataMapItem.fromDataItem(event.getDataItem());
            switch (event.getType()) {
                // Type 1 is DataEvent.TYPE_CHANGED. Deleted items (type 2) match no case and are
                // ignored.
                case 1:
                    // The item's URI path selects the handler, and unknown paths fall through
                    // without action.
                    String path = event.getDataItem().getUri().getPath();
                    DataMap dataMap = item.getDataMap();

                    Asset asset;

                    switch (path) {
                        case "/pageview":
                            String pageName = dataMap.getString("analytics_page_name");
                            asset = item.getDataMap().getAsset("customvariables");
                            // Custom variables arrive as a serialized HashMap from Integer slot to
                            // value. They are decoded through the shared client and passed to the
                            // analytics tracker with the page name.
                            HashMap<Integer, String> pageViewCustomVariables = (HashMap<Integer, String>) WearableDataUtil.decodeSerializableAssetWithFileDescriptor(mGoogleApiClient, asset);
                            ZillowBaseApplication.getInstance().getAnalytics().trackPageView(pageName, pageViewCustomVariables);
                            break;

                        case "/event":
                            String eventCategory = dataMap.getString("analytics_event_category");
                            String eventAction= dataMap.getString("analytics_event_action");
                            String eventLabel= dataMap.getString("analytics_event_label");
                            // getLong returns 0 when the key is absent.
                            long eventValue= dataMap.getLong("analytics_event_value");
                            asset = item.getDataMap().getAsset("customvariables");
                            HashMap<Integer, String> eventCustomVariables = (HashMap<Integer, String>) WearableDataUtil.decodeSerializableAssetWithFileDescriptor(mGoogleApiClient, asset);
                            ZillowBaseApplication.getInstance().getAnalytics().trackEvent(eventCategory, eventAction, eventLabel, eventValue, eventCustomVariables);
                            break;

                        case "/wear_exception":
                            // The keys are the literal strings shown, so the wearable must write
                            // them with exactly this spelling.
                            asset = item.getDataMap().getAsset("SharedWearableCommunicationConstants.WearException");
                            Throwable ex = (Throwable) WearableDataUtil.decodeSerializableAssetWithFileDescriptor(mGoogleApiClient, asset);
                            String googlePlayServicesInfo = item.getDataMap().getString("SharedWearableCommunicationConstants.GooglePlayServicesVersion");
                            String wearSystemInfo = item.getDataMap().getString("SharedWearableCommunicationConstants.WearSystemInfo");

                            // Both info strings are logged before the exception, so they are
                            // already set when logException runs.
                            ZillowTelemetryUtil.logCrashKVP(CRASHLYTICS_GOOGLE_PLAY_SERVICES_KEY, googlePlayServicesInfo);
                            ZillowTelemetryUtil.logCrashKVP(CRASHLYTICS_WEAR_SYSTEM_INFO, wearSystemInfo);
                            ZillowTelemetryUtil.logException(ex);
                            break;
                        }
                        break;
                }
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        String message_path = messageEvent.getPath();
        ZLog.verbose("Wear: Message received! Message: " + message_path);

        switch (message_path) {
            case "/hdp":
                byte[] zpid = messageEvent.getData();
                // The payload is read as a big-endian two's complement integer and cut to its low
                // 32 bits. For example, bytes 0x01 0x00 give 256.
                int intMessage = new BigInteger(zpid).intValue();

                Intent viewHomeDetailsIntent = RealEstateMapActivity.getIntentForHome(this, intMessage);
                // NEW_TASK is needed because the activity is started from a service, which has no
                // activity task of its own.
                viewHomeDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(viewHomeDetailsIntent);
                break;

            case "/savehome":
                byte[] saveHomeData = messageEvent.getData();
                int intSaveHomeMessage = new BigInteger(saveHomeData).intValue();
                // Only the home ID arrives in the message, so the remaining arguments are passed
                // as null.
                FavoriteHomesManager.getManager().saveFavoriteHome(new HomeMapItemId(intSaveHomeMessage), null, null, null);
                break;

            case "/requestnearbyhomes":
                // The wearable may send its own point. When decoding yields null, the handheld's
                // last known location is used instead.
                ZGeoPoint geoPoint = WearableDataUtil.decodeZGeoPointFromByteArray(messageEvent.getData());
                if (geoPoint == null) {
                    geoPoint = getCurrentLocation(this);
                }

                // With no location from either source, the wearable gets the location-not-found
                // message instead of homes.
                if  (geoPoint == null) {
                    HandheldToWearableCommunicationService.sendLocationNotFound(this);
                } else {
                    WearableDataRequestUtil.getNearbyHomes(this, geoPoint);
                }
                break;

            case "/requestneighborhoodaggressive":
                ZGeoPoint currentLocation = WearableDataUtil.decodeZGeoPointFromByteArray(messageEvent.getData());
                if (currentLocation == null) {
                    currentLocation = getCurrentLocation(this);
                }

                if  (currentLocation == null) {
                    HandheldToWearableCommunicationService.sendLocationNotFound(this);
                } else {
                    // The true argument matches the aggressive request path.
                    WearableDataRequestUtil.getNeighborhoodDetails(this, currentLocation, true, false);
                }
                break;

            case "/requesthomeimages":
                byte[] message = messageEvent.getData();
                int zpidIntMessage = new BigInteger(message).intValue();
                WearableDataRequestUtil.getAdditionalHomeImages(this, zpidIntMessage);
                break;

            case "/requestsigninstatus":
                // Answered at once with the current login state, which goes back as a data item
                // under /sendsigninstatus.
                HandheldToWearableCommunicationService.sendSignInStatus(this, LoginManager.getInstance().isUserLoggedIn());
                break;

            case "/requestmuteregion":
                byte[] regionIdData = messageEvent.getData();
                int regionIdIntMessage = new BigInteger(regionIdData).intValue();
                // A decoded ID of 0 is skipped, and nothing is muted.
                if (regionIdIntMessage != 0) {
                    WearNeighborhoodCardFrequencyManager.getInstance().mute(regionIdIntMessage);
                }
                break;

        }
    }

    @Override
    public void onPeerConnected(final Node peer) {
        // Location updates start again whenever a wearable connects.
        WearLocationUpdateService.startService(this);
    }

    @Override
    public void onPeerDisconnected(final Node peer) {
        // The disconnected peer may not have been the only one. Connected nodes are therefore
        // queried asynchronously, and updates stop only when none remain.
        Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).setResultCallback(
                new ResultCallback<NodeApi.GetConnectedNodesResult>() {
                    @Override
                    public void onResult(@NonNull NodeApi.GetConnectedNodesResult getConnectedNodesResult) {
                        // Stop location updates once no wearable is connected anymore.
                        if (getConnectedNodesResult.getNodes() == null || getConnectedNodesResult.getNodes().isEmpty()) {
                            WearLocationUpdateService.stopService(HandheldWearableListenerService.this);
                        }
                    }
                }
        );
    }

    /**
     * Returns the last known fix, trying GPS first and then network, converted to a ZGeoPoint. It
     * returns null without fine-location permission or when neither provider has a fix. No new fix
     * is requested, so the point may be old.
     */
    private ZGeoPoint getCurrentLocation (Context context) {
        Location currentLocation = null;
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        if (ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            currentLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (currentLocation == null) {
                currentLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }

        return currentLocation == null ? null : ZGeoRect.pointFromCoords(currentLocation.getLatitude(), currentLocation.getLongitude());
    }
}
