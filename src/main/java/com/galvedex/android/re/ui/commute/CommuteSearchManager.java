package com.galvedex.android.re.ui.commute;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.commute.CommuteSearchApi;
import com.galvedex.android.webservices.api.commute.CommuteSearchResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the commute (drive time) search of the filter screen: asks the commute search API for the
 * area within the filter's drive time of its destination, puts the returned area into the search
 * filter manager's filter as its clip region and bounds, and tells its listeners.
 */
public class CommuteSearchManager implements CommuteSearchApi.ICommuteSearchApiCallback {

    public interface CommuteSearchListener {
        void onCommuteSearchStart(CommuteSearchApi.CommuteSearchApiInput input);

        void onCommuteSearchEnd(CommuteSearchApi.CommuteSearchApiInput input,
                ApiResponse<CommuteSearchResult, CommuteSearchApi.CommuteSearchApiError> apiResponse);
    }

    private static CommuteSearchManager sInstance;

    private final List<CommuteSearchListener> mListeners = new CopyOnWriteArrayList<>();

    public static synchronized CommuteSearchManager getInstance() {
        if (sInstance == null) {
            sInstance = new CommuteSearchManager();
        }
        return sInstance;
    }

    /**
     * The search input of a filter: its destination's point and its drive time. Null when the
     * filter has no drive time, no destination or a destination without a point.
     */
    public static CommuteSearchApi.CommuteSearchApiInput getInputFromFilter(HomeSearchFilter filter) {
        if (filter == null || filter.getDriveTime() == null || filter.getDriveTime() == HomeSearchFilter.DriveTime.ANY) {
            return null;
        }
        ZPlace destination = filter.getDriveDestination();
        if (destination == null || destination.getZGeoPoint() == null) {
            return null;
        }
        return new CommuteSearchApi.CommuteSearchApiInput(destination.getZGeoPoint(), filter.getDriveTime().getTime());
    }

    public void addListener(CommuteSearchListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(CommuteSearchListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Registers the listener and starts the search; the listener hears its start and end.
     */
    public void callCommuteSearchAsync(CommuteSearchApi.CommuteSearchApiInput input, CommuteSearchListener listener) {
        addListener(listener);
        ZillowWebServiceClient.getInstance().getCommuteSearchApi().searchCommute(input, this);
    }

    @Override
    public void onApiCallStart(CommuteSearchApi.CommuteSearchApiInput input) {
        for (CommuteSearchListener listener : mListeners) {
            listener.onCommuteSearchStart(input);
        }
    }

    @Override
    public void onApiCallEnd(CommuteSearchApi.CommuteSearchApiInput input,
            ApiResponse<CommuteSearchResult, CommuteSearchApi.CommuteSearchApiError> response) {
        CommuteSearchResult result = response.getResponse();
        ZGeoClipRegion region = result != null ? result.getZGeoClipRegion() : null;
        if (region != null && !region.isEmpty()) {
            SearchFilterManager searchFilterManager = SearchFilterManager.getInstance();
            searchFilterManager.getFilter().setBoundsWithoutClearingRegion(region.getBoundingRect());
            searchFilterManager.setPicassoClipRegion(region);
        } else if (response.getError() != null) {
            ZLog.warn("Commute search failed: " + response.getError());
        }
        for (CommuteSearchListener listener : mListeners) {
            listener.onCommuteSearchEnd(input, response);
        }
    }
}
