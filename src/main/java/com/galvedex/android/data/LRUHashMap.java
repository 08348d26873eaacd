package com.galvedex.android.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Least Recently Used HashMap
 */
public class LRUHashMap<T, E> extends LinkedHashMap<T, E> {
    /** The maximum number of entries in this map. */
    protected int mMaxEntries;

    /**
     * Constructor of this LRUHashMap class.
     * @param maxEntries The maximum number of entries in this LRUHashMap
     */
    public LRUHashMap(int maxEntries) {
        // Uses insertion order, so reading an entry does not refresh it; eviction drops the
        // earliest put.
        super();
        mMaxEntries = maxEntries;
    }

    /**
     * Constructor of this LRUHashMap class.
     * @param maxEntries The maximum number of entries in this LRUHashMap
     * @param initialCapacity The initial capacity
     */
    public LRUHashMap(int maxEntries, int initialCapacity) {
        super(initialCapacity);
        mMaxEntries = maxEntries;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean removeEldestEntry(Map.Entry<T, E> eldest) {
        // Called after each put. With a maximum of 3, the fourth distinct key evicts the first.
        return size() > mMaxEntries;
    }
}
