/*
 * Builds the bathroom count text for a home's property card, choosing a rental formatter or the
 * generic one based on sale status.
 */
package com.galvedex.android.propertycard

import android.app.Application

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.rentals.bath.PropertyCardBathroomCountStringBuilder
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

class BathroomCountStringBuilder @Inject constructor(
    private val propertyCardBathroomCountStringBuilder: PropertyCardBathroomCountStringBuilder,
    private val application: Application
) {

    fun build(homeMapItem: HomeMapItem): String {
        // Rentals take the split counts only when the full count is known. For example, 2 full
        // baths with a null half count pass (2, 0, 0, 0) in full, three-quarter, half, quarter
        // order. Other homes get the generic count followed by the baths suffix string.
        return if (homeMapItem.home.saleStatusForHDP == SaleStatus.RENTAL && homeMapItem.home.fullBathroomCount != null) {
            val numFullBaths = homeMapItem.home.fullBathroomCount ?: 0
            val numHalfBaths = homeMapItem.home.halfBathroomCount ?: 0
            val numQuarterBaths = homeMapItem.home.quarterBathroomCount ?: 0
            val numThreeQuarterBaths = homeMapItem.home.threeQuarterBathroomCount ?: 0
            propertyCardBathroomCountStringBuilder.build(
                numFullBaths,
                numThreeQuarterBaths,
                numHalfBaths,
                numQuarterBaths
            )
        } else {
            "${HomeFormat.getBathrooms(application, homeMapItem.home)}${application.getString(R.string.homes_filter_summary_baths)}"
        }
    }
}
