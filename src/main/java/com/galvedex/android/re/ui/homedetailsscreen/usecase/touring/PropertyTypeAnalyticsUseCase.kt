/*
 * Maps a listing sale status to the property-type label used in analytics, falling back to a
 * Zestimate label for null or unlisted statuses.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import com.galvedex.android.data.SaleStatus
import javax.inject.Inject

class PropertyTypeAnalyticsUseCase @Inject constructor() {
    /**
     * Pending is labelled For Sale; a null status with hasZestimate true gives "Zestimate".
     */
    fun getPropertyTypeForAnalytics(saleStatus: SaleStatus?, hasZestimate: Boolean): String = when (saleStatus) {
        SaleStatus.PENDING, SaleStatus.FOR_SALE -> "For Sale"
        SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD -> "RecentlySold"
        SaleStatus.PRE_FORECLOSURE -> "Pre-Foreclosure"
        SaleStatus.FORECLOSED -> "Foreclosed"
        SaleStatus.RENTAL -> "ForRent"
        else -> if (hasZestimate) {
            "Zestimate"
        } else {
            "NoZestimate"
        }
    }
}
