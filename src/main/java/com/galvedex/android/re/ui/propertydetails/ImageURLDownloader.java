/*
 * Fetches image URLs for a property id through a Volley request and merges requests that overlap.
 * The first call for an id stores its listener in a pending map and queues one request. Later
 * calls for the same id only join that listener set. When the request succeeds or fails, every
 * listener for the id is called once, with null on failure. The entry is then removed, so the next
 * call starts a new request.
 */
package com.galvedex.android.re.ui.propertydetails;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.GetImageURLsVolleyRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/***
 * Download ImageURLs without blocking the UI thread.
 */
public class ImageURLDownloader implements GetImageURLsVolleyRequest.GetImageURLsRequestListener {
    public interface ImageURLsReadyListener {
        public void onImageURLsReady(int zpid, List<ImageURL> imageUrls);
    }

    /**
     * An id has an entry only while its request is in flight. The Set means a listener added twice
     * for one id is called once.
     */
    private Map<Integer, Set<ImageURLsReadyListener>> mPendingRequests = new HashMap<Integer, Set<ImageURLsReadyListener>>();
    private static ImageURLDownloader mImageURLDownloader;

    /**
     * The single instance is created on first use and then shared by all callers.
     */
    public static ImageURLDownloader getDownloader() {
        if (mImageURLDownloader == null) {
            mImageURLDownloader = new ImageURLDownloader();
        }
        return mImageURLDownloader;
    }

    private ImageURLDownloader() {
    }

    /**
     * The method is synchronized with the success and failure callbacks, so joining a set and
     * removing it cannot interleave.
     */
    public synchronized void getImageURLs(int zpid, ImageURLsReadyListener listener) {
        if (mPendingRequests.containsKey(zpid)) {
            // Example: two calls for id 42 before a response arrive give one request, and both
            // listeners are called when it returns.
            mPendingRequests.get(zpid).add(listener);
            return;
        }

        Set<ImageURLsReadyListener> listeners = new HashSet<>();
        listeners.add(listener);
        mPendingRequests.put(zpid, listeners);

        GetImageURLsVolleyRequest imageRequest = new GetImageURLsVolleyRequest(zpid, this);
        ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(imageRequest);
    }

    @Override
    public void onGetImageURLsRequestStart(int zpid) {

    }

    @Override
    public synchronized void onGetImageURLsRequestSuccess(int zpid, List<ImageURL> imageUrls) {
        notifyListeners(zpid, imageUrls);
    }

    @Override
    public synchronized void onGetImageURLsRequestFailure(int zpid, int errCode) {
        // On failure the listeners get null instead of a list, so they must handle null.
        notifyListeners(zpid, null);
    }

    private void notifyListeners(int zpid, List<ImageURL> imageUrls) {
        Set<ImageURLsReadyListener> listeners = mPendingRequests.get(zpid);
        // The entry is removed before listeners run. A listener that asks again for the same id,
        // on the same thread under the reentrant lock, then starts a fresh request instead of
        // changing the set being iterated.
        mPendingRequests.remove(zpid);
        for (ImageURLsReadyListener listener: listeners) {
            listener.onImageURLsReady(zpid, imageUrls);
        }
    }
}
