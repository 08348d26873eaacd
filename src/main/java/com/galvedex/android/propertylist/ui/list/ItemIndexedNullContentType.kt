/*
 * Gives a null content type for every index of items.
 */
package com.galvedex.android.propertylist.ui.list

private class ItemIndexedNullContentType(private val items: List<Any?>) :
        (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            // The lookup still throws for an index outside items.
            items[index]
            return null
        }
    }
