package com.galvedex.android.maps.mapitem;

import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Container for MappableItems.
 */
public class MappableItemContainer implements Iterable<MappableItem> {

    /**
     * Keeps insertion order and allows duplicates; add never checks contains.
     */
    private ArrayList<MappableItem> mMappableItems;
    /**
     * Cached result of getBoundary; null means not computed yet. add and addAll reset it so it is
     * rebuilt on next use.
     */
    protected ZGeoRect mBoundary = null;

    /**
     * Constructor.
     */
    public MappableItemContainer() {
        mMappableItems = new ArrayList<>();
    }

    public MappableItemContainer(Set<MappableItem> mappableItemSet) {
        // Order follows the set's iteration order, which a HashSet does not fix.
        mMappableItems = new ArrayList<>(mappableItemSet);
    }

    /**
     * Add MappableItem to container.
     *
     * @param item
     *            - MappableItem
     */
    public void add(MappableItem item) {
        mMappableItems.add(item);
        mBoundary = null;
    }

    /**
     * Add all MappableItems in the given container to this one.
     *
     * @param container
     */
    public void addAll(MappableItemContainer container) {
        // Copies the item references, not the items; the other container is left unchanged.
        mMappableItems.addAll(container.mMappableItems);
        mBoundary = null;
    }

    /**
     * Returns the number of MappableItems in the container.
     *
     * @return int
     */
    public int size() {
        return mMappableItems.size();
    }

    /**
     * Gets the MappableItem at index.
     *
     * @param index
     * @return MappableItem
     */
    public MappableItem get(int index) {
        return mMappableItems.get(index);
    }

    /**
     * Matches with MappableItem.equals, unlike contains and getFromId, which compare ids.
     */
    public int indexOf(MappableItem item) {
        return mMappableItems.indexOf(item);
    }

    /**
     * Gets the MappableItem specified by the given MappableItemID if it exists.
     *
     * @param mappableItemID
     * @return MappableItem if it exists, null otherwise
     */
    public MappableItem getFromId(MappableItemID mappableItemID) {

        // short circuit for null data
        if ( (mMappableItems == null) || (mappableItemID == null) ) {
            return null;
        }

        Iterator<MappableItem> iterator = mMappableItems.iterator();

        while (iterator.hasNext()) {
            MappableItem next = iterator.next();
            // Linear scan; when ids repeat, the first match in insertion order wins.
            if (mappableItemID.equals(next.getId())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Does this container contain the specified object?
     *
     * @param item
     * @return true if this container contains an object with the same id as the specified object, false otherwise.
     */
    public boolean contains(MappableItem item) {

        if(item == null)
            return false;

        for (MappableItem containerHomeInfo : mMappableItems) {
            // Compares ids, not object identity. Every item in the container must have a non-null
            // id.
            if (containerHomeInfo.getId().equals(item.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an array of elements in the list.
     *
     * @param arrayToCopyInto
     * @return array of elements
     */
    public MappableItem[] toArray(MappableItem[] arrayToCopyInto) {
        return mMappableItems.toArray(arrayToCopyInto);
    }

    /**
     * Returns the array of elements in the list.
     *
     * @return array of elements
     */
    public Object[] toArray() {
        return mMappableItems.toArray();
    }

    /**
     * Returns a set of the elements in the list.
     *
     * @return Set of MappableItems
     */
    public Set<MappableItem> asSet() {
        // Duplicates equal under equals/hashCode collapse into one entry, and order is lost.
        return new HashSet<MappableItem>(mMappableItems);
    }

    /**
     * Remove specified MappableItems from this list.
     *
     * @param item
     */
    public void remove(MappableItem item) {
        // Removes only the first element equal to item, by equals rather than by id.
        mMappableItems.remove(item);
        mBoundary = null;
    }

    /**
     * Gets the boundary ZGeoRect for all the MappableItems in this container.
     *
     * @return The boundary or null if no items exists
     */
    public ZGeoRect getBoundary() {

        // An empty container always yields null. Otherwise the box starts as a single point at the
        // first item and grows to include each item outside it. The first item is seen again, but
        // it is already inside.
        if (mBoundary == null && mMappableItems.size() != 0) {

            MappableItem mappableItem = mMappableItems.get(0);
            ZGeoPoint northeast = mappableItem.getLocation();
            ZGeoPoint southwest = mappableItem.getLocation();
            mBoundary = new ZGeoRect(northeast, southwest);

            for (MappableItem item : mMappableItems) {
                ZGeoPoint pt = item.getLocation();

                if (!mBoundary.contains(pt)) {
                    mBoundary.union(pt);
                }
            }
        }

        return mBoundary;
    }

    /**
     * Check if a container has different MappableItems compared to another container
     * returns true if original is null and candidate is non null or original has different MappableItems than candidate
     *
     * @param original MappableItemContainer
     * @param candidate MappableItemContainer
     * @return true if Container A has different homes than Container B, False if ContainerA's and ContainerB's MappableItem match
     */
    public static boolean haveDifferentItems(MappableItemContainer original, MappableItemContainer candidate) {

        boolean haveDifferentItems = false;

        // A null container and an empty one count as the same: null against empty gives false,
        // null against one item gives true.
        if (original == null) {
            if (candidate != null && candidate.size() > 0) {
                haveDifferentItems = true;
            }
        } else {
            if (candidate != null) {
                if (ArrayUtil.hasDifferences(original.toArray(),
                    candidate.toArray())) {
                    haveDifferentItems = true;
                }
            } else {
                if (original.size() > 0) {
                    haveDifferentItems = true;
                }
            }
        }
        // Logged on every call.
        ZLog.info("haveNewMappableItems(): " + haveDifferentItems);

        return haveDifferentItems;
    }

    @Override
    public Iterator<MappableItem> iterator() {
        return mMappableItems.iterator();
    }
}
