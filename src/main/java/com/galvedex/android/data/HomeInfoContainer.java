/*
 * Holds homes keyed by zpid in a concurrent map, and separately records the order in which zpids
 * first arrived. The map constructor seeds that order from its argument's key set. addHome then
 * appends only zpids not already in the map, and createFromPropertyInfoContainer builds a
 * container by passing each home property through addHome. Iterating the container follows the
 * map, not the recorded order, so callers that need the order use getZpidsInOriginalOrdering and
 * getHome.
 */
package com.galvedex.android.data;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class is a container for HomeInfo objects.
 */
public class HomeInfoContainer implements Iterable<HomeInfo> {

	protected ConcurrentHashMap<Integer, HomeInfo> mHomesMap;
    private List<Integer> mOriginalZpidOrder;

    public HomeInfoContainer() {
        // Passing null gives an empty map and an empty order list.
        this(null);
        ReaperInternal.logMethodEntry(7072516839671106663L);
    }

	public HomeInfoContainer(HashMap<Integer, HomeInfo> homesMap) {
        ReaperInternal.logMethodEntry(7072516839671106663L);
        mOriginalZpidOrder = new ArrayList<Integer>();

		if (homesMap != null) {
			// The mappings are copied into a new map, so later addHome calls do not touch the
			// caller's HashMap.
			mHomesMap = new ConcurrentHashMap<Integer, HomeInfo>(homesMap);
            int zipdCount = homesMap.size();
            // The seeded order is the HashMap's key-set iteration order, not the order in which
            // the caller inserted the entries.
            Integer[] zpids = homesMap.keySet().toArray(new Integer[zipdCount]);
            for (int i = 0; i < zipdCount; i++) {
                mOriginalZpidOrder.add(zpids[i]);
            }
		} else {
			mHomesMap = new ConcurrentHashMap<Integer, HomeInfo>();
		}
	}

    /**
     * Get the zpids contained in this list in their original ordering.
     */
    public Integer[] getZpidsInOriginalOrdering() {
        return mOriginalZpidOrder.toArray(new Integer[mOriginalZpidOrder.size()]);
    }

    public void addHome(final HomeInfo homeInfo) {
        if (homeInfo == null) {
            ZLog.error("Attempting to add invalid home to container!");
            return;
        }

        // put returns the previous value, so a repeated zpid replaces the stored home but keeps
        // its single, earlier place in the order list, and the count stays unchanged.
        HomeInfo priorHomeInfo = mHomesMap.put(homeInfo.getZpid(), homeInfo);
        if (priorHomeInfo == null) {
            // We are adding a brand-new home -- add it onto our canonical order.
            mOriginalZpidOrder.add(homeInfo.getZpid());
        } else {
            ZLog.error("Replacing home that already exists! zpid = " + homeInfo.getZpid());
        }
    }

	public int getHomeCount() {
		return mHomesMap.size();
	}

	public HomeInfo getHome(int zpid) {
		return mHomesMap.get(zpid);
	}

    @Override
    public Iterator<HomeInfo> iterator() {
        // Values come in the concurrent map's iteration order, which can differ from
        // mOriginalZpidOrder.
        return mHomesMap.values().iterator();
    }

    public static HomeInfoContainer createFromPropertyInfoContainer(final PropertyInfoContainer propertyInfoContainer) {
        HomeInfoContainer ret = new HomeInfoContainer();
        if (propertyInfoContainer != null) {
            for (PropertyInfo propertyInfo : propertyInfoContainer) {
                // Properties that are not homes are skipped, and a null HomeInfo is refused and
                // logged by addHome.
                if (propertyInfo.isHome()) {
                    ret.addHome(propertyInfo.getHomeInfo());
                }
            }
        }
        return ret;
    }
}
