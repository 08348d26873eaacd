/*
 * Per-index content-type function for the move-in NotedComponent list that returns null for every
 * position.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.property.condition.impl.ui.summary.state.NotedComponent

class SummaryScreenContentMoveInIndexLambda(
    private val items: List<NotedComponent>,
) : (Int) -> Any? {

    init {
        ReaperInternal.logMethodEntry(-2033742917697410350L)
    }

    // No content type is set for these items.
    override fun invoke(
        index: Int
    ): Any? {
        // The value is unused, but a bad index still throws IndexOutOfBoundsException.
        items[index]
        return null
    }
}
