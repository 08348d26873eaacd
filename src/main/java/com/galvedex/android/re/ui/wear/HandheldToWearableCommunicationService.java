/*
 * Queues requests from the handheld app to push data to a paired wearable, and performs them on a
 * JobIntentService worker thread. Each public static sender packs its arguments into an Intent
 * with an action string and enqueues it. onHandleWork then dispatches on that action to a private
 * worker, which turns the extras into Data Layer assets and values. Most workers publish a data
 * item through the boolean sendToWearable, which builds and blocking-connects a fresh Google API
 * client on each call. The location-not-found case instead sends a message to every connected
 * node, through the byte-array overload and getNodes.
 */
package com.galvedex.android.re.ui.wear;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import androidx.annotation.WorkerThread;
import androidx.core.app.JobIntentService;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.NeighborhoodInfo;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.wear.WearableDataUtil;
import com.galvedex.android.wear.WearableHomeInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Every enqueueWork call here passes job ID 2. JobIntentService requires the same ID for all work
 * queued to one service class, so a new sender must reuse it.
 */
public class HandheldToWearableCommunicationService extends JobIntentService {
    private static final String TAG = HandheldToWearableCommunicationService.class.getSimpleName();

    /**
     * Send home info to wearable for nearby homes.
     */
    public static void sendNearbyHomes(Context context, ArrayList<WearableHomeInfo> homeList) {
        Intent sendNearbyHomesIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        sendNearbyHomesIntent.setAction("send_nearby_homes");
        // The list travels as a Serializable extra and is read back with getSerializableExtra
        // under the same key, so the key strings in sender and worker must stay equal.
        sendNearbyHomesIntent.putExtra("wearablehomeinfolist", homeList);
        enqueueWork(context, HandheldToWearableCommunicationService.class, 2, sendNearbyHomesIntent);
    }

    private void sendNearbyHomesWorker(final Intent intent) {
        ArrayList<WearableHomeInfo> homeList = (ArrayList<WearableHomeInfo>) intent.getSerializableExtra("wearablehomeinfolist");

        // The whole list becomes a single asset, because a DataMap holds only plain values and
        // assets, not custom objects.
        Asset homeListAsset = WearableDataUtil.createAssetFromSerializable(homeList);

        PutDataMapRequest dataMap = PutDataMapRequest.create("/sendnearbyhomes");
        // The current time makes each request's contents differ from the last one. The Data Layer
        // therefore treats a resend of identical data as a change, and the wearable is notified
        // again.
        dataMap.getDataMap().putLong("time", new Date().getTime());
        dataMap.getDataMap().putAsset("wearablehomeinfolist", homeListAsset);
        // Failures are logged inside sendToWearable, so only success is logged here.
        if (sendToWearable(dataMap.asPutDataRequest()))
            ZLog.info("Homes sent successfully!");
    }

    /**
     * Send neighborhood data to wearable
     */
    public static void sendNeighborhoodInfo(Context context, NeighborhoodInfo info, ZGeoPoint geoPoint, boolean isUserInitiated) {
        Intent sendNeighborhoodInfoIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        sendNeighborhoodInfoIntent.setAction("send_neighborhood_info");
        sendNeighborhoodInfoIntent.putExtra("neighborhoodInfo", info);
        sendNeighborhoodInfoIntent.putExtra("zgeopoint", geoPoint);
        // The flag picks the data path in the worker. True publishes under
        // /sendneighborhoodaggressive and false under /sendneighborhoodpassive, so the wearable
        // can tell the two apart.
        sendNeighborhoodInfoIntent.putExtra("user_initiated_aggressive", isUserInitiated);
        enqueueWork(context, HandheldToWearableCommunicationService.class, 2, sendNeighborhoodInfoIntent);
    }

    private void sendNeighborhoodInfoWorker(final Intent intent) {
        NeighborhoodInfo info = (NeighborhoodInfo) intent.getParcelableExtra("neighborhoodInfo");
        // NeighborhoodInfo is read as a Parcelable and ZGeoPoint as a Serializable. This matches
        // how the extras were written and how each is turned into an asset below.
        ZGeoPoint geoPoint = (ZGeoPoint) intent.getSerializableExtra("zgeopoint");

        Asset infoAsset = WearableDataUtil.createAssetFromParcelable(info);
        Asset geoPointAsset = WearableDataUtil.createAssetFromSerializable(geoPoint);

        PutDataMapRequest dataMap;
        // A missing flag reads as false, which selects the passive path.
        if (intent.getBooleanExtra("user_initiated_aggressive", false))
            dataMap = PutDataMapRequest.create("/sendneighborhoodaggressive");
        else
            dataMap = PutDataMapRequest.create("/sendneighborhoodpassive");
        dataMap.getDataMap().putLong("time", new Date().getTime());
        dataMap.getDataMap().putAsset("wearableneighborhoodinfo", infoAsset);
        dataMap.getDataMap().putAsset("wearablezgeopoint", geoPointAsset);
        if (sendToWearable(dataMap.asPutDataRequest()))
            ZLog.info("Neighborhood data sent successfully!");
    }

