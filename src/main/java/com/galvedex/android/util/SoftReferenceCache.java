package com.galvedex.android.util;

import java.lang.ref.SoftReference;

/**
 * A bounded least-recently-used cache whose values the garbage collector may reclaim under memory
 * pressure; a reclaimed value reads back as null.
 */
public class SoftReferenceCache<K, V> {
    private final Cache<K, SoftReference<V>> mCache;

    public SoftReferenceCache(int capacity) {
        mCache = new Cache<>(capacity);
    }

    public synchronized V get(K key) {
        SoftReference<V> reference = mCache.get(key);
        if (reference == null) {
            return null;
        }
        V value = reference.get();
        if (value == null) {
            mCache.remove(key);
        }
        return value;
    }

    public synchronized void put(K key, V value) {
        mCache.put(key, new SoftReference<>(value));
    }
}
