/*
 * Content-type function that returns null for every item, so all items share one type.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

object NullContentTypeForInProgress : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
