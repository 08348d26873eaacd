/*
 * Maps a list index to a content type by passing the item at that index to the wrapped function.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

class WithdrawnContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
