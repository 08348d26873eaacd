/*
 * Builds the bedroom label shown for a building unit group, read from localized resources.
 */
package com.galvedex.android.ui.base.mappable

import android.content.Context
import com.galvedex.android.data.BuildingUnitGroup
import com.galvedex.android.ui.base.R

fun BuildingUnitGroup.buildBedroomString(context: Context): String {
    val bedroomString = when (bedrooms) {
        // Zero takes the studio text; other counts, e.g. 2, fill the plural format with that
        // count.
        0 -> context.getString(R.string.homeformat_beds_studio)
        else -> context.resources.getQuantityString(
            R.plurals.homeformat_beds_short_suffix_fmt,
            bedrooms,
            bedrooms
        )
    }
    return bedroomString
}