    @Override
    protected void onHandleWork(final Intent intent) {
        // Actions are the literal strings set by the static senders. An unknown action matches no
        // case, and nothing is sent.
        final String action = intent != null ? intent.getAction() : null;
        switch (action) {
            case "send_nearby_homes":
                sendNearbyHomesWorker(intent);
                break;
            case "send_neighborhood_info":
                sendNeighborhoodInfoWorker(intent);
                break;
            case "send_images":
                sendImagesForZpidWorker(intent);
                break;
            case "send_sign_in":
                sendSignInStatusWorker(intent);
                break;
            case "send_geofence_notification":
                sendGeofencedNotificationWorker(intent);
                break;
            case "send_location_not_found":
                sendLocationNotFoundWorker();
                break;
        }
    }

    // Should only be called from a worker thread.
    private boolean sendToWearable(final PutDataRequest putDataRequest) {
        // Returns true only when the client connects within 10 seconds and putDataItem reports
        // success. A failed connection returns false, and nothing is put or logged.
        boolean isSuccessful = false;

        // A new client is built per call and used with blocking calls, which is why this must run
        // off the main thread, as onHandleWork does.
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();

        // blockingConnect waits at most 10 seconds, and isConnected is checked as well before any
        // API call is made.
        if (mGoogleApiClient.blockingConnect(10, TimeUnit.SECONDS).isSuccess() &&
                mGoogleApiClient.isConnected()) {

            // await blocks until the Data Layer has stored the item locally. Syncing to the
            // wearable happens afterwards, so true does not mean the watch has already received
            // it.
            DataApi.DataItemResult result = Wearable.DataApi.putDataItem(mGoogleApiClient, putDataRequest).await();
            if (result != null && result.getStatus().isSuccess())
                isSuccessful = true;

            if (!isSuccessful)
                Log.e(TAG, String.format("Error sending data using DataApi (error code = %d)", result.getStatus().getStatusCode()));
            // The client is disconnected only on the connected path.
            mGoogleApiClient.disconnect();
        }
        return isSuccessful;
    }

