/*
 * Adapts a per-item content-type function to an index-based one by passing it items[index].
 */
package com.galvedex.android.propertylist.ui.list

private class ItemContentTypeLambda(
        private val contentType: (Any?) -> Any?,
        private val items: List<Any?>,
    ) : (Int) -> Any? {

        override fun invoke(index: Int): Any? {
            return contentType(items[index])
        }
    }
