/*
 * Holds preformatted description text for a property, with every value kept as a string. A flag
 * decides whether the bedroom and bathroom counts are shown.
 */
package com.galvedex.android.owner.dashboard.view.items

import com.emergetools.reaper.ReaperInternal

data class DescriptionParams(
    val status: String,
    val property: String,
    val price: String,
    val address: String,
    val bedrooms: String,
    val bathrooms: String,
    val area: String,
    val shouldShowBedsAndBaths: Boolean,
) {
    init {
        ReaperInternal.logMethodEntry(9117046637321324614L)
    }

    companion object {
        /**
         * Logs with the same identifier as the instance initializer, once when the class loads.
         */
        init {
            ReaperInternal.logMethodEntry(9117046637321324614L)
        }
    }
}
