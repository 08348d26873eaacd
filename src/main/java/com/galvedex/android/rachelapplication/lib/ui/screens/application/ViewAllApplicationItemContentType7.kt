/*
 * Gives the lazy list each index's content type: `contentType` applied to `items[index]`.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

internal class ViewAllApplicationItemContentType7(
    private val contentType: (Any?) -> (Any?),
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
