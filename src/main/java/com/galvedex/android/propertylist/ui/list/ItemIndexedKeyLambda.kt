package com.galvedex.android.propertylist.ui.list

/**
 * Adapts an (index, item) key function to an index-only one, passing it both index and
 * items[index].
 */
private class ItemIndexedKeyLambda(
        private val key: (index: Int, item: Any?) -> Any?,
        private val items: List<Any?>,
    ) : (Int) -> Any? {

        override fun invoke(index: Int): Any? {
            return key(index, items[index])
        }
    }
