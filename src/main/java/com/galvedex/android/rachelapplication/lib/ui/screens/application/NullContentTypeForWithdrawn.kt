/*
 * Returns null for any item, giving every withdrawn row the same content type.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

object NullContentTypeForWithdrawn : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