    /**
     * Sends a one-off message with this path and payload to each connected node. Unlike data
     * items, messages are not stored or resent, so a node that is not connected now never receives
     * it. Per-node failures are only logged and nothing is returned.
     */
    private void sendToWearable(final String path, byte[] byteData) {
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();

        if (mGoogleApiClient.blockingConnect(10, TimeUnit.SECONDS).isSuccess() &&
                mGoogleApiClient.isConnected()) {

            // getNodes returns each node ID once. An empty set means no wearable is reachable, and
            // no message is sent.
            Collection<String> nodes = getNodes(mGoogleApiClient);
            if (nodes != null && nodes.size() > 0) {
                // Each send blocks until that node's result arrives, so nodes are served one after
                // another.
                for (String node: nodes) {
                    MessageApi.SendMessageResult sendMessageResult =
                            Wearable.MessageApi.sendMessage(mGoogleApiClient, node, path, byteData).await();
                    if (!sendMessageResult.getStatus().isSuccess()) {
                        ZLog.error("Failed to send message with status code: " + sendMessageResult.getStatus().getStatusCode());
                    } else {
                        ZLog.info("Wear sent message to Wearable. Path: " + path);
                    }
                }
            }
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Send images for zpid to wearable
     */
    public static void sendImagesForZpid(Context context, ImageURL[] imageUrls, int zpid) {
        Intent sendImagesIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        sendImagesIntent.setAction("send_images");
        sendImagesIntent.putExtra("image_urls", imageUrls);
        sendImagesIntent.putExtra("zpid", zpid);
        enqueueWork(context, HandheldToWearableCommunicationService.class, 2, sendImagesIntent);
    }

    private void sendImagesForZpidWorker(final Intent intent) {
        Parcelable[] imagesToTransferParcelable =  intent.getParcelableArrayExtra("image_urls");
        // getParcelableArrayExtra returns a Parcelable[], which cannot be cast to ImageURL[] as a
        // whole, so the elements are copied and cast one by one. A missing extra yields an empty
        // array, and then no images are attached.
        ImageURL[] imagesToTransfer = new ImageURL[imagesToTransferParcelable != null ? imagesToTransferParcelable.length : 0];

        for (int i = 0; i < imagesToTransfer.length; i++) {
            imagesToTransfer[i] = (ImageURL) imagesToTransferParcelable[i];
        }

        // A missing zpid reads as 0 and is still sent.
        int zpid = intent.getIntExtra("zpid", 0);

        // Images are downloaded and attached one by one to a single data item.
        PutDataMapRequest dataMap = PutDataMapRequest.create("/sendimage");

        // At most 3 images are sent.
        int imagesToTransferCount = imagesToTransfer.length > 3 ? 3 : imagesToTransfer.length;
        for (int i = 0; i < imagesToTransferCount; i++) {
            ZillowImageRequest request = new ZillowImageRequest.Builder().loadUrl(imagesToTransfer[i].getImageURL(false)).build();
            // Each image is downloaded synchronously on this worker thread, so the single send
            // below waits for every download to finish.
            Bitmap photoBitmap = REUILibraryApplication.getInstance().downloadImageSynchronously(request);
            if (photoBitmap != null) {
                Asset imageAsset = WearableDataUtil.createAssetFromBitmap(photoBitmap);
                // Keys follow the source index, so a failed download leaves a gap. For example, if
                // the second of three fails, the map holds image0 and image2 only.
                dataMap.getDataMap().putAsset("image" + Integer.toString(i), imageAsset);
            }
        }

        dataMap.getDataMap().putLong("time", new Date().getTime());
        dataMap.getDataMap().putInt("zpid", zpid);
        if (sendToWearable(dataMap.asPutDataRequest())) {
            ZLog.info("Neighborhood data sent successfully!");
        }
    }

    /**
     * Send the user's sign in status to wearable
     */
    public static void sendSignInStatus(Context context, boolean isUserSignedIn) {
        Intent sendSignInIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        sendSignInIntent.setAction("send_sign_in");
        sendSignInIntent.putExtra("signedin", isUserSignedIn);
        enqueueWork(context, HandheldToWearableCommunicationService.class, 2, sendSignInIntent);
    }

    private void sendSignInStatusWorker(final Intent intent) {
        // A missing extra reads as signed out.
        boolean isUserSignedIn = intent.getBooleanExtra("signedin", false);

        PutDataMapRequest dataMap = PutDataMapRequest.create("/sendsigninstatus");
        dataMap.getDataMap().putLong("time", new Date().getTime());
        dataMap.getDataMap().putBoolean("signedin", isUserSignedIn);
        if (sendToWearable(dataMap.asPutDataRequest())) {
            ZLog.info("Neighborhood data sent successfully!");
        }
    }

    /**
     * Send Geofence notification to wearable.
     */
    public static void sendGeofenceNotification(Context context, DataMap request) {
        Intent displayGeofenceNotifIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        displayGeofenceNotifIntent.setAction("send_geofence_notification");
        // DataMap is not an Intent extra type, so it is carried as a Bundle and rebuilt with
        // DataMap.fromBundle in the worker.
        displayGeofenceNotifIntent.putExtra("request", request.toBundle());
        // Any exception from enqueueWork is caught and logged. The caller carries on, and the
        // notification is simply not sent.
        try {
            enqueueWork(context, HandheldToWearableCommunicationService.class, 2, displayGeofenceNotifIntent);
        } catch (Exception ex) {
            ZLog.error("Error starting service : " + ex);
        }
    }

    private void sendGeofencedNotificationWorker(final Intent intent) {
        PutDataMapRequest dataMap = PutDataMapRequest.create("/showgeofencenotification");

        DataMap geofenceRequest = DataMap.fromBundle(intent.getBundleExtra("request"));
        // Every key of the incoming request is copied unchanged into the data item. Unlike the
        // other workers, no time value is added here, so a repeat only counts as a change if the
        // request's own contents differ.
        dataMap.getDataMap().putAll(
                geofenceRequest
        );
        if (sendToWearable(dataMap.asPutDataRequest())) {
            ZLog.debug("Geofence notification request made!");
        }
    }

    /**
     * Notify wearable that location was not found
     */
    public static void sendLocationNotFound(Context context) {
        Intent sendLocationNotFoundIntent = new Intent(context, HandheldToWearableCommunicationService.class);
        sendLocationNotFoundIntent.setAction("send_location_not_found");
        enqueueWork(context, HandheldToWearableCommunicationService.class, 2, sendLocationNotFoundIntent);
    }

    private void sendLocationNotFoundWorker() {
        // The path alone carries the meaning, so the payload is null. It goes out as a message to
        // each connected node rather than as a data item.
        sendToWearable("/sendnolocationfound", null);
    }

    @WorkerThread
    private Collection<String> getNodes(GoogleApiClient mGoogleApiClient) {
        // Each node ID is kept once. If the result or its node list is null, the empty set is
        // returned.
        HashSet<String> results = new HashSet<String>();

        NodeApi.GetConnectedNodesResult nodes =
                Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).await();

        if (nodes != null && nodes.getNodes() != null) {
            for (Node node : nodes.getNodes()) {
                results.add(node.getId());
            }
        }

        return results;
    }
}
