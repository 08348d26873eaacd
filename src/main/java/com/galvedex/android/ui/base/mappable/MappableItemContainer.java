/*
 * Keeps an ordered list of mappable items and caches a bounding rectangle over their locations,
 * computing it only when asked. Every change to the list through add, addAll or remove clears the
 * cache, so the next getBoundary call recomputes it. Each constructor copies the collection it is
 * given, so later changes to that collection do not reach the container. ID lookups scan the list
 * in order. An index out of range is logged and returns null instead of throwing.
 */
package com.galvedex.android.ui.base.mappable;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A basic MappableItemContainer that just wraps a ArrayList of MappableItems.
 */
public class MappableItemContainer implements MappableItemContainerInterface {

    private ArrayList<MappableItem> mMappableItems;
    /**
     * A null value means not yet computed or out of date, and getBoundary rebuilds it. It is
     * protected, so subclasses can read or clear it.
     */
    protected ZGeoRect mBoundary;

    public MappableItemContainer() {
        ReaperInternal.logMethodEntry(6278950391701008556L);
        mBoundary = null;
        mMappableItems = new ArrayList<>();
    }

    public MappableItemContainer(List<MappableItem> mappableItems) {
        ReaperInternal.logMethodEntry(6278950391701008556L);
        mBoundary = null;
        // Copies the list. A null argument makes the ArrayList constructor throw
        // NullPointerException.
        mMappableItems = new ArrayList<>(mappableItems);
    }

    public MappableItemContainer(Set<MappableItem> mappableItems) {
        ReaperInternal.logMethodEntry(6278950391701008556L);
        mBoundary = null;
        mMappableItems = new ArrayList<>(mappableItems);
    }

    @Override
    public void add(MappableItem item) {
        mMappableItems.add(item);
        mBoundary = null;
    }

    @Override
    public void addAll(final MappableItemContainerInterface mici) {
        // Merges only when the argument is this class or a subclass. Any other implementation adds
        // nothing and leaves the cached boundary as it was.
        if (mici instanceof MappableItemContainer) {
            MappableItemContainer mappableItemContainer = (MappableItemContainer) mici;
            mMappableItems.addAll(mappableItemContainer.mMappableItems);
            mBoundary = null;
        }
    }

    @Override
    public int size() {
        return mMappableItems.size();
    }

    /**
     * The position of [item] in the container, or -1 when it is not there.
     */
    public int indexOf(MappableItem item) {
        return mMappableItems.indexOf(item);
    }

    @Override
    public MappableItem get(int index) {
        // For example, with size 3 an index of 3 logs "Invalid index: 3 for mappable items list of
        // size 3" and returns null, so callers must check for null.
        if (0 <= index && index < mMappableItems.size()) {
            return mMappableItems.get(index);
        } else {
            ZillowTelemetryUtil.logException(new IndexOutOfBoundsException(
                    String.format(Locale.US, "Invalid index: %d for mappable items list of size %d",
                            index, this.mMappableItems.size())));
            return null;
        }
    }

    @Override
    public MappableItem getFromId(MappableItemID id) {
        // The constructors always set the list, so in practice only a null id returns early. When
        // several items share an ID, the first one in list order is returned.
        if (mMappableItems == null || id == null) {
            return null;
        }
        for (MappableItem mappableItem : mMappableItems) {
            if (id.equals(mappableItem.getId())) {
                return mappableItem;
            }
        }
        return null;
    }

    @Override
    public boolean contains(MappableItem mappableItem) {
        if (mappableItem == null) {
            return false;
        }

        // Items match by ID, not by instance.
        for (MappableItem curMappableItem: mMappableItems) {
            if (curMappableItem.getId().equals(mappableItem.getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MappableItem[] toArray(MappableItem[] array) {
        return mMappableItems.toArray(array);
    }

    public Object[] toArray() {
        return mMappableItems.toArray();
    }

    @Override
    public Set<MappableItem> asSet() {
        // Builds a new set on every call. Order is lost, and items equal under MappableItem's
        // equals collapse into one.
        return new HashSet<>(mMappableItems);
    }


    public void remove(MappableItem mappableItem) {
        // Removes the first item equal under equals, not by ID as in contains. The cache is
        // cleared even when nothing was removed.
        mMappableItems.remove(mappableItem);
        mBoundary = null;
    }

    @Override
    public MappableItemContainerInterface showInListCopy() {
        // Filters a copy, so this container is left unchanged, and the new container copies the
        // list again.
        ArrayList<MappableItem> visibleItems = new ArrayList<>(this.mMappableItems);
        visibleItems.removeIf(mappableItem -> !mappableItem.canBeShownInList());
        return new MappableItemContainer(visibleItems);
    }

    @Override
    public ZGeoRect getBoundary() {
        if (mBoundary == null) {
            // With two or more items, it starts from a zero-size rectangle at the first item's
            // location. It then grows that rectangle by union with each point not yet inside it;
            // the first item is visited again but changes nothing.
            if (mMappableItems.size() > 1) {
                MappableItem mappableItem = mMappableItems.get(0);
                ZGeoPoint zgp = mappableItem.getLocation();
                mBoundary = new ZGeoRect(zgp, mappableItem.getLocation());

                for (MappableItem option : mMappableItems) {
                    zgp = option.getLocation();
                    if (!mBoundary.contains(zgp)) {
                        mBoundary.union(zgp);
                    }
                }
            } else if (mMappableItems.size() == 1) {
                // make a rect around the only one object...
                mBoundary = new ZGeoRect(mMappableItems.get(0).getLocation(), 2000, 2000);
            }
        }
        // With an empty list the boundary stays null, so this returns null and tries again on
        // every call.
        return mBoundary;
    }

    @Override
    public Iterator<MappableItem> iterator() {
        // Iterates the live list. Removing through this iterator does not clear the cached
        // boundary, and changing the container during iteration throws
        // ConcurrentModificationException.
        return mMappableItems.iterator();
    }
}
