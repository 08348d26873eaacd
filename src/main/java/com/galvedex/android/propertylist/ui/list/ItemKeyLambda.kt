/*
 * Adapts a per-item key function to an index-based one by passing it items[index].
 */
package com.galvedex.android.propertylist.ui.list

private class ItemKeyLambda(
        private val key: (Any?) -> Any?,
        private val items: List<Any?>,
    ) : (Int) -> Any? {

        override fun invoke(index: Int): Any? {
            return key(items[index])
        }
    }
