/*
 * Maps a lazy-list index to a content type by applying `contentType` to `items[index]`.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

internal class ViewAllApplicationItemContentType3(
    private val contentType: (Any?) -> (Any?),
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
