package com.galvedex.android.re.ui.wear;

import android.text.TextUtils;

import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.util.Cache;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.ArrayList;

// Manager used to determine whether neighborhood cards should be triggered on Wearable devices.
// The cards must not be triggered for muted locations or for locations already notified within the past week.
public class WearNeighborhoodCardFrequencyManager {

    /**
     * 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms. This fits in int arithmetic before widening to
     * long.
     */
    private static final long ONE_WEEK_IN_MILLISECONDS = 1000 * 60 * 60 * 24 * 7;
    private static final String PAST_LOCATIONS_FILE_NAME = "past_locations";
    private static final String MUTED_LOCATIONS_FILE_NAME = "muted_locations";
    private static final int CACHE_SIZE = 100;
    private static WearNeighborhoodCardFrequencyManager mFrequencyManager = null;
    private Cache<Integer, Long> mPastLocations;
    private ArrayList<Integer> mMutedLocations;

    /**
     * Created on first use. The constructor reads both stored files.
     */
    public static WearNeighborhoodCardFrequencyManager getInstance() {
        if (mFrequencyManager == null) {
            mFrequencyManager = new WearNeighborhoodCardFrequencyManager();
        }
        return mFrequencyManager;
    }

    private WearNeighborhoodCardFrequencyManager() {
        try {
            // A stored object of another type raises ClassCastException here. It is logged and
            // replaced by an empty cache.
            mPastLocations = (Cache<Integer, Long>) FileUtil.readObjectFromFile(PAST_LOCATIONS_FILE_NAME, REUILibraryApplication.getInstance());
        } catch (ClassCastException exc) {
            // if there was corrupt data or some error in the cache, set it to null
            mPastLocations = null;
            ZLog.error("Past locations for neighborhood median value notifications are not being properly stored in a Cache");
            ZillowTelemetryUtil.logException(exc);
        }
        // Covers both a missing file (null from the read) and the catch above.
        if (mPastLocations == null) {
            mPastLocations = new Cache<>(CACHE_SIZE);
        }
        ZLog.debug("Past Locations - Storage type: " + mPastLocations.getClass().getName() + "; Contents: " + mPastLocations.keySet().toString());
        mMutedLocations = (ArrayList<Integer>) FileUtil.readObjectFromFile(MUTED_LOCATIONS_FILE_NAME, REUILibraryApplication.getInstance());
        // With no stored list, nothing is muted.
        if (mMutedLocations == null) {
            mMutedLocations = new ArrayList<>();
        }
        // The joined list is only built when debugging.
        if (REUILibraryApplication.getInstance().getDebugging()) {
            String mutedRegions = TextUtils.join(",", mMutedLocations);
            ZLog.debug("Muted Locations - Storage type: " + mMutedLocations.getClass().getName() + "; Muted Regions: " + mutedRegions);
        }
    }

    /**
     * Decides whether to notify the user about the median value of their current neighborhood. The decision whether
     * to notify is based on whether the user has previously muted the current neighborhood. If not, the cache where
     * timestamps are kept is checked to see if the current region has a valid entry.
     * @param regionId ID of the current region
     * @return boolean indicating whether the user should be notified
     */
    public boolean shouldNotify(int regionId) {
        boolean shouldNotify = false;
        // Mute takes precedence. A muted region never notifies, whatever its history.
        boolean isMuted = mMutedLocations.contains(regionId);
        if (!isMuted) {
            if (mPastLocations.containsKey(regionId)) {
                long then = mPastLocations.get(regionId);
                // Strictly more than one week. Notified at time t, the region is allowed again
                // from t + 604,800,001 ms.
                if (System.currentTimeMillis() > then + ONE_WEEK_IN_MILLISECONDS) {
                    shouldNotify = true;
                }
            } else {
                // A region never notified before always qualifies.
                shouldNotify = true;
            }
        }
        ZLog.debug("Region " + regionId + " should notify: " + shouldNotify);
        return shouldNotify;
    }

    /**
     * Saves the time that we last notified the current region.
     * @param regionId ID of the region we just notified
     */
    public void notified(int regionId) {
        // Overwrites the previous timestamp, and the cache is written to storage on every call.
        mPastLocations.put(regionId, System.currentTimeMillis());
        FileUtil.writeObjectToFile(mPastLocations, PAST_LOCATIONS_FILE_NAME, REUILibraryApplication.getInstance());
        ZLog.debug("Region notified; data saved; id: " + regionId);
        ZLog.debug("Notified Storage type: " + mPastLocations.getClass().getCanonicalName() + "; Notified Regions: " + mPastLocations.keySet().toString());
    }

    /**
     * Saves that the user has chosen not to be notified about the current neighborhood.
     * @param regionId ID of the region that should not be notified in the future
     */
    public void mute(int regionId) {
        // Duplicates are not checked. Muting twice stores the id twice, and contains() still finds
        // it.
        mMutedLocations.add(regionId);
        // History for a muted region is dropped, since shouldNotify checks mute first anyway.
        mPastLocations.remove(regionId);
        FileUtil.writeObjectToFile(mMutedLocations, MUTED_LOCATIONS_FILE_NAME, REUILibraryApplication.getInstance());
        FileUtil.writeObjectToFile(mPastLocations, PAST_LOCATIONS_FILE_NAME, REUILibraryApplication.getInstance());
        if (REUILibraryApplication.getInstance().getDebugging()) {
            String mutedRegions = TextUtils.join(",", mMutedLocations);
            ZLog.debug("Region muted; data saved; id: " + regionId);
            ZLog.debug("Muted Locations - Storage type: " + mMutedLocations.getClass().getCanonicalName() + "; Muted Regions: " + mutedRegions);
        }
    }

}
