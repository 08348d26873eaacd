/*
 * Builds a list-item key by passing the index, and the item at that index, to a key function.
 */
package com.galvedex.android.debug.experiments

class IndexedItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * An index outside the items list throws here.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
