/*
 * Builds new lists that gain the item only when the lazily called predicate returns true. The
 * receiver is copied and never changed.
 */
package com.galvedex.android.util

object MutableListUtil {
    fun <T> mutableListOfItemsIf(item: T, predicate: () -> Boolean): List<T> {
        return emptyList<T>().plusItemIf(item, predicate)
    }

    fun <T> List<T>.plusItemIf(item: T, predicate: () -> Boolean): List<T> {
        return toMutableList().apply {
            if (predicate()) add(item)
        }
    }
}
