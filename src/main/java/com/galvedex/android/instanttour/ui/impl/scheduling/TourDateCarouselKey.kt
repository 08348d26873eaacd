/*
 * Turns a list index into an item key by applying the key function to that item.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

internal class TourDateCarouselKey(private val key: Function1<Any?, Any>, private val
        items: List<Any?>) : Function1<Int, Any> {
    public override operator fun  invoke(index: Int): Any = key(items[index])
}
