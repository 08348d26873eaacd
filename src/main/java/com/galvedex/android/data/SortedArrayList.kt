/*
 * Keeps elements ordered by the comparator: the constructor sorts the initial items, and add
 * binary-searches for the position before inserting, so get and iteration see sorted order.
 */
package com.galvedex.android.data

open class SortedArrayList<T>(private var comparator: Comparator<T>, vararg items : T) : MutableIterable<T> {

    val list = ArrayList(items.toList().sortedWith(comparator))

    @Synchronized
    fun add(o: T) {
        // For [1, 3, 5], adding 4 makes binarySearch return -3, which becomes index 2 and gives
        // [1, 3, 4, 5].
        val index = getIndexOrInvertedInsertion(o)
        list.add(if (index < 0) getInsertionIndexFromInverted(index) else index, o)
    }

    @Synchronized
    fun remove(o: T) : Boolean {
        // Matches by equals rather than by the comparator.
        return list.remove(o)
    }

    fun get(i: Int) : T {
        return list[i]
    }

    fun getSize() : Int {
        return list.size
    }

    override fun iterator(): MutableIterator<T> {
        return list.iterator()
    }

    private fun getIndexOrInvertedInsertion(o: T): Int {
        return list.binarySearch(o, comparator)
    }

    // binarySearch returns -(insertionPoint + 1) when the element is not found
    private fun getInsertionIndexFromInverted(i: Int): Int {
        if (i >= 0) {
            throw IllegalArgumentException("Inverted index cannot be positive")
        }
        return -(i + 1)
    }
}
