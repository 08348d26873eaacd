/*
 * Per-index content-type function for a list of URIs that reports null for every position.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import android.net.Uri
import com.emergetools.reaper.ReaperInternal

class NotedComponentLayoutUriLambda(
    private val items: List<Uri>,
) : (Int) -> Any? {

    init {
        ReaperInternal.logMethodEntry(5509166132017488063L)
    }

    // No content type is set for these items.
    override fun invoke(
        index: Int
    ): Any? {
        // The lookup is discarded, but an out-of-range index still throws.
        items[index]
        return null
    }
}
