package com.galvedex.android.data;

import java.util.LinkedHashSet;

/**
 * First in First Out Set. A Set with maximum number of entries. If add() is called
 * more than the number of entries, the oldest entry is discarded.
 */
public class FIFOHashSet<E> extends LinkedHashSet<E> {
    /** The maximum number of entries to be cached. */
    protected int mMaxEntries;

    /**
     * Constructor.
     * @param maxEntries Maximum number of entries in the HashSet.
     */
    public FIFOHashSet(int maxEntries) {
        // Defaults to an initial capacity of 100 and a load factor of 0.8.
        this(maxEntries, 100, (float) 0.8);
    }

    /**
     * Constructor.
     * @param maxEntries Maximum number of entries in the HashSet.
     * @param initialCapacity The initial capacity
     * @param loadFactor The load factor
     */
    public FIFOHashSet(int maxEntries, int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);

        mMaxEntries = maxEntries;
    }

    /** {@inheritDoc} */
    @Override
    public boolean add(E e) {
        // LinkedHashSet iterates in insertion order, so the first element is the oldest. Removing
        // it before adding holds size at mMaxEntries.
        if (size() == mMaxEntries) {
            E first = this.iterator().next();
            remove(first);
        }

        return super.add(e);
    }
}
