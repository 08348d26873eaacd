/*
 * Remembers which zpids have been marked viewed in a capacity-bounded Cache, and keeps a
 * serialized copy in a file named by the caller. The constructor loads that file, starting a fresh
 * cache when nothing is read or the file holds another class, and resizes a loaded cache whose
 * capacity differs. Each later change is written back through FileUtil so the file matches memory.
 */
package com.galvedex.android.ui;

import android.content.Context;

import com.galvedex.android.util.Cache;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ZLog;

/**
 * Class to handle tracking and persisting viewed event of an item.
 */
public class ViewedStateManager {
    /**
     * Only keys matter; every value stored is true.
     */
    protected Cache<Integer, Boolean> mViewedZpids;

    private Context mContext;

    private String mViewedFileName = null;

    public ViewedStateManager(final Context context, final int itemCacheCapacity, final String viewedFileName) {
        mContext = context;
        mViewedFileName = viewedFileName;

        // load the list from file
        try {
            // The cast checks only the Cache class, not its type arguments. A file holding some
            // other class raises ClassCastException and is replaced with a fresh cache below.
            mViewedZpids = (Cache<Integer, Boolean>) FileUtil.readObjectFromFile(mViewedFileName, mContext);
        }
        catch (ClassCastException e) {
            ZLog.error("We couldn't get the old list. " + e);
            mViewedZpids = null;
        }
        if (mViewedZpids == null) {
            // empty list
            mViewedZpids = new Cache<Integer, Boolean>(itemCacheCapacity);
            FileUtil.writeObjectToFile(mViewedZpids, mViewedFileName, mContext);
        }
        else {
            // A capacity change copies the entries into a cache of the new size and saves it, so
            // the next load matches and skips the copy.
            if (mViewedZpids.getCapacity() != itemCacheCapacity) {
                // Cache capacity from old value to new one. Create a new one and
                // import the file.
                Cache<Integer, Boolean> newCache = new Cache<Integer, Boolean>(itemCacheCapacity);
                newCache.putAll(mViewedZpids);

                mViewedZpids = newCache;
                FileUtil.writeObjectToFile(mViewedZpids, mViewedFileName, mContext);
            }
        }
    }

    public void setViewed(Integer... viewedZpids) {
        if (viewedZpids == null) {
            return;
        }

        // Tracks whether anything was added, so calls with only known zpids don't rewrite the
        // file. For example, setViewed(5, 7) with 5 already stored adds 7 and writes once.
        boolean needsUpdate = false;
        for (int zpid : viewedZpids) {
            if (!mViewedZpids.containsKey(zpid)) {
                mViewedZpids.put(zpid, true);
                needsUpdate = true;
            }
        }

        if (needsUpdate) {
            // persist into a file
            FileUtil.writeObjectToFile(mViewedZpids, mViewedFileName, mContext);
        }
    }

    public boolean isViewed(int zpid) {
        return mViewedZpids.containsKey(zpid);
    }
    
    public Integer[] getViewedZpids () {
        Integer[] results = new Integer[mViewedZpids.size()];
        // The array order follows the cache's key iteration.
        mViewedZpids.keySet().toArray(results);
        return results;
    }
    
    public int getCount() {
        return mViewedZpids.size();
    }

    public void clear() {
        mViewedZpids.clear();
        // Saving the empty cache keeps the next construction from restoring the old entries.
        FileUtil.writeObjectToFile(mViewedZpids, mViewedFileName, mContext);
    }
}
