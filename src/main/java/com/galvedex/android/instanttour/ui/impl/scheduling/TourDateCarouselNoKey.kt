/*
 * A function that returns null for any input and ignores its argument.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

internal object TourDateCarouselNoKey : Function1<Any?, Any?> {
    override operator fun  invoke(it: Any?): Any? = null
}
