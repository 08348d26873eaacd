package com.galvedex.android.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that holds at most its capacity of entries, dropping the least recently used one when a
 * new entry would go over. Serializable, so it can be written to and read back from a file.
 */
public class Cache<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1L;

    private final int mCapacity;

    public Cache(int capacity) {
        super(16, 0.75f, true);
        mCapacity = capacity;
    }

    public int getCapacity() {
        return mCapacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > mCapacity;
    }
}
