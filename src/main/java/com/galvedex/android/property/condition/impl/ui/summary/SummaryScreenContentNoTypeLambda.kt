/*
 * Singleton function that returns null for any item, giving no content type.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import com.emergetools.reaper.ReaperInternal

object SummaryScreenContentNoTypeLambda : (Any?) -> Nothing? {

    /**
     * Runs once, on first access of the object.
     */
    init {
        ReaperInternal.logMethodEntry(8737341661737228864L)
    }

    override fun invoke(
        item: Any?
    ): Nothing? {
        return null
    }
}
