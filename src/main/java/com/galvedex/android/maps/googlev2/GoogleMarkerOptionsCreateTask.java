/*
 * Builds Google Maps MarkerOptions for a container of mappable items on a background thread and
 * hands them to listeners. onPreExecute sends each listener a start callback. doInBackground turns
 * each item into an icon, position, anchor and optional title and snippet. It keeps only mappable
 * items, and adds each item and its options together, so the returned container and options list
 * stay index-aligned. onPostExecute delivers both lists with the selected id and then releases the
 * context. A cancelled task instead reports an empty container, an empty list and a null id.
 */
package com.galvedex.android.maps.googlev2;

import android.content.Context;
import android.os.Debug;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galvedex.android.analytics.ZillowPerfManager;
import com.galvedex.android.maps.MapMarkerOption;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.util.ZAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class GoogleMarkerOptionsCreateTask extends ZAsyncTask<Void, Void, Void> {

    /**
     * A static lock shared by every instance, so only one task at a time walks its item list, even
     * when several tasks run concurrently.
     */
    private static Object sSynchronizationObject = new Object();

    private boolean mShowViewedState = false;
    private MappableItemContainer mMappableItemsOriginal;
    private List<MarkerOptions> mMarkerOptions;
    private MappableItemContainer mMappableItemsWithMarkers;
    private Object mSelectedId;
    private Context mContext;
    private boolean mUseMapMarkerLabels;

    protected List<GoogleMarkerOptionsCreateTaskListener> mListenerList = Collections.synchronizedList(new LinkedList<GoogleMarkerOptionsCreateTaskListener>());

    public interface GoogleMarkerOptionsCreateTaskListener {
        void onMarkerOptionsCreateTaskStart();
        void onMarkerOptionsCreateTaskEnd(MappableItemContainer mappableItems, List<MarkerOptions> markerOptions, Object selectedId);
    }

    public GoogleMarkerOptionsCreateTask(GoogleMarkerOptionsCreateTaskListener listener, MappableItemContainer items, boolean showViewedState, Object selectedId, Context context, boolean useMapMarkerLabels) {
        mListenerList.add(listener);

        mMappableItemsOriginal = items;
        mShowViewedState = showViewedState;
        mSelectedId = selectedId;
        mContext = context;
        mUseMapMarkerLabels = useMapMarkerLabels;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        for (GoogleMarkerOptionsCreateTaskListener listener : mListenerList) {
            listener.onMarkerOptionsCreateTaskStart();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Results are rebuilt on each run and read back in onPostExecute once the background pass
        // finishes.
        mMarkerOptions = new ArrayList<>();
        mMappableItemsWithMarkers = new MappableItemContainer();

        // This measures thread CPU time, so time spent blocked waiting for the shared lock is not
        // counted.
        long start = Debug.threadCpuTimeNanos();

        synchronized (sSynchronizationObject) {
            // Checking isCancelled on every iteration lets a cancelled task stop early.
            // onPostExecute then skips its listeners, so the partial lists are never delivered.
            for (int i = 0; i < mMappableItemsOriginal.size() && isCancelled() == false; i++) {
                MappableItem mappableItem = mMappableItemsOriginal.get(i);

                // A null selected id never matches, so no item is drawn as selected.
                boolean shouldSelect = mappableItem.getId().equals(mSelectedId);
                MarkerOptions options = createMarkerOptionsForMappableItem(mappableItem, shouldSelect);
                if (options != null) {
                	// Null options, which occur when Maps V2 is unavailable, and non-mappable
                	// items are both dropped. Appending to the two lists together keeps index i of
                	// one matching index i of the other.
                	if (mappableItem.isMappable()) {
	                    mMarkerOptions.add(options);
	                    mMappableItemsWithMarkers.add(mappableItem);
                	}
                }
            }
        }
        long end = Debug.threadCpuTimeNanos();

        // Nanoseconds are converted to whole milliseconds by integer division, for example
        // 42,700,000 ns becomes 42.
        ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw).addKVP("createTime", (end - start)/1000000L);

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        for (GoogleMarkerOptionsCreateTaskListener listener : mListenerList) {
            if (!isCancelled()) {
                listener.onMarkerOptionsCreateTaskEnd(mMappableItemsWithMarkers, mMarkerOptions, mSelectedId);
            }
        }

        // Clearing the context after delivery stops the finished task from holding a reference to
        // it.
        mContext = null;
    }

    @Override
    protected void onCancelled(Void v) {
        //Simulate post execution but provide empty results

        for (GoogleMarkerOptionsCreateTaskListener listener : mListenerList) {
            // Empty collections rather than nulls let listeners handle cancellation the same way
            // as a run that produced no markers.
            listener.onMarkerOptionsCreateTaskEnd(new MappableItemContainer(), new ArrayList<MarkerOptions>(), null);
        }
    }

    /**
     * Returns null when Maps V2 is unavailable; otherwise it builds an icon, anchor and info text
     * from the item's state.
     */
    private MarkerOptions createMarkerOptionsForMappableItem(MappableItem mappableItem, boolean isSelected) {
        //If we're unable to use Google Maps V2, bail out early
        if (GooglePlayServicesCompatibility.isGoogleMapsV2Available() == false) {
            return null;
        }

        LatLng googleLatLng = GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(mappableItem.getLocation());
        boolean isZillowIconPin = mappableItem.isZillowOwned();
        MapMarkerOption mapBreakdownOption = new MapMarkerOption(mShowViewedState, mUseMapMarkerLabels, false, isSelected, isZillowIconPin);
        // The item renders its own pin bitmap from the viewed state, label mode, selection and
        // owned flag; per the interface, the context is used to load a custom font.
        BitmapDescriptor bitmapText = BitmapDescriptorFactory.fromBitmap(mappableItem.getMapMarkerBitmap(mContext, mapBreakdownOption));

        // Anchor fractions run from the bitmap's top-left corner. With labels, 0.25 places the map
        // point a quarter of the way down the bitmap; without labels, 0.5 places it at the
        // vertical centre. Owned pins skip this call and keep the library's default bottom-centre
        // anchor.
        float anchorY = mUseMapMarkerLabels ? 0.25f : 0.5f;
        MarkerOptions markerOptions = new MarkerOptions().position(googleLatLng).icon(bitmapText);
        if (!isZillowIconPin) {
            markerOptions.anchor(0.5f, anchorY);
        }

        //If this mappable item has no info for an info window, don't even bother with a title or snippet for it.
        if (mappableItem.canShowInfoWindowOnClick()) {
            // Without a title the marker has no info text, so items that cannot show an info
            // window get none.
            markerOptions.title(mappableItem.getMarkerTitle());
            markerOptions.snippet(mappableItem.getMarkerSnippet());
        }

        return markerOptions;
    }
}
