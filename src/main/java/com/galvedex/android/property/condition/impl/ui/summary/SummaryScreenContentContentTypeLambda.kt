/*
 * Turns an item-based content-type function into an index-based one. It looks up the
 * NotedComponent at the index and returns whatever contentType gives for it.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.property.condition.impl.ui.summary.state.NotedComponent

class SummaryScreenContentContentTypeLambda(
    private val contentType: (NotedComponent) -> Any?,
    private val items: List<NotedComponent>,
) : (Int) -> Any? {

    init {
        ReaperInternal.logMethodEntry(5352697522180991504L)
    }

    override fun invoke(
        index: Int
    ): Any? = contentType(items[index])
}
