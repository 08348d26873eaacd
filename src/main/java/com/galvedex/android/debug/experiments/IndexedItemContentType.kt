package com.galvedex.android.debug.experiments

class IndexedItemContentType(
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Still throws for an index outside items, like IndexedItemKey.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is reported.
        items[index]
        return null
    }
}
