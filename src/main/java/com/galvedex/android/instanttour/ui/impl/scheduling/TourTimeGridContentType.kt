/*
 * Turns a list index into a content type by applying the wrapped function to that item.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

internal class TourTimeGridContentType(private val contentType: Function1<Any?, Any?>, private val
        items: List<Any?>) : Function1<Int, Any?> {
    public override operator fun  invoke(index: Int): Any? = contentType(items[index])
}
